// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoBaseManager (GSYVideoPlayer): the shared player behind the
// video views. Nothing is decoded here: prepare reports "prepared" to the current listener on the main
// thread, then start/pause/seekTo only move a clock that runs while "playing"; the duration stays unknown
// (0).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {

    protected Context context;
    protected final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected int currentVideoWidth = 0;
    protected int currentVideoHeight = 0;
    protected boolean needMute = false;

    private String mUrl;
    private boolean mPrepared;
    private boolean mPlaying;
    private long mPosition;
    private long mStartedAt;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /**
     * Headers, loop, speed, cache and extension are ignored in this stub, while the library hands
     * them with the URL to a worker thread that builds and prepares a real player.
     */
    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        mUrl = url;
        final String preparing = url;
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (preparing != null && preparing.equals(mUrl)) {
                    mPrepared = true;
                    GSYMediaPlayerListener current = listener();
                    if (current != null) {
                        current.onPrepared();
                    }
                }
            }
        });
    }

    @Override
    public void releaseMediaPlayer() {
        mUrl = null;
        mPrepared = false;
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public void setCurrentVideoHeight(int currentVideoHeight) {
        this.currentVideoHeight = currentVideoHeight;
    }

    @Override
    public void setCurrentVideoWidth(int currentVideoWidth) {
        this.currentVideoWidth = currentVideoWidth;
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    /**
     * The speed is dropped here, while the library passes it on to its player.
     */
    @Override
    public void setSpeed(float speed, boolean soundTouch) {
    }

    @Override
    public void start() {
        if (mPrepared && !mPlaying) {
            mPlaying = true;
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void stop() {
        pause();
        mPosition = 0;
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mPosition = getCurrentPosition();
            mPlaying = false;
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public void seekTo(long time) {
        mPosition = Math.max(time, 0);
        mStartedAt = SystemClock.uptimeMillis();
    }

    @Override
    public long getCurrentPosition() {
        return mPlaying ? mPosition + SystemClock.uptimeMillis() - mStartedAt : mPosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }
}
