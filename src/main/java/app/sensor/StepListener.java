/*
 * No count is passed, so a listener that needs totals must count the calls itself.
 */
package app.sensor;

/**
 * 计步的回调，StepCounter每认出一步调用一次
 *
 */
public interface StepListener {
    void onStep();
}
