/*
 * Hosts a GSY video player inside an activity and ties it to orientation handling, lifecycle
 * events and cast playback. A subclass supplies the player and its option builder, and
 * initVideoPlayer then creates OrientationUtils with auto-rotation off and builds the player with
 * this activity as its VideoAllCallBack. When the player reports onPrepared, rotation is switched
 * on or left off according to isAutoRotateEnabled and isTouchDisabled, and the videoInited flag
 * allows configuration handling and player release on destroy. Pause and resume are passed to the
 * current player and to OrientationUtils, and the paused flag makes configuration changes be
 * ignored while the activity is paused.
 */
package com.synonor.video.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Vibrator
import androidx.annotation.CallSuper
import base.BaseActivity
import app.cast.CastManager
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationOption
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.synonor.video.widget.dialog.SpeedClarityDialogManager
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

abstract class BaseVideoActivity<T : GSYBaseVideoPlayer> : BaseActivity(), VideoAllCallBack,
    CastManager.PlayCallback {

    /**
     * Set only in onPrepared. Until then onDestroy skips releasing the player and configuration
     * changes are ignored.
     */
    private var videoInited = false

    /**
     * Set in onPause and cleared in onResume; while it is true, onConfigurationChanged does not
     * forward anything to the player.
     */
    private var paused = false


    /**
     * Created by initVideoHelper, and startFullscreen dereferences it with !!, so fullscreen must
     * not be started before that.
     */
    var orientationUtils: OrientationUtils? = null
        private set

    /**
     * Assigned in initVideoHelper; because it is lateinit, reading it before then throws.
     */
    lateinit var mVibrator: Vibrator

    /**
     * The player this class drives; pause, resume and release go to its currentPlayer rather than
     * to it directly.
     */
    abstract val videoPlayer: T

    abstract fun createVideoBuilder(): GSYVideoOptionBuilder

    /**
     * Passed as the auto-fullscreen flag both to startWindowFullscreen and to
     * onConfigurationChanged, so an override changes both paths at once.
     */
    open fun isAutoFullscreen(): Boolean {
        return true
    }

    abstract fun onFullscreenStarted()

    /**
     * Default false; forwarded next to isAutoFullscreen as the lock-landscape flag in the same two
     * calls.
     */
    open fun isLockLand(): Boolean {
        return false
    }

    /**
     * Registers with CastManager and makes this activity its play callback; onDestroy stops,
     * resets and unregisters that cast registration.
     */
    open fun registerEventBus() {
        CastManager.getInstance().registerPlay()
        CastManager.instance.setPlayCallback(this)
    }

    var playUrls: MutableList<String> = ArrayList()
        private set

    open fun initVideoHelper() {
        ImmersionBar.with(this).init()
        mVibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        orientationUtils = OrientationUtils(this, videoPlayer, createOrientationOption(), )
        // Stays off until onPrepared decides from isAutoRotateEnabled and isTouchDisabled.
        orientationUtils!!.isEnable = false

        // The click listener is set only when the player has a fullscreen button, and
        // onFullscreenStarted runs after the fullscreen window has been started.
        if (videoPlayer.fullscreenButton != null) videoPlayer.fullscreenButton.setOnClickListener {
            startFullscreen()
            onFullscreenStarted()
        }
    }

    open fun initVideoPlayer() {
        // Must run before build: onPrepared throws if orientationUtils is still null when it fires.
        initVideoHelper()
        createVideoBuilder().setVideoAllCallBack(this).build(videoPlayer)
    }

    /**
     * When OrientationUtils does not report isLand as 1, resolveByClick is called first to rotate
     * the screen; the player then opens its fullscreen window using the two overridable flags.
     */
    open fun startFullscreen() {
        if (orientationUtils!!.isLand != 1) {
            orientationUtils!!.resolveByClick()
        }
        videoPlayer.startWindowFullscreen(this@BaseVideoActivity, isAutoFullscreen(), isLockLand())
    }

    /**
     * When true, onPrepared leaves auto-rotation disabled even if isAutoRotateEnabled returns
     * true.
     */
    open fun isTouchDisabled(): Boolean {
        return false
    }

    /**
     * Returns the screen to portrait before asking the library to leave window fullscreen.
     */
    @CallSuper
    override fun onBackPressed() {
        if (orientationUtils != null) orientationUtils!!.backToProtVideo()
        // When GSYVideoManager.r returns true the press is consumed and the activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }


    @CallSuper
    override fun onDestroy() {
        // Player release is skipped until onPrepared has run; the cast session is then stopped if
        // playing, reset and unregistered in that order.
        super.onDestroy()
        if (videoInited) videoPlayer.currentPlayer.release()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
        CastManager.instance.stopIfPlaying()
        CastManager.instance.reset()
        CastManager.instance.unregisterPlay()
    }


    @CallSuper
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!videoInited || paused) {
            return
        }
        videoPlayer.onConfigurationChanged(
            this,
            newConfig,
            orientationUtils,
            isAutoFullscreen(),
            isLockLand()
        )
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Marks OrientationUtils as paused together with the player so the two stay in step;
        // onResume clears both.
        videoPlayer.currentPlayer.onVideoPause()
        if (orientationUtils != null) orientationUtils!!.isPause = true
        paused = true
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        videoPlayer.currentPlayer.onVideoResume()
        if (orientationUtils != null) orientationUtils!!.isPause = false
        paused = false
    }

    /**
     * Builds the angle ranges, in degrees, that OrientationUtils uses to pick an orientation;
     * subclasses can override it to supply different ranges.
     */
    open fun createOrientationOption(): OrientationOption {
        val option = OrientationOption()
        // 设置横向的角度
        // 前角度范围 [NORMAL_LAND_ANGLE_START,NORMAL_LAND_ANGLE_END]
        // 后角度范围 [REVERSE_LAND_ANGLE_START,REVERSE_LAND_ANGLE_END]
        option.setNormalLandAngleStart(260)
        option.setNormalLandAngleEnd(280)

        // 设置竖向的角度
        // 前角度范围 [HALF_LAND_ANGLE_START, HALF_LAND_ANGLE_END]
        // 后角度范围 [REVERSE_HALF_LAND_ANGLE_START, REVERSE_HALF_LAND_ANGLE_END]
        option.setNormalPortraitAngleStart(70)
        option.setNormalPortraitAngleEnd(290)
        option.setReverseLandAngleStart(80)
        option.setReverseLandAngleEnd(100)

        return option
    }

    override fun onStartPrepared(info: String?, vararg objects: Any) {}
    override fun onClickStartIcon(info: String?, vararg objects: Any) {}
    override fun onClickStartError(info: String?, vararg objects: Any) {}
    override fun onClickStop(info: String?, vararg objects: Any) {}
    override fun onClickStopFullscreen(info: String?, vararg objects: Any) {}
    override fun onClickResume(info: String?, vararg objects: Any) {}
    override fun onClickResumeFullscreen(info: String?, vararg objects: Any) {}
    override fun onClickSeekbar(info: String?, vararg objects: Any) {

    }

    override fun onClickSeekbarFullscreen(info: String?, vararg objects: Any) {
    }

    override fun onEnterFullscreen(info: String?, vararg objects: Any) {
    }

    override fun onQuitSmallWidget(info: String?, vararg objects: Any) {
    }

    override fun onEnterSmallWidget(info: String?, vararg objects: Any) {
    }

    override fun onTouchScreenSeekVolume(info: String?, vararg objects: Any) {
    }

    override fun onTouchScreenSeekPosition(info: String?, vararg objects: Any) {
    }

    override fun onTouchScreenSeekLight(info: String?, vararg objects: Any) {
    }

    override fun onPlayError(info: String?, vararg objects: Any) {
    }

    /**
     * Returns to portrait, turns auto-rotation off until the next onPrepared, and closes speed and
     * clarity dialogs through a new SpeedClarityDialogManager.
     */
    override fun onQuitFullscreen(info: String?, vararg objects: Any) {
        if (orientationUtils != null) orientationUtils!!.backToProtVideo()
        if (orientationUtils != null) orientationUtils!!.isEnable = false
        SpeedClarityDialogManager().dismissAll()
    }

    override fun onClickStartThumb(info: String?, vararg objects: Any) {
    }

    override fun onClickBlank(info: String?, vararg objects: Any) {
    }

    override fun onClickBlankFullscreen(info: String?, vararg objects: Any) {
    }

    override fun onComplete(info: String?, vararg objects: Any) {
    }

    override fun onAutoComplete(info: String?, vararg objects: Any) {
        // Stops auto-rotation and closes dialogs, but unlike onQuitFullscreen leaves the screen
        // orientation as it is.
        if (orientationUtils != null) orientationUtils!!.isEnable = false
        SpeedClarityDialogManager().dismissAll()
    }

    /**
     * With the defaults, isAutoRotateEnabled is false, so the enable flag is false whatever
     * isTouchDisabled returns; rotation is turned on only when a subclass returns true from
     * isAutoRotateEnabled and false from isTouchDisabled.
     */
    override fun onPrepared(info: String?, vararg objects: Any) {
        //视频初始化
        if (orientationUtils == null)
            throw NullPointerException("initVideo() or initVideoBuilderMode() first")

        orientationUtils!!.isEnable = isAutoRotateEnabled() && !isTouchDisabled()

        videoInited = true
    }

    override fun loading() {}

    override fun start() {

    }

    override fun pause() {}

    override fun updatePosition(currentPosition: Long, duration: Long) {}

    /**
     * Default false, which keeps sensor rotation off after onPrepared.
     */
    open fun isAutoRotateEnabled(): Boolean {
        return false
    }

    val pendingItems = mutableListOf<GSYVideoModel>()
    val playlistItems = mutableListOf<GSYVideoModel>()
    val recordItems = mutableListOf<GSYVideoModel>()

    override fun complete() {
    }

    val rateItems = mutableListOf<GSYVideoModel>()

    val durations = listOf<Long>(8000, 6000,5000,7000,9000,10000)
    val levels = listOf<Int>(1, 2,3,4,5,1)

}
