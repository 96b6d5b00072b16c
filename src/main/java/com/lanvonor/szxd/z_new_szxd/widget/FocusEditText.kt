/*
 * Once a finger moves inside this field, asks the parent chain to stop intercepting, so the rest
 * of that drag stays with the field rather than an ancestor.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class FocusEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onTouchEvent(event)
    }
}
