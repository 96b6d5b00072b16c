/*
 * Inflates its layout into itself and reports a long click on buttonLayout to the action given to
 * setOnFinishListener.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanvonor.szxd.databinding.LongPressToFinishButtonBinding

/**
 * 长按结束按钮：按住到时才算确认结束，松手即取消
 */
class LongPressToFinishButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LongPressToFinishButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var onFinish: (() -> Unit)? = null

    init {
        // Fires at the platform's long-click timeout; returning true consumes the long click, and
        // with no listener set nothing happens.
        binding.buttonLayout.setOnLongClickListener {
            onFinish?.invoke()
            true
        }
    }

    fun setOnFinishListener(listener: () -> Unit) {
        onFinish = listener
    }
}
