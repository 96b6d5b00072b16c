/*
 * Keeps the whole text on one line by shrinking the font. Both text changes and size changes call
 * fit, which measures the text at the starting size and scales the size down in proportion when
 * the text is wider than the space inside the padding.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行数字文字：文字宽过控件时缩小字号，使整段数值显示在一行里
 */
class CustomFitViewTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction, so fit always measures against the size from attributes and never
     * against a size it already shrank.
     */
    private val baseTextSize = textSize

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        fit()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit()
    }

    private fun fit() {
        val available = width - paddingLeft - paddingRight
        if (available <= 0 || baseTextSize <= 0f) return
        paint.textSize = baseTextSize
        val needed = paint.measureText(text?.toString() ?: "")
        // Example: 100px of space and text measuring 125px at 40px gives 40 * 100 / 125 = 32px;
        // text that already fits goes back to the starting size.
        val size = if (needed > available) baseTextSize * available / needed else baseTextSize
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
