/*
 * Shows a GSY standard video player with its own play and mute icons, taken from a view binding.
 * initInflate fills binding, and init then wires both icons and syncs the mute state. If inflation
 * failed, binding stays null, and every use of binding is null-safe. Mute lives in
 * GSYVideoManager.instance(), which all players share, and setMute copies it into the icon and
 * needMute. updateStartImage and changeUiToError redraw the play icon from mCurrentState.
 */
package com.lanvonor.szxd.z_new_szxd.ui.video

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.MyVideoLayoutStandardBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import moe.codeest.enviews.ENDownloadView

class SzxdStandardGSYVideoPlayer : StandardGSYVideoPlayer {

    private var binding: MyVideoLayoutStandardBinding? = null
    var needMute = false //开始播放是否静音

    /**
     * Only the XML constructor exists, so this player can only be created by layout inflation.
     */
    constructor(context: Context, attr: AttributeSet) : super(context,attr)

    override fun init(context: Context?) {
        super.init(context)
        binding?.let {
            // Syncs the icon and needMute with the mute flag held by GSYVideoManager.instance() when the view is
            // created.
            setMute(GSYVideoManager.instance().isNeedMute())
            it.ivVideoPlay.setOnClickListener { onPlay() }
            it.ivVideoMute.setOnClickListener { onMute() }
        }
        // GSYVideoType.setRenderType is a static setting, so this call changes the render type for
        // players created afterwards, not only this one.
        GSYVideoType.setRenderType(2)
    }

    override fun getLayoutId(): Int = R.layout._my_video_layout_standard

    override fun initInflate(context: Context?) {
        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the inflated layout is added as children of this player.
            binding = MyVideoLayoutStandardBinding.inflate(inflater, this, true)
        } catch (e: InflateException) {
            if (e.toString().contains("GSYImageCover")) {
                Debuger.printfError(
                    "********************\n" +
                            "*****   注意   *************************\n" +
                            "*该版本需要清除布局文件中的GSYImageCover\n" +
                            "****  Attention  ***\n" +
                            "*Please remove GSYImageCover from Layout in this Version\n" +
                            "********************\n"
                )
                e.printStackTrace()
                throw InflateException("该版本需要清除布局文件中的GSYImageCover，" + "please remove GSYImageCover from your layout")
            } else {
                // Any other inflation failure is only printed: binding stays null and the icons
                // get no listeners.
                e.printStackTrace()
            }
        }
    }

    private fun onPlay() {
        clickStartIcon()
    }

    private fun onMute() {
        // Toggles from the shared flag rather than from needMute. If GSYVideoManager says true,
        // setMute(false) sets the no-mute icon, clears the shared flag and sets needMute to false.
        setMute(!GSYVideoManager.instance().isNeedMute())
    }

    /**
     * Keeps three things in step: the mute icon, the shared flag in GSYVideoManager.instance(), and needMute.
     */
    fun setMute(mute: Boolean) {
        if (!mute) {
            binding?.ivVideoMute?.setImageResource(R.drawable.icon_video_no_mute)
            GSYVideoManager.instance().setNeedMute(false)
            needMute = false
        } else {
            binding?.ivVideoMute?.setImageResource(R.drawable.icon_video_mute)
            GSYVideoManager.instance().setNeedMute(true)
            needMute = true
        }
    }

    override fun updateStartImage() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            binding?.ivVideoPlay?.setImageResource(R.drawable.icon_video_pause)
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            binding?.ivVideoPlay?.setImageResource(R.drawable.icon_video_play)
        } else {
            binding?.ivVideoPlay?.setImageResource(R.drawable.icon_video_play)
        }
    }


    override fun changeUiToError() {
        Debuger.printfLog("changeUiToError")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mLoadingProgressBar, VISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
        // The lock button shows only in fullscreen and only when locking is enabled.
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE)
        (mLoadingProgressBar as? ENDownloadView)?.reset()
        // Runs last so the icon matches the error state, which picks the play image.
        updateStartImage()
    }

}
