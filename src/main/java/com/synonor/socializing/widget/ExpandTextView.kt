/*
 * Drives an existing TextView to show either its full text or, when collapsed, the text cut at
 * maxLines with a suffix appended, part of which can be made clickable. Every setter re-renders.
 * Rendering writes the full text first and, once the view has laid it out, replaces it with the
 * trimmed version.
 */
package com.synonor.socializing.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * 可展开的文本：收起时超出 maxLines 的部分截去并接上展开文字
 */
class ExpandTextView(val textView: TextView) {

    private var originalText: CharSequence = ""
    var displayText: CharSequence? = null
        private set
    private var clickStart = 0
    private var clickEnd = 0
    private var clickColor = 0
    private var onExpandClick: (() -> Unit)? = null

    var isExpanded = false
        private set
    var isExpandEnabled = true
    var parentLayout: ViewGroup? = null
    val transition: Transition? = AutoTransition()

    fun setOriginalText(text: CharSequence?) {
        originalText = text ?: ""
        render()
    }

    fun setExpandText(text: CharSequence) {
        displayText = text
        render()
    }

    /**
     * start and end index into the suffix, not into the full text, and end is later clamped to the
     * suffix length.
     */
    fun setExpandClickable(start: Int, end: Int, colorRes: Int, onClick: () -> Unit) {
        clickStart = start
        clickEnd = end
        clickColor = ContextCompat.getColor(textView.context, colorRes)
        onExpandClick = onClick
        render()
    }

    fun expand() {
        if (!isExpandEnabled) return
        isExpanded = true
        beginTransition()
        textView.text = originalText
    }

    fun collapse() {
        isExpanded = false
        beginTransition()
        render()
    }

    private fun beginTransition() {
        parentLayout?.let { TransitionManager.beginDelayedTransition(it, transition) }
    }

    private fun render() {
        textView.text = originalText
        if (isExpanded) return
        // Posted so that the TextView's layout reflects the full text just set. The expanded check
        // repeats here because expand may run before this callback does.
        textView.post {
            if (isExpanded) return@post
            val layout = textView.layout ?: return@post
            val maxLines = textView.maxLines
            val suffix = displayText ?: return@post
            // Nothing is trimmed when no positive line limit is reported or when the text already
            // fits within it.
            if (maxLines <= 0 || layout.lineCount <= maxLines) return@post
            var end = layout.getLineEnd(maxLines - 1)
            val width = textView.width - textView.paddingLeft - textView.paddingRight
            // Drops characters from the end of the last visible line until that line plus the
            // suffix fits the content width. For example, a 280 px line with a 40 px suffix in 300
            // px loses characters until the total is 300 or less.
            while (end > 0 && layout.getLineWidth(maxLines - 1) > 0 &&
                textView.paint.measureText(originalText, layout.getLineStart(maxLines - 1), end) +
                textView.paint.measureText(suffix, 0, suffix.length) > width
            ) end--
            val builder = SpannableStringBuilder(originalText.subSequence(0, end)).append(suffix)
            if (clickEnd > clickStart) {
                val offset = end
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // With expanding disabled, the tap goes to the caller's callback instead.
                        if (isExpandEnabled) expand() else onExpandClick?.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = clickColor
                    }
                }, offset + clickStart, offset + clickEnd.coerceAtMost(suffix.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = builder
        }
    }
}
