/*
 * Customizes the standard GSY video player with a view-bound layout, a mute toggle and its own
 * start icons. initInflate builds the binding, and init then wires the start and mute buttons to
 * it and defaults to muted. setMute keeps the button image, the global GSYVideoManager mute flag
 * and the public needMute field in step.
 */
package com.synonor.race.widget

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.synonor.race.R
import com.synonor.race.databinding.MatchVideoLayoutStandardBinding

import moe.codeest.enviews.ENDownloadView

class MatchStandardGSYVideoPlayer(context: Context?, attrs: AttributeSet?) :
    StandardGSYVideoPlayer(context, attrs) {

    private var binding: MatchVideoLayoutStandardBinding? = null
    /**
     * Mirrors the last value passed to setMute and is not read back from GSYVideoManager.
     */
    var needMute = true

    override fun init(context: Context?) {
        super.init(context)
        // binding stays null if inflation failed with an exception that initInflate swallowed, and
        // then the default mute and both click listeners are skipped.
        if (binding != null) {
            setMute(true)
            binding?.start?.setOnClickListener { clickStartIcon() }
            // The mute flag lives on the shared GSYVideoManager instance, so the toggle inverts
            // whatever state any player last set.
            binding?.ivVideoMute?.setOnClickListener { setMute(!GSYVideoManager.instance().isNeedMute) }
        }
        // Render type is a static setting on GSYVideoType, and it is applied again on every init.
        GSYVideoType.setRenderType(2)
    }

    private fun setMute(view: Boolean) {
        if (!view) {
            binding?.ivVideoMute?.setImageResource(R.drawable.match_icon_video_no_mute)
            GSYVideoManager.instance().setNeedMute(false)
            needMute = false
        } else {
            binding?.ivVideoMute?.setImageResource(R.drawable.match_icon_video_mute)
            GSYVideoManager.instance().setNeedMute(true)
            needMute = true
        }
    }

    override fun updateStartImage() {
        // Only the playing state shows the pause icon, while error and all other states show the
        // play icon.
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            binding?.start?.setImageResource(R.drawable.match_icon_video_pause)
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
            binding?.start?.setImageResource(R.drawable.match_icon_video_play)
        } else {
            binding?.start?.setImageResource(R.drawable.match_icon_video_play)
        }
    }

    override fun changeUiToError() {
        Debuger.printfLog("changeUiToError")
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE);
        // The loading view is reset only when it is an ENDownloadView, the type that provides
        // reset.
        if (mLoadingProgressBar is ENDownloadView) {
            (mLoadingProgressBar as ENDownloadView).reset();
        }
        updateStartImage();
    }


    override fun initInflate(context: Context?) {
        try {
            binding = MatchVideoLayoutStandardBinding.inflate(LayoutInflater.from(context), this, true)
        } catch (e: InflateException) {
            // Only an inflate failure that mentions GSYImageCover is rethrown. Any other
            // InflateException is printed and swallowed, which leaves binding null.
            if (e.toString().contains("GSYImageCover")) {
                Debuger.printfError("********************\n" + "*****   注意   *************************\n" + "*该版本需要清除布局文件中的GSYImageCover\n" + "****  Attention  ***\n" + "*Please remove GSYImageCover from Layout in this Version\n" + "********************\n")
                e.printStackTrace()
                throw InflateException("该版本需要清除布局文件中的GSYImageCover，please remove GSYImageCover from your layout")
            }
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.match_video_layout_standard
    }
}
