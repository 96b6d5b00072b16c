package app.media2;

/**
 * Callback that receives an x, y position plus content width and height.
 */
public interface BoundsCallback {
    void onBounds(int x, int y, int contentWidth, int contentHeight);
}
