/*
 * Provides a segmented switch with two or three labelled segments, built from styled attributes
 * and an inflated layout of three RoundTextViews. The middle segment is hidden when its text is
 * empty, so the control then behaves as a two-way switch. A click highlights the tapped segment
 * and greys the other two. It then moves the optional ViewPager to the matching page and calls
 * listener. highlightTab only recolours the segments, so outside code such as a page-change
 * callback can sync the highlight without moving the pager or firing listener.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.widget.RoundTextView
import androidx.core.content.ContextCompat

/**
 * An AttributeSet must be supplied, so the view can only be built from XML or with an explicit
 * attribute set.
 */
class TextSwitchButton @JvmOverloads constructor(
    context: Context,
    val attr: AttributeSet
) : ConstraintLayout(context, attr) {
    lateinit var leftTextView: RoundTextView
    lateinit var middleTextView: RoundTextView
    lateinit var rightTextView: RoundTextView
    var viewPager: ViewPager? = null
    /**
     * The callback receives true after a tap on the left or middle segment, and false after a tap
     * on the right one.
     */
    var listener: ((Boolean) -> Unit)? = null
    var leftText = ""
    var middleText = ""
    var rightText = ""
    var selectBgColor = 0
    var unSelectBgColor = 0
    var selectTextColor = 0
    var unSelectTextColor = 0

    init {
        // Attributes are read by index into the TextSwitchButton styleable array, so the indexes
        // must match the attribute order in that declaration. Any colour that is not set falls
        // back to the named colour resource, and any text that is not set becomes an empty string.
        context.obtainStyledAttributes(attr, R.styleable.TextSwitchButton).apply {
            selectBgColor = getColor(
                3,
                ContextCompat.getColor(context, R.color.color_FF514E)
            )
            unSelectBgColor = getColor(
                6,
                ContextCompat.getColor(context, R.color.color_F5F5F5)
            )
            selectTextColor = getColor(
                4,
                ContextCompat.getColor(context, R.color.white)
            )
            unSelectTextColor = getColor(
                7,
                ContextCompat.getColor(context, R.color.color_252631)
            )
            leftText = getString(0) ?: ""
            middleText = getString(1) ?: ""
            rightText = getString(2) ?: ""
        }.recycle()
        // The layout is inflated into this view, so the three segment views are looked up from it.
        val view = View.inflate(context, R.layout.widget_text_switch_button, this)
        leftTextView = view.findViewById(R.id.leftTextView)
        middleTextView = view.findViewById(R.id.middleTextView)
        rightTextView = view.findViewById(R.id.rightTextView)
        // At this point the middle segment is only hidden, never shown. updateTexts is what makes
        // it visible again when its text becomes non-empty.
        if (middleText.isEmpty()){
            middleTextView.visibility = GONE
        }
        // In the initial state only the left segment gets the selected text colour. No background
        // colours are set here, so the starting backgrounds come from the layout.
        leftTextView.run {
            setTextColor(selectTextColor)
            text = leftText
            setOnClickListener {
                Tracker.onClick(it)
                onLeftClick(this)
            }
        }
        middleTextView.run {
            setTextColor(unSelectTextColor)
            text = middleText
            setOnClickListener {
                Tracker.onClick(it)
                onMiddleClick(this)
            }
        }
        rightTextView.run {
            setTextColor(unSelectTextColor)
            text = rightText
            setOnClickListener {
                Tracker.onClick(it)
                onRightClick(this)
            }
        }
    }

    private fun onLeftClick(view: RoundTextView) {
        view.run {
            setTextColor(selectTextColor)
            setBackgroundColor(selectBgColor)
        }
        rightTextView.run {
            setTextColor(unSelectTextColor)
            setBackgroundColor(unSelectBgColor)
        }
        middleTextView.run {
            setTextColor(unSelectTextColor)
            setBackgroundColor(unSelectBgColor)
        }
        // The left segment always maps to page 0.
        viewPager?.currentItem = 0
        listener?.invoke(true)
    }

    private fun onMiddleClick(view: RoundTextView) {
        view.run {
            setTextColor(selectTextColor)
            setBackgroundColor(selectBgColor)
        }
        leftTextView.run {
            setTextColor(unSelectTextColor)
            setBackgroundColor(unSelectBgColor)
        }
        rightTextView.run {
            setTextColor(unSelectTextColor)
            setBackgroundColor(unSelectBgColor)
        }
        viewPager?.currentItem = 1
        listener?.invoke(true)
    }

    private fun onRightClick(view: RoundTextView) {
        view.run {
            setTextColor(selectTextColor)
            setBackgroundColor(selectBgColor)
        }
        leftTextView.run {
            setTextColor(unSelectTextColor)
            setBackgroundColor(unSelectBgColor)
        }
        middleTextView.run {
            setTextColor(unSelectTextColor)
            setBackgroundColor(unSelectBgColor)
        }
        // Page numbers skip the hidden middle segment. With no middle text the right segment is
        // page 1, otherwise it is page 2.
        if (middleText.isEmpty()){
            viewPager?.currentItem = 1
        }else{
            viewPager?.currentItem = 2
        }
        listener?.invoke(false)
    }

    /**
     * 更新三个按钮选中状态
     */
    fun highlightTab(position: Int) {
        // Position 0 highlights the left segment. Position 1 highlights the middle segment, or the
        // right one when there is no middle text. Any other value, including 2 or a negative
        // number, highlights the right segment.
        when (position) {
            0 -> {
                leftTextView.setTextColor(selectTextColor)
                leftTextView.setBackgroundColor(selectBgColor)
                rightTextView.setTextColor(unSelectTextColor)
                rightTextView.setBackgroundColor(unSelectBgColor)
                middleTextView.setTextColor(unSelectTextColor)
                middleTextView.setBackgroundColor(unSelectBgColor)
            }

            1 -> {
               if (middleText.isEmpty()){
                   rightTextView.setTextColor(selectTextColor)
                   rightTextView.setBackgroundColor(selectBgColor)
                   middleTextView.setTextColor(unSelectTextColor)
                   middleTextView.setBackgroundColor(unSelectBgColor)
                   leftTextView.setTextColor(unSelectTextColor)
                   leftTextView.setBackgroundColor(unSelectBgColor)
               }else{
                   middleTextView.setTextColor(selectTextColor)
                   middleTextView.setBackgroundColor(selectBgColor)
                   rightTextView.setTextColor(unSelectTextColor)
                   rightTextView.setBackgroundColor(unSelectBgColor)
                   leftTextView.setTextColor(unSelectTextColor)
                   leftTextView.setBackgroundColor(unSelectBgColor)
               }
            }

            else -> {
                rightTextView.setTextColor(selectTextColor)
                rightTextView.setBackgroundColor(selectBgColor)
                middleTextView.setTextColor(unSelectTextColor)
                middleTextView.setBackgroundColor(unSelectBgColor)
                leftTextView.setTextColor(unSelectTextColor)
                leftTextView.setBackgroundColor(unSelectBgColor)
            }
        }
    }

    /**
     * Call this after changing leftText, middleText or rightText, because the segments only copy
     * those fields here and in init. The middle segment is then shown or hidden according to
     * whether its new text is empty.
     */
    fun updateTexts() {
        leftTextView.text = leftText
        rightTextView.text = rightText
        middleTextView.run {
            text = middleText
            visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
    }
}
