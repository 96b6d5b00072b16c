/*
 * Preview player that keeps the top bar, bottom bar and bottom progress bar hidden whatever state
 * the base player sets. It also lets callers hide the time labels and progress bars, and register
 * a prepared callback.
 */
package com.synonor.vlog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VlogPreviewVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public override fun init(context: Context?) {
        super.init(context)
    }

    /**
     * Uses INVISIBLE rather than GONE, so the views keep their layout space; any view that is null
     * is skipped.
     */
    fun changeAdUIState() {
        mCurrentTimeTextView?.let { it.visibility = View.INVISIBLE }
        mTotalTimeTextView?.let { it.visibility = View.INVISIBLE }
        mProgressBar?.let { it.visibility = View.INVISIBLE }
        mBottomProgressBar?.let { it.visibility = View.INVISIBLE }
    }

    fun setOnPrepared(callback: () -> Unit) {
        setVideoAllCallBack(PreparedCallbackListener(callback))
    }

    public override fun setViewShowState(view: View?, visibility: Int) {
        view?.let {
            // These three views are forced INVISIBLE whatever visibility the base class asks for;
            // other views and null pass through unchanged.
            if (view == mBottomProgressBar || view == mBottomContainer || view == mTopContainer) {
                super.setViewShowState(view, View.INVISIBLE)
            } else {
                super.setViewShowState(view, visibility)
            }
        } ?: kotlin.run {
            super.setViewShowState(view, visibility)
        }
    }
}
