/*
 * Builds a two- or three-segment switch from XML attributes and keeps exactly one segment
 * highlighted. The constructor reads colors and labels, inflates the segment layout into this
 * view, and wires each segment's click to recolor all three segments and move the optional
 * viewPager to the matching page. updateSelection does the same recoloring from a page index
 * without touching the pager, so the bar can follow pages changed by swiping. Which page index the
 * right segment has depends on whether a middle label was given.
 */
package com.synonor.race.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.race.R
import androidx.core.content.ContextCompat

/**
 * Only the XML inflation constructor exists, so attr is never null and the view cannot be created
 * in code without an attribute set.
 */
class TextSwitchButton(context: Context, val attr: AttributeSet) : ConstraintLayout(context, attr) {

    /**
     * Colors for the highlighted and plain states; each one falls back to a color resource when
     * its attribute is absent.
     */
    var selectBgColor: Int = 0
    var unSelectBgColor: Int = 0
    var selectTextColor: Int = 0
    var unSelectTextColor: Int = 0
    var leftTextView: RoundTextView
    var middleTextView: RoundTextView
    var rightTextView: RoundTextView
    /**
     * Labels come from XML, and a missing attribute becomes an empty string; an empty middleText
     * turns this into a two-segment bar.
     */
    var leftText: String = ""
    var middleText: String = ""
    var rightText: String = ""

    init {
        val typedArray =
            context.obtainStyledAttributes(attr, R.styleable.MatchTextSwitchButton)
        selectBgColor = typedArray.getColor(
            R.styleable.MatchTextSwitchButton_selectBgColor, ContextCompat.getColor(context, R.color.match_bg_FF514E)
        )
        unSelectBgColor = typedArray.getColor(
            R.styleable.MatchTextSwitchButton_unSelectBgColor, ContextCompat.getColor(context, R.color.match_color_F5F5F5)
        )
        selectTextColor = typedArray.getColor(
            R.styleable.MatchTextSwitchButton_selectTextColor, ContextCompat.getColor(context, R.color.white)
        )
        unSelectTextColor = typedArray.getColor(
            R.styleable.MatchTextSwitchButton_unSelectTextColor, ContextCompat.getColor(context, R.color.match_color_252631)
        )
        leftText = typedArray.getString(R.styleable.MatchTextSwitchButton_leftText).orEmpty()
        middleText = typedArray.getString(R.styleable.MatchTextSwitchButton_middleText).orEmpty()
        rightText = typedArray.getString(R.styleable.MatchTextSwitchButton_rightText).orEmpty()
        // All attribute reads must happen before recycle, because the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
        // Passing this as root attaches the inflated children to this layout, so findViewById on
        // the returned view searches those children.
        val view = View.inflate(context, R.layout.match_widget_text_switch_button, this)
        leftTextView = view.findViewById(R.id.leftTextView)
        middleTextView = view.findViewById(R.id.middleTextView)
        rightTextView = view.findViewById(R.id.rightTextView)
        // Hiding the middle segment also makes the right segment page 1, both in the right click
        // handler and in updateSelection.
        if (middleText.isEmpty()) {
            middleTextView.visibility = GONE
        }
        // At start only the left segment gets the highlighted text color; the backgrounds keep the
        // layout's values until the first click or updateSelection call.
        leftTextView.apply {
            setTextColor(selectTextColor)
            text = leftText
            setOnClickListener {
                setTextColor(selectTextColor)
                setBackgroundColor(selectBgColor)
                rightTextView.setTextColor(unSelectTextColor)
                rightTextView.setBackgroundColor(unSelectBgColor)
                middleTextView.setTextColor(unSelectTextColor)
                middleTextView.setBackgroundColor(unSelectBgColor)
                // viewPager is read at click time, so a pager assigned after construction is still
                // used; with none set, only the colors change.
                viewPager?.setCurrentItem(0)
            }
        }
        middleTextView.apply {
            setTextColor(unSelectTextColor)
            text = middleText
            setOnClickListener {
                setTextColor(selectTextColor)
                setBackgroundColor(selectBgColor)
                leftTextView.setTextColor(unSelectTextColor)
                leftTextView.setBackgroundColor(unSelectBgColor)
                rightTextView.setTextColor(unSelectTextColor)
                rightTextView.setBackgroundColor(unSelectBgColor)
                viewPager?.setCurrentItem(1)
            }
        }
        rightTextView.apply {
            setTextColor(unSelectTextColor)
            text = rightText
            setOnClickListener {
                setTextColor(selectTextColor)
                setBackgroundColor(selectBgColor)
                leftTextView.setTextColor(unSelectTextColor)
                leftTextView.setBackgroundColor(unSelectBgColor)
                middleTextView.setTextColor(unSelectTextColor)
                middleTextView.setBackgroundColor(unSelectBgColor)
                // Without a middle tab the right tab is the second page
                if (middleText.isEmpty()) {
                    viewPager?.setCurrentItem(1)
                } else {
                    viewPager?.setCurrentItem(2)
                }
            }
        }
    }

    /**
     * This is declared after init, so its initializer runs after the listeners are created and the
     * property stays null until the caller assigns a pager.
     */
    var viewPager: ViewPager? = null

    /**
     * Highlights the tab for the given page; without a middle tab, page 1 is the right tab.
     */
    fun updateSelection(position: Int) {
        // Example: with middleText empty, position 1 highlights the right segment; with middleText
        // set, 1 highlights the middle, while 2 or any other value, including negative ones,
        // highlights the right.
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
                if (middleText.isEmpty()) {
                    rightTextView.setTextColor(selectTextColor)
                    rightTextView.setBackgroundColor(selectBgColor)
                    middleTextView.setTextColor(unSelectTextColor)
                    middleTextView.setBackgroundColor(unSelectBgColor)
                    leftTextView.setTextColor(unSelectTextColor)
                    leftTextView.setBackgroundColor(unSelectBgColor)
                } else {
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

}
