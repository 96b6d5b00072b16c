/*
 * Text measurements for custom drawing, all read from the Paint's font metrics, where ascent is
 * negative. With ascent -30 and descent 10 the height is 40 and the baseline offset is 40 / 2 - 10
 * = 10, so text centred on y is drawn at baseline y + 10.
 */
package com.synonor.lepu.utils

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.widget.EditText

object TextMetrics {
    fun getTextWidth(paint: Paint, text: String): Float = paint.measureText(text)

    fun getTextHeight(paint: Paint): Float = paint.fontMetrics.let { it.descent - it.ascent }

    fun getTextAscent(paint: Paint): Float = paint.fontMetrics.ascent

    fun getTextDescent(paint: Paint): Float = paint.fontMetrics.descent

    /** Distance from the text's vertical centre to its baseline. */
    fun getBaselineOffset(paint: Paint): Float = paint.fontMetrics.let { (it.descent - it.ascent) / 2 - it.descent }

    fun spToPx(context: Context, sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)

    @JvmStatic
    fun getTextColor(editText: EditText): Int = editText.currentTextColor
}
