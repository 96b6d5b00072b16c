package com.synonor.vlog.widget

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * Only onPrepared runs the callback. Every other method ignores its arguments.
 */
class PreparedCallbackListener(private val callback: () -> Unit) : VideoAllCallBack {
    override fun onStartPrepared(p0: String?, vararg objects: Any?) {
    }

    override fun onClickStartIcon(p0: String?, vararg objects: Any?) {
    }

    override fun onClickStartError(p0: String?, vararg objects: Any?) {
    }

    override fun onClickStop(p0: String?, vararg objects: Any?) {
    }

    override fun onClickStopFullscreen(p0: String?, vararg objects: Any?) {
    }

    override fun onClickResume(p0: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(p0: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbar(p0: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(p0: String?, vararg objects: Any?) {
    }

    override fun onAutoComplete(p0: String?, vararg objects: Any?) {
    }

    override fun onComplete(p0: String?, vararg objects: Any?) {
    }

    override fun onEnterFullscreen(p0: String?, vararg objects: Any?) {
    }

    override fun onQuitFullscreen(p0: String?, vararg objects: Any?) {
    }

    override fun onQuitSmallWidget(p0: String?, vararg objects: Any?) {
    }

    override fun onEnterSmallWidget(p0: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekVolume(p0: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekPosition(p0: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekLight(p0: String?, vararg objects: Any?) {
    }

    override fun onPlayError(p0: String?, vararg objects: Any?) {
    }

    override fun onClickStartThumb(p0: String?, vararg objects: Any?) {
    }

    override fun onPrepared(p0: String?, vararg objects: Any?) {
        // Runs on every call to onPrepared, so a repeated call runs the callback again.
        callback.invoke()
    }

    override fun onClickBlank(p0: String?, vararg objects: Any?) {
    }

    override fun onClickBlankFullscreen(p0: String?, vararg objects: Any?) {
    }
}
