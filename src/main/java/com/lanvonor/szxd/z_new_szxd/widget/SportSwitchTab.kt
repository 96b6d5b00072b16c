/*
 * Shows a two-tab switch. Choosing a half selects page 0 or 1 of an optional ViewPager2 and
 * reports the choice to listener. The constructor reads the selected and unselected text colors
 * from the TextSwitchButton styleable, inflates widget_sport_switch_tab into itself and wires the
 * two halves to onLeft and onRight. Each click is passed to Tracker, and then, inside
 * ClickThrottle.throttleClick, the tab restyles the labels, switches the pager and calls listener.
 * The constructor never calls setTextColor, so the tabs look as the inflated layout sets them
 * until the first click.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.widget.view.widget.RoundTextView

class SportSwitchTab : ConstraintLayout {

    var leftView : ConstraintLayout
    var rightView : ConstraintLayout
    var leftTextView : TextView
    var rightTextView : TextView
    var line1 : RoundTextView
    var line2 : RoundTextView
    var selectTextColor:Int
    var unSelectTextColor:Int
    /**
     * Optional; when null, clicks only restyle the labels and call listener.
     */
    var viewPager:ViewPager2? = null
    /**
     * Receives true when the left half is chosen and false for the right.
     */
    var listener: ((Boolean) -> Unit) ?= null
    val attr : AttributeSet
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        this.attr = attr
        val obtainedAttrs = context.obtainStyledAttributes(attr, R.styleable.TextSwitchButton)
        // Indices 4 and 7 of the styleable hold the selected and unselected colors; the resource
        // colors apply when an attribute is not set.
        selectTextColor = obtainedAttrs.getColor(4, ContextCompat.getColor(context, R.color.color_0B1013))
        unSelectTextColor = obtainedAttrs.getColor(7, ContextCompat.getColor(context, R.color.color_545759))
        // Recycled only after both colors have been copied out as ints.
        obtainedAttrs.recycle()

        // Because this layout is passed as the root, View.inflate returns this layout, and the
        // lookups below search the children just added.
        val view = View.inflate(getContext(), R.layout.widget_sport_switch_tab, this)
        leftView = view.findViewById(R.id.cl1)
        rightView = view.findViewById(R.id.cl2)
        leftTextView = view.findViewById(R.id.tv1)
        rightTextView = view.findViewById(R.id.tv2)
        line1 = view.findViewById(R.id.line1)
        line2 = view.findViewById(R.id.line2)

        // The handlers take the tab as a parameter because they live in the companion object and
        // have no instance of their own.
        leftView.setOnClickListener { onLeft(this, it) }
        rightView.setOnClickListener { onRight(this, it) }
    }

    companion object{
        fun onLeft(tab: SportSwitchTab, v: View) {
            Tracker.onClick(v)
            ClickThrottle.throttleClick(v) {
                tab.apply {
                    setTextColor(true)
                    // ViewPager2 scrolls smoothly with this overload; index 0 pairs with the left
                    // half.
                    viewPager?.setCurrentItem(0)
                    listener?.invoke(true)
                }
            }
        }

        fun onRight(tab: SportSwitchTab, v: View) {
            Tracker.onClick(v)
            ClickThrottle.throttleClick(v) {
                tab.apply {
                    setTextColor(false)
                    viewPager?.setCurrentItem(1)
                    listener?.invoke(false)
                }
            }
        }
    }

    /**
     * The selected label turns bold at 18sp in selectTextColor and shows its line. The other turns
     * regular at 15sp in unSelectTextColor, and its line is set INVISIBLE, so it keeps its space
     * and the row does not shift.
     */
    private fun setTextColor(left:Boolean) {
        if(left){
            leftTextView.setTextColor(selectTextColor)
            leftTextView.typeface = Typeface.DEFAULT_BOLD
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            rightTextView.setTextColor(unSelectTextColor)
            rightTextView.typeface = Typeface.DEFAULT
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            line1.visibility = VISIBLE
            line2.visibility = INVISIBLE
        }else{
            leftTextView.setTextColor(unSelectTextColor)
            leftTextView.typeface = Typeface.DEFAULT
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            rightTextView.setTextColor(selectTextColor)
            rightTextView.typeface = Typeface.DEFAULT_BOLD
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            line1.visibility = INVISIBLE
            line2.visibility = VISIBLE
        }
    }

}
