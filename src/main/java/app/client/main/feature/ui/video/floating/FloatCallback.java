/*
 * Implementers get no data with either outcome, only which one happened.
 */
package app.client.main.feature.ui.video.floating;

/**
 * Result of asking for the floating-window permission.
 */
public interface FloatCallback {
    void onSuccess();

    void onFail();
}
