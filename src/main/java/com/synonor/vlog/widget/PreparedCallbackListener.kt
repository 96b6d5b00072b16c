/*
 * Adapts the player library's VideoAllCallBack interface to one no-argument lambda, so a caller
 * that only needs the prepared event can pass a plain function.
 * VlogPreviewVideoPlayer.setOnPrepared wraps its callback in this class and hands it to the
 * player, which calls these methods as playback events occur; no url or objects value is kept.
 */
package com.synonor.vlog.widget

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

/**
 * Only onPrepared runs the callback. Every other method ignores its arguments.
 */
class PreparedCallbackListener(private val callback: () -> Unit) : VideoAllCallBack {
    override fun onStartPrepared(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
    }

    /**
     * Errors do not run the callback, so a source that fails to prepare gives the caller no signal
     * from this listener.
     */
    override fun onPlayError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
    }

    /**
     * The lambda receives neither url nor objects, so a caller sharing one listener across several
     * sources could not tell which one became prepared.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        // Runs on every call to onPrepared, so a repeated call runs the callback again.
        callback.invoke()
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
    }
}
