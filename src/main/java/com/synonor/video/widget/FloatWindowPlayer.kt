/*
 * Plays a list of video URLs inside a floating window, built on GSYVideoPlayer's list player and
 * the shared GSYVideoManager. init inflates the view binding through initInflate, points the
 * library's container fields at the bound views and hooks up the close, 15-second skip and recover
 * buttons. startPrepare takes the shared manager over from whichever player held it, requests
 * transient audio focus and starts preparing mUrl. When a track ends, onAutoCompletion either
 * moves to the next list entry or tears down the surface, the audio focus and the floating window.
 * A playType of 1 selects a reduced control layout in setViewShowState.
 */
package com.synonor.video.widget

import android.content.Context
import android.media.AudioManager
import android.util.Log
import android.view.InflateException
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.synonor.video.R
import com.synonor.video.databinding.ViewFloatWindowBinding
import app.util.SharedPrefs
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.yhao.floatwindow.FloatWindow

/**
 * A null playType is stored as -1 when recovering, and any value other than 1 gets the normal
 * control layout.
 */
class FloatWindowPlayer(context: Context, private val playType: Int?) :
    ListGSYVideoPlayer(context) {
    /**
     * Called by the recover button only after the playback state has been written to SharedPrefs.
     * cloneParams copies it to the target player.
     */
    var mRecoverListener: View.OnClickListener? = null
    override fun getActivityContext(): Context? {
        return context
    }

    override fun getLayoutId(): Int {
        return R.layout.view_float_window
    }

    /**
     * Stays null if inflation fails with an error that initInflate swallows, so every binding?.
     * call below then does nothing.
     */
    var binding: ViewFloatWindowBinding? = null

    override fun init(context: Context?) {
        // GSYVideoType holds the show type globally, so this resets the scaling mode for every
        // player, not only this one.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        mContext = if (activityContext != null) {
            activityContext
        } else {
            context
        }
        // Must run before the container fields are assigned, because binding is only set inside
        // initInflate.
        initInflate(mContext)
        mTextureViewContainer = binding?.surfaceContainer
        mTopContainer = binding?.layoutTop
        mStartButton = binding?.start
        mLoadingProgressBar = binding?.loading
        mBottomContainer = binding?.layoutBottom
        mProgressBar = binding?.progress
        // The bar only displays progress and cannot be dragged, so seeking is done only through
        // the 15-second buttons.
        mProgressBar.isEnabled = false
        mProgressBar.isClickable = false
        binding?.close?.setOnClickListener {
            GSYVideoManager.releaseAllVideos()
            FloatWindow.destroy()
        }
        //快退
        binding?.back15?.setOnClickListener {
            // Example: at 40000 ms this seeks to 25000 ms. The target is passed on without
            // clamping.
            seekTo(currentPositionWhenPlaying - 15 * 1000)
        }
        //快进
        binding?.go15?.setOnClickListener {
            // Example: at 40000 ms this seeks to 55000 ms.
            seekTo(currentPositionWhenPlaying + 15 * 1000)
        }
        binding?.recover?.setOnClickListener {
            // The prefs are written before the listener runs, so the listener can read the type,
            // list index and millisecond position it needs to resume.
            SharedPrefs.putInt("float_play_type", playType ?: -1)
            SharedPrefs.putBoolean("is_float_recover", true)
            SharedPrefs.putInt("float_play_url_index", mPlayPosition)
            SharedPrefs.putLong("float_play_current", currentPositionWhenPlaying.toLong())
            mRecoverListener?.onClick(it)
        }
        // Layout previews stop here, before the display metrics and system services are read.
        if (isInEditMode) return
        mScreenWidth = activityContext!!.resources.displayMetrics.widthPixels
        mScreenHeight = activityContext!!.resources.displayMetrics.heightPixels
        mAudioManager =
            activityContext!!.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mStartButton = findViewById(com.shuyu.gsyvideoplayer.R.id.start)
        mStartButton.setOnClickListener { clickStartIcon() }
    }

    override fun initInflate(context: Context?) {
        try {
            binding = ViewFloatWindowBinding.bind(View.inflate(context, layoutId, this))
        } catch (e: InflateException) {
            // Only a GSYImageCover failure is rethrown. Any other InflateException is printed and
            // swallowed, which leaves binding null.
            if (e.toString().contains("GSYImageCover")) {
                Debuger.printfError(
                    "********************\n" +
                            "*****   注意   *************************\n" +
                            "*" +
                            "该版本需要清除布局文件中的GSYImageCover\n" +
                            "****  Attention  ***\n" +
                            "*Please remove GSYImageCover from Layout in this Version\n" +
                            "********************\n"
                )
                e.printStackTrace()
                throw InflateException("该版本需要清除布局文件中的GSYImageCover，please remove GSYImageCover from your layout")
            } else {
                e.printStackTrace()
            }
        }
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // The pause icon is shown only while playing. The error state and every other state
            // show the play icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.icon_match_video_pause)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.icon_match_video_play)
            } else {
                imageView.setImageResource(R.drawable.icon_match_video_play)
            }
        }
    }

    override fun setProgressAndTime(
        progress: Int,
        secProgress: Int,
        currentTime: Int,
        totalTime: Int,
        forceChange: Boolean
    ) {
        // Listeners receive progress only in the playing state.
        if (mGSYVideoProgressListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime)
        }
        if (!mTouchingProgressBar) {
            // A progress of 0 is ignored unless forceChange is set, and nothing is written while
            // the user is touching the bar.
            if (progress != 0 || forceChange) {
                mProgressBar.progress = progress
            }
        }
        // Buffered progress above 94 is shown as full. For example, 95 is drawn as 100, while 94
        // stays 94.
        if (secProgress > 94) setSecondaryProgress(100) else setSecondaryProgress(secProgress)
    }

    override fun startPrepare() {
        // The player that currently holds the shared manager is told it has completed, so it
        // releases its surface before this player installs itself as listener.
        if (gsyVideoManager.listener() != null) {
            gsyVideoManager.listener().onCompletion()
        }
        gsyVideoManager.setListener(this)
        gsyVideoManager.setPlayTag(mPlayTag)
        gsyVideoManager.setPlayPosition(mPlayPosition)

        mAudioManager.requestAudioFocus(
            onAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )

        mBackUpPlayingBufferState = -1
        gsyVideoManager.prepare(
            mUrl,
            mMapHeadData,
            mLooping,
            mSpeed,
            mCache,
            mCachePath,
            null
        )
        // The state is switched to preparing after prepare is called, so the UI shows loading
        // while the manager works.
        setStateAndUi(CURRENT_STATE_PREPAREING)
    }

    override fun onAutoCompletion() {
        // If playNext moves on to another list entry, the parent's completion handling runs and
        // the floating window stays open.
        if (playNext()) {
            super.onAutoCompletion()
            return
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE)
        mSaveChangeViewTIme = 0
        if (mTextureViewContainer.childCount > 0) {
            mTextureViewContainer.removeAllViews()
        }
        // Unlike onCompletion, only the last listener is cleared here, and only when not
        // fullscreen. The current listener and video size are kept.
        if (!mIfCurrentIsFullscreen) {
            gsyVideoManager.setLastListener(null)
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        releaseNetWorkState()
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            Debuger.printfLog("onAutoComplete")
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
        }
        // The floating window is destroyed once the list has no next entry to play.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy()
        }
    }

    override fun onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL)
        mSaveChangeViewTIme = 0
        if (mTextureViewContainer.childCount > 0) {
            mTextureViewContainer.removeAllViews()
        }
        if (!mIfCurrentIsFullscreen) {
            // The listeners are detached only when not fullscreen. The stored video size is reset
            // in either case.
            gsyVideoManager.setListener(null)
            gsyVideoManager.setLastListener(null)
        }
        gsyVideoManager.currentVideoHeight = 0
        gsyVideoManager.currentVideoWidth = 0
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        releaseNetWorkState()
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        // In type 1, the bottom bar and the start button are forced invisible on every call, the
        // top bar follows the bottom bar's requested visibility, and the skip buttons follow every
        // call.
        if (playType == 1) {
            if (mBottomContainer == view) {
                mTopContainer.visibility = visibility
            }
            mBottomContainer.visibility = View.INVISIBLE
            mStartButton.visibility = View.INVISIBLE
            binding?.go15?.visibility = visibility
            binding?.back15?.visibility = visibility
        } else {
            // In the other types, the skip buttons appear and hide together with the bottom bar
            // only.
            if (mBottomContainer == view) {
                binding?.go15?.visibility = visibility
                binding?.back15?.visibility = visibility
            }
        }
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The context is handed to the shared GSYVideoManager instance every time the manager is
        // fetched.
        GSYVideoManager.instance().initContext(mContext)
        return GSYVideoManager.instance()
    }

    /**
     * Returning false means playback starts on a mobile network without asking for confirmation
     * first.
     */
    override fun isShowNetConfirm(): Boolean {
        return false
    }

    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        // Both casts throw ClassCastException if either player is not a FloatWindowPlayer.
        val sf = from as FloatWindowPlayer
        val st = to as FloatWindowPlayer
        st.mRecoverListener = sf.mRecoverListener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Log.e("EmptyVideo", "==========onTouchEvent+${event?.action}")
        if (event?.action == MotionEvent.ACTION_DOWN) {
            // Each touch-down toggles the controls before the library handles the rest of the
            // gesture.
            onClickUiToggle(event)
        }
        return super.onTouchEvent(event)
    }
}
