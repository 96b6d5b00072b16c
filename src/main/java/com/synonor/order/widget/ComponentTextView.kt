/*
 * Builds a row of two TextViews inflated from component_order_text_view into this
 * ConstraintLayout. Both constructors run initAttrs, which styles the left and right text
 * (content, hint, colour, size, drawable, padding, weight and, for the right side, alignment) from
 * the ComponentTextView attributes, falling back to defaults when none are given. After
 * construction only the two texts can be changed, through the setters.
 */
package com.synonor.order.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.synonor.order.R

class ComponentTextView : ConstraintLayout {
    /**
     * Both views stay null until initAttrs finds them, and every access uses a safe call, so a
     * layout without these ids fails silently.
     */
    private var leftTextView: TextView? = null
    private var rightTextView: TextView? = null

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttrs(context, attrs)
    }

    /**
     * Rounds to the nearest pixel: 13dp at density 2.75 gives 35.75 + 0.5 = 36.25, which becomes
     * 36.
     */
    private fun dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val mInflate =
            LayoutInflater.from(context).inflate(R.layout.component_order_text_view, this, true)
        leftTextView = mInflate.findViewById(R.id.tv_left)
        rightTextView = mInflate.findViewById(R.id.tv_right)
        // With null attrs, as from the one-argument constructor, every read below returns its
        // default.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComponentTextView)
        typedArray.run {
            // getString returns null for an unset attribute, leaving the text and hint empty.
            leftTextView?.text = getString(R.styleable.ComponentTextView_left_text_content)
            leftTextView?.hint = getString(R.styleable.ComponentTextView_left_text_hint_content)
            leftTextView?.setTextColor(
                getColor(
                    R.styleable.ComponentTextView_left_text_color,
                    ContextCompat.getColor(context, R.color.order_color_545759)
                )
            )
            // Sizes are read in pixels, with a default of 13dp converted by dpToPx, so
            // COMPLEX_UNIT_PX stops the size being scaled a second time.
            leftTextView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(R.styleable.ComponentTextView_left_text_size, dpToPx(13F).toFloat())
            )
            val drawablePadding =
                getDimension(R.styleable.ComponentTextView_left_text_drawable_padding, 0F)
            leftTextView?.compoundDrawablePadding = drawablePadding.toInt()
            // -1 marks an unset drawable, and a set drawable is placed at the left edge.
            getResourceId(R.styleable.ComponentTextView_left_text_drawable, -1).takeIf { it != -1 }
                ?.let { res ->
                    leftTextView?.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
                }
            // A style value of 1, or no value at all, gives normal weight; any other value gives
            // bold.
            if (getInt(R.styleable.ComponentTextView_left_text_style, 1) == 1) {
                leftTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                leftTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            rightTextView?.text = getString(R.styleable.ComponentTextView_right_text_content)
            rightTextView?.hint = getString(R.styleable.ComponentTextView_right_text_hint_content)
            rightTextView?.setTextColor(
                getColor(
                    R.styleable.ComponentTextView_right_text_color,
                    ContextCompat.getColor(context, R.color.order_color_0B1013)
                )
            )
            // Only the right view gets a hint colour; the left hint keeps the TextView default.
            rightTextView?.setHintTextColor(
                getColor(
                    R.styleable.ComponentTextView_right_text_hint_color,
                    ContextCompat.getColor(context, R.color.order_color_858789)
                )
            )
            rightTextView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(R.styleable.ComponentTextView_right_text_size, dpToPx(13F).toFloat())
            )
            val rightDrawablePadding =
                getDimension(R.styleable.ComponentTextView_right_text_drawable_padding, 0F)
            rightTextView?.compoundDrawablePadding = rightDrawablePadding.toInt()
            // 设置文字对齐方式
            when (getInt(R.styleable.ComponentTextView_right_text_gravity, 3)) {
                1 -> {
                    rightTextView?.gravity = Gravity.LEFT
                }
                2 -> {
                    rightTextView?.gravity = Gravity.CENTER
                }
                3 -> {
                    rightTextView?.gravity = Gravity.RIGHT
                }
            }
            // The right drawable goes at the right edge, after the text.
            getResourceId(R.styleable.ComponentTextView_right_text_drawable, -1).takeIf { it != -1 }
                ?.let { res ->
                    rightTextView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
                }
            if (getInt(R.styleable.ComponentTextView_right_text_style, 1) == 1) {
                rightTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            } else {
                rightTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            // recycle must come after the last read, because the TypedArray cannot be used once it
            // is returned.
            recycle()
        }
    }

    /**
     * Only the text changes, and null clears it; the styling set in initAttrs stays.
     */
    fun setLeftText(content: String?) {
        leftTextView?.text = content
    }

    fun setRightText(content: String?) {
        rightTextView?.text = content
    }


}
