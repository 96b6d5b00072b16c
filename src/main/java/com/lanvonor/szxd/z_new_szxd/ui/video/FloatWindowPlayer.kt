/*
 * Shows video in a floating window, building on ListGSYVideoPlayer but running playback through
 * the shared FloatVideoManager instead of the library's default manager. The float layout carries
 * close, 15-second seek, recover and start controls. Close releases every float video and
 * dismisses the window. Recover writes the play type, list index and position to PreferenceStore,
 * then calls mRecoverListener. When the last list item finishes, the player clears its surface,
 * gives up audio focus and dismisses the window, and play type 1 changes which controls are shown.
 */
package com.lanvonor.szxd.z_new_szxd.ui.video

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.lanvonor.szxd.R
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

import com.sport.app.feature.video.floating.FloatWindowManager
import com.sport.app.feature.video.floating.FloatVideoManager
import com.platform.core.util.helper.PreferenceStore

class FloatWindowPlayer constructor(context: Context, private val playType: Int?) :
    ListGSYVideoPlayer(context) {

    /**
     * Called only after recoverFromFloat has saved its preferences; cloneParams copies it so a
     * cloned player keeps the same handler.
     */
    var mRecoverListener: OnClickListener? = null

    private fun closeFloatWindow(v: View) {
        FloatVideoManager.releaseAllVideos()
        FloatWindowManager.dismissWindow()
    }

    /**
     * Both players are cast, so this throws if either is null or is not a FloatWindowPlayer.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        val fromPlayer = from as FloatWindowPlayer
        (to as FloatWindowPlayer).mRecoverListener = fromPlayer.mRecoverListener
    }

    override fun getActivityContext(): Context? {
        return context
    }

    /**
     * The manager is a shared instance, and initContext runs on every fetch, so it always holds
     * this player's current context.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        FloatVideoManager.instance().initContext(mContext)
        return FloatVideoManager.instance()
    }

    override fun getLayoutId(): Int {
        return R.layout.view_float_window
    }

    /**
     * getActivityContext returns the view's own context, so mContext is replaced whenever that
     * context is non-null, and views come from view_float_window.
     */
    override fun init(context: Context?) {
        GSYVideoType.setShowType(0)
        var mContext = context
        if (getActivityContext() != null) {
            mContext = getActivityContext()
        }
        this.mContext = mContext
        initInflate(mContext)
        mTextureViewContainer = findViewById<View>(R.id.surface_container) as ViewGroup
        mTopContainer = findViewById(R.id.layout_top)
        mStartButton = findViewById(R.id.start)
        mLoadingProgressBar = findViewById(R.id.loading)
        mBottomContainer = findViewById(R.id.layout_bottom)
        mProgressBar = findViewById(R.id.progress)
        // The progress bar only shows progress; the user cannot drag or tap it to seek.
        mProgressBar.setEnabled(false)
        mProgressBar.setClickable(false)
        findViewById<ImageView>(R.id.close_video)?.setOnClickListener {
            closeFloatWindow(it)
        }
        findViewById<ImageView>(R.id.seek_backward)?.setOnClickListener {
            seekBackward(it)
        }
        findViewById<ImageView>(R.id.iv_seek_forward)?.setOnClickListener {
            seekForward(it)
        }
        findViewById<ImageView>(R.id.recover_from_float)?.setOnClickListener {
            recoverFromFloat(it)
        }
        // Click listeners are attached before this check, so the layout preview gets them too;
        // screen size and the AudioManager are only read at runtime.
        if (isInEditMode()) {
            return
        }
        mScreenWidth = getActivityContext()!!.getResources().getDisplayMetrics().widthPixels
        mScreenHeight = getActivityContext()!!.getResources().getDisplayMetrics().heightPixels
        mAudioManager =
            getActivityContext()!!.getApplicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The start button is looked up again so its click can go to onStartClick.
        mStartButton = findViewById(R.id.start)
        mStartButton.setOnClickListener {
            onStartClick(it)
        }
    }


    override fun isShowNetConfirm(): Boolean {
        return false
    }

    private fun seekBackward(view: View) {
        // The jump is 15 000 ms each way: at 40 000 ms backward asks for 25 000 and forward asks
        // for 55 000.
        seekTo(currentPositionWhenPlaying - 15 * 1000)
    }

    private fun seekForward(view: View) {
        seekTo(currentPositionWhenPlaying + 15 * 1000)
    }

    /**
     * If playNext returns true, the next list item takes over and the base completion runs;
     * otherwise this ends play, removes the surface, drops focus and closes the float window.
     */
    override fun onAutoCompletion() {
        if (playNext()) {
            super.onAutoCompletion()
        } else {
            setStateAndUi(GSYVideoView.CURRENT_STATE_AUTO_COMPLETE)
            mSaveChangeViewTIme = 0
            if (mTextureViewContainer.childCount > 0) {
                mTextureViewContainer.removeAllViews()
            }

            if (!mIfCurrentIsFullscreen) {
                // Only the last listener is cleared here, unlike onCompletion, which clears both.
                gsyVideoManager.setLastListener(null)
            }
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
            releaseNetWorkState()
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                Debuger.printfLog("onAutoComplete")
                mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
            }
            if (FloatWindowManager.getFloatWindow() != null) {
                FloatWindowManager.dismissWindow()
            }

        }

    }

    /**
     * Resets to the normal state. startPrepare calls this on the previous listener when another
     * player takes over the manager.
     */
    override fun onCompletion() {
        setStateAndUi(GSYVideoView.CURRENT_STATE_NORMAL)
        mSaveChangeViewTIme = 0
        if (mTextureViewContainer.childCount > 0) {
            mTextureViewContainer.removeAllViews()
        }
        if (!mIfCurrentIsFullscreen) {
            gsyVideoManager.setListener(null)
            gsyVideoManager.setLastListener(null)
        }
        // The stored video width and height go to 0 so no size from the finished video remains.
        gsyVideoManager.currentVideoHeight = 0
        gsyVideoManager.currentVideoWidth = 0

        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        releaseNetWorkState()
    }

    // Stores the playback state so the regular player can resume from it
    private fun recoverFromFloat(view: View) {
        // A null playType is stored as -1. The listener is called last so it can read every saved
        // value.
        PreferenceStore.putInt(
            "float_play_type", playType ?: -1
        )
        PreferenceStore.putBoolean("is_float_recover", true)
        PreferenceStore.putInt(
            "float_play_url_index", mPlayPosition
        )
        PreferenceStore.putLong(
            "float_play_current",
            currentPositionWhenPlaying
        )
        mRecoverListener?.onClick(view)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.e("EmptyVideo", "==========onTouchEvent+${event?.action}")
        // Every ACTION_DOWN toggles the controls before the event goes on to the base handler.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            onClickUiToggle(event)
        }
        return super.onTouchEvent(event)
    }

    override fun setProgressAndTime(
        progress: Int, secProgress: Int, currentTime: Int, totalTime: Int, seekProgress: Boolean
    ) {
        // The progress listener is told only while playing.
        if (mGSYVideoProgressListener != null && mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener?.onProgress(progress, secProgress, currentTime, totalTime)
        }
        // The bar is left alone while the user holds it, and a progress of 0 is ignored unless
        // seekProgress is true.
        if (!mTouchingProgressBar) {
            if (progress != 0 || seekProgress) {
                mProgressBar.setProgress(progress)
            }
        }
        // Buffer progress above 94 is shown as full: 95 becomes 100, while 94 stays 94.
        if (secProgress > 94) {
            setSecondaryProgress(100)
        } else {
            setSecondaryProgress(secProgress)
        }
    }

    override fun setViewShowState(view: View, visibility: Int) {
        super.setViewShowState(view, visibility)
        // Play type 1 keeps the bottom bar and start button hidden
        if (playType == 1) {
            // The top bar follows the visibility asked for the bottom bar, but the bottom bar and
            // start button are set invisible on every call, and the seek buttons follow whichever
            // view is changed.
            if (mBottomContainer == view) {
                mTopContainer.setVisibility(visibility)
            }
            mBottomContainer.setVisibility(View.INVISIBLE)
            mStartButton.setVisibility(View.INVISIBLE)
            findViewById<ImageView>(R.id.iv_seek_forward)?.setVisibility(visibility)
            findViewById<ImageView>(R.id.seek_backward)?.setVisibility(visibility)
        } else {
            // In the other play types, the seek buttons change only when the bottom bar does.
            if (mBottomContainer == view) {
                findViewById<ImageView>(R.id.iv_seek_forward)?.setVisibility(visibility)
                findViewById<ImageView>(R.id.seek_backward)?.setVisibility(visibility)
            }
        }
    }

    /**
     * The previous listener is completed first so that player resets before this one registers
     * with the shared manager, then transient audio focus is requested.
     */
    override fun startPrepare() {
        if (gsyVideoManager.listener() != null) {
            gsyVideoManager.listener().onCompletion()
        }
        gsyVideoManager.setListener(this)
        gsyVideoManager.setPlayTag(mPlayTag)
        gsyVideoManager.setPlayPosition(mPlayPosition)
        mAudioManager.requestAudioFocus(
            onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
        mBackUpPlayingBufferState = -1
        gsyVideoManager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null)
        // The state is set to preparing only after prepare has been called.
        setStateAndUi(GSYVideoView.CURRENT_STATE_PREPAREING)
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // The pause icon shows only while playing; error and every other state show the play
            // icon.
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.icon_match_video_pause)
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.icon_match_video_play)
            } else {
                imageView.setImageResource(R.drawable.icon_match_video_play)
            }
        }
    }

    private fun onStartClick(view: View) {
        clickStartIcon()
    }
}
