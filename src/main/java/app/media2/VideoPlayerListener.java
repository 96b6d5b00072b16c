/*
 * Callback interface for video playback events: preparation, completion, buffering percentage,
 * seeking, info and error codes, size changes and leaving fullscreen.
 */
package app.media2;

/**
 * 视频播放回调
 */
public interface VideoPlayerListener {
    void onPrepared();
    void onCompletion();
    void onAutoCompletion();
    void onBufferingUpdate(int percent);
    void onSeekComplete();
    void onInfo(int what, int extra);
    void onError(int what, int extra);
    void onVideoSizeChanged();
    void onBackFullscreen();
}
