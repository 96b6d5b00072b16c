package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.core.widget.NestedScrollView

class FocusScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    /**
     * Only a focused EditText may be scrolled into view; other requests are ignored.
     */
    override fun requestChildRectangleOnScreen(child: View?, rectangle: Rect?, immediate: Boolean): Boolean {
        return findFocus() is EditText && super.requestChildRectangleOnScreen(child, rectangle, immediate)
    }
}
