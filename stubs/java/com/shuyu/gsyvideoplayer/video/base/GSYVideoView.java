// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYVideoView (GSYVideoPlayer): the playing state of a video
// view and its talk with the shared manager (see GSYVideoBaseManager for what "playing" means here).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYVideoView extends GSYTextureRenderView implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int CHANGE_DELAY_TIME = 2000;

    protected int mCurrentState = -1;
    protected int mPlayPosition = -22;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected int mBackUpPlayingBufferState = -1;
    protected long mCurrentPosition;
    protected long mSaveChangeViewTIme = 0;
    protected float mSpeed = 1;
    protected long mSeekOnStart = -1;
    protected boolean mCache = false;
    protected boolean mIfCurrentIsFullscreen = false;
    protected boolean mLooping = false;
    protected boolean mHadPlay = false;
    protected boolean mHadPrepared = false;
    protected boolean mStartAfterPrepared = true;
    protected boolean mPauseBeforePrepared = false;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mSetUpLazy = false;
    protected AudioManager mAudioManager;
    protected String mPlayTag = "";
    protected Context mContext;
    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle;
    protected File mCachePath;
    protected VideoAllCallBack mVideoAllCallBack;
    protected Map<String, String> mMapHeadData = new HashMap<>();

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    protected Context getActivityContext() {
        return CommonUtil.getActivityContext(getContext());
    }

    protected void init(Context context) {
        mContext = getActivityContext() != null ? getActivityContext() : context;
        initInflate(mContext);
        mTextureViewContainer = (ViewGroup) findViewById(gsyViewId("surface_container"));
        if (isInEditMode()) {
            return;
        }
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
        mAudioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    protected void initInflate(Context context) {
        if (getLayoutId() == 0) {
            return;
        }
        try {
            View.inflate(context, getLayoutId(), this);
        } catch (InflateException e) {
            e.printStackTrace();
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null && mCurrentState == CURRENT_STATE_NORMAL) {
            Debuger.printfLog("onClickStartIcon");
            mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        } else if (mVideoAllCallBack != null) {
            Debuger.printfLog("onClickStartError");
            mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    protected void prepareVideo() {
        if (mSetUpLazy) {
            mSetUpLazy = false;
            setUp(mOriginUrl, mCache, mCachePath, new HashMap<>(mMapHeadData), mTitle);
        }
        startPrepare();
    }

    protected void startPrepare() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        if (mAudioManager != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData,
                mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mReleaseWhenLossAudio) {
                            releaseVideos();
                        } else {
                            onVideoPause();
                        }
                    }
                });
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                onVideoPause();
            }
        }
    };

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, (File) null, title);
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (setUp(url, cacheWithPlay, cachePath, title)) {
            if (mMapHeadData != null) {
                mMapHeadData.clear();
            } else {
                mMapHeadData = new HashMap<>();
            }
            if (mapHeadData != null) {
                mMapHeadData.putAll(mapHeadData);
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps the video to play; it is set up only when playing starts.
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mSetUpLazy = true;
        mTitle = title;
        mMapHeadData = mapHeadData == null ? new HashMap<String, String>() : new HashMap<>(mapHeadData);
        if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) < CHANGE_DELAY_TIME) {
            return false;
        }
        mUrl = "waiting";
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        return setUp(url, cacheWithPlay, cachePath, title, true);
    }

    protected boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        if (isCurrentMediaListener() && (System.currentTimeMillis() - mSaveChangeViewTIme) < CHANGE_DELAY_TIME) {
            return false;
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        mUrl = url;
        mTitle = title;
        if (changeState) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return true;
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (isCurrentMediaListener() && getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            if (seek && mCurrentPosition > 0) {
                getGSYVideoManager().seekTo(mCurrentPosition);
            }
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            mCurrentPosition = 0;
        }
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onPrepared");
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
        if (!mStartAfterPrepared) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            return;
        }
        startAfterPrepared();
    }

    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        addTextureView();
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        mHadPlay = true;
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        releaseNetWorkState();
        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onAutoComplete");
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        getGSYVideoManager().setCurrentVideoHeight(0);
        getGSYVideoManager().setCurrentVideoWidth(0);
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        releaseNetWorkState();
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    /**
     * Buffering and rotation info are ignored in this stub, so the state never becomes
     * CURRENT_STATE_PLAYING_BUFFERING_START; GSYVideoPlayer switches to it on buffering start,
     * keeps the old state in mBackUpPlayingBufferState and restores that state on buffering end.
     */
    @Override
    public void onInfo(int what, int extra) {
    }

    /**
     * Empty in this stub; GSYVideoPlayer reads the new video width and height from the manager and
     * asks the texture view to lay itself out again.
     */
    @Override
    public void onVideoSizeChanged() {
    }

    @Override
    public void onBackFullscreen() {
    }

    /**
     * Does nothing here, while GSYVideoPlayer unregisters and drops its network-change watcher at
     * this point.
     */
    protected void releaseNetWorkState() {
    }

    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() != null && getGSYVideoManager().listener() == this;
    }

    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if ((mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) && isCurrentMediaListener()) {
            position = getGSYVideoManager().getCurrentPosition();
        }
        if (position == 0 && mCurrentPosition > 0) {
            return mCurrentPosition;
        }
        return position;
    }

    public int getDuration() {
        return (int) getGSYVideoManager().getDuration();
    }

    public void release() {
        mSaveChangeViewTIme = 0;
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    public void seekTo(long position) {
        if (isCurrentMediaListener() && position > 0) {
            getGSYVideoManager().seekTo(position);
        }
    }

    protected abstract boolean backFromFull(Context context);

    protected abstract void releaseVideos();

    protected abstract void setStateAndUi(int state);

    public abstract GSYVideoViewBridge getGSYVideoManager();

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack mVideoAllCallBack) {
        this.mVideoAllCallBack = mVideoAllCallBack;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        setSpeed(speed, false);
    }

    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setSpeed(speed, soundTouch);
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void onVideoReset() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }
}
