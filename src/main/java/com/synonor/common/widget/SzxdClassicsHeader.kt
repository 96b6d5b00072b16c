/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a Lottie loading animation. During
 * construction, initView inflates the header layout and loads the light or dark animation file,
 * and later changes to theme swap the file. The refresh layout calls onStartAnimator, which starts
 * playback, and onStateChanged, which stops the animation and rewinds it to frame zero when the
 * state returns to None. onMeasure sets up padding on the first pass and records the tallest
 * child's height for later exact-height measures.
 */
package com.synonor.common.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.synonor.common.R

/**
 * Pull-to-refresh header that plays a Lottie loading animation.
 */
class SzxdClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), com.scwang.smart.refresh.layout.api.RefreshHeader {

    /**
     * Stays 0 until the first measure completes, so it also marks whether the one-time padding
     * setup has run.
     */
    var mMinHeightOfContent = 0
    /**
     * These 15dp defaults are replaced on the first measure by the view's own padding whenever
     * that padding is nonzero.
     */
    var mPaddingTop = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(15f)
    var mPaddingBottom = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(15f)
    private val lightAnimationFile = "loading_light.json"
    private val darkAnimationFile = "loading_dark.json"
    private var animationView: LottieAnimationView? = null
    private var mSpinnerStyle = com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedFront
    /**
     * The property initializer does not call this setter, so initView always sees LIGHT and the
     * dark file loads only when theme is assigned later.
     */
    var theme: Theme = Theme.LIGHT
        set(value) {
            field = value
            if (value == Theme.LIGHT) {
                animationView?.setAnimation(lightAnimationFile)
            } else {
                animationView?.setAnimation(darkAnimationFile)
            }
        }

    init {
        initView(context)
    }

    override fun getSpinnerStyle(): com.scwang.smart.refresh.layout.constant.SpinnerStyle {
        return mSpinnerStyle
    }

    fun setSpinnerStyle(spinnerStyle: com.scwang.smart.refresh.layout.constant.SpinnerStyle) {
        mSpinnerStyle = spinnerStyle
    }

    /**
     * Playback starts when the refresh layout begins its refreshing animation.
     */
    override fun onStartAnimator(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, height: Int, extendHeight: Int) {
        super.onStartAnimator(refreshLayout, height, extendHeight)
        animationView?.playAnimation()
    }


    override fun onFinish(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout, success: Boolean): Int {
        return super.onFinish(refreshLayout, success)
    }


    override fun onReleased(
        refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout,
        height: Int,
        extendHeight: Int
    ) {
        super.onReleased(refreshLayout, height, extendHeight)
    }

    override fun onStateChanged(
        refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout,
        oldState: com.scwang.smart.refresh.layout.constant.RefreshState,
        newState: com.scwang.smart.refresh.layout.constant.RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Rewinding to progress 0 makes the next pull start from the first frame.
        if (newState == com.scwang.smart.refresh.layout.constant.RefreshState.None) {
            if (animationView?.isAnimating == true) {
                animationView?.cancelAnimation()
            }
            animationView?.progress = 0f
        }
    }

    private fun initView(context: Context) {
        inflate(context, R.layout.srl_lottie_header, this)
        animationView = findViewById(R.id.lottieAnimation)
        if (theme == Theme.LIGHT) {
            animationView?.setAnimation(lightAnimationFile)
        } else {
            animationView?.setAnimation(darkAnimationFile)
        }
    }

    /**
     * On the first pass, zero top or bottom padding becomes 15dp, and clipping to padding is
     * turned off so content may draw into the padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mMinHeightOfContent == 0) {
            mPaddingTop = paddingTop
            mPaddingBottom = paddingBottom
            if (mPaddingTop == 0 || mPaddingBottom == 0) { //重置高矫正Padding,使得刚好能容纳内容
                val paddingLeft = paddingLeft
                val paddingRight = paddingRight
                if (mPaddingTop == 0) mPaddingTop = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(15f)
                if (mPaddingBottom == 0) mPaddingBottom = com.scwang.smart.refresh.layout.util.SmartUtil.dp2px(15f)
                setPadding(paddingLeft, mPaddingTop, paddingRight, mPaddingBottom)
            }
            setClipToPadding(false)
        }
        // Under an exact height, padding centres the content. For example, height 200 with content
        // 240 gives p = -20 on each side, while a height at or above the content height gives zero
        // padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            val height = MeasureSpec.getSize(heightMeasureSpec)
            if (height < mMinHeightOfContent) {
                val p = (height - mMinHeightOfContent) / 2
                setPadding(paddingLeft, p, paddingRight, p)
            } else {
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        } else {
            setPadding(paddingLeft, mPaddingTop, paddingRight, mPaddingBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The tallest child is recorded only once, after the first full measure.
        if (mMinHeightOfContent == 0) {
            for (i in 0 until childCount) {
                val height = getChildAt(i).measuredHeight
                if (mMinHeightOfContent < height) {
                    mMinHeightOfContent = height
                }
            }
        }
    }

    /**
     * Only the first colour is applied, as this header's background.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        super.setPrimaryColors(*colors)
        if (colors.isNotEmpty()) {
            setBackgroundColor(colors[0])
        }
    }

    enum class Theme {
        DARK,
        LIGHT
    }

}
