/*
 * Turns on uniform auto-sizing for itself at creation, so layouts need no autosize attributes of
 * their own.
 */
package com.synonor.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * 文字随宽度缩小的 TextView（优惠券面额）
 */
class AutoSizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * With one line the text cannot wrap, so a narrower width makes the autosize shrink the font
     * instead.
     */
    init {
        maxLines = 1
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
