/*
 * Inflates its layout and turns a long click on buttonLayout into three calls: a progress report
 * of 100, the finish callback, and a progress report of 0, in that order.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lanvonor.szxd.databinding.LongPressToLockButtonBinding

/**
 * 长按锁屏按钮：按住时进度从 0 走到 100，走满即锁屏，松手回到 0
 */
class LongPressToLockButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LongPressToLockButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var onFinish: (() -> Unit)? = null
    private var onProgress: ((Int) -> Unit)? = null

    init {
        // All three run at once inside the long-click callback, so the progress listener sees 100
        // and then 0 with no steps in between; either listener may be unset.
        binding.buttonLayout.setOnLongClickListener {
            onProgress?.invoke(100)
            onFinish?.invoke()
            onProgress?.invoke(0)
            true
        }
    }

    fun setOnFinishListener(listener: () -> Unit) {
        onFinish = listener
    }

    fun setOnProgressListener(listener: (Int) -> Unit) {
        onProgress = listener
    }
}
