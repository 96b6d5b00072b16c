/*
 * Wraps an OnItemClickListener and drops item clicks that arrive within interval milliseconds of
 * the last forwarded click.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

//添加节流控制，防止快速点击，大量触发点击事件
internal class ClickThrottleListener(
    listener: OnItemClickListener,
    private val interval: Long = 500,
    clickFilter: ClickFilter? = null
) : OnItemClickListener {
    private var lastClickTime: Long = 0
    private var listener: OnItemClickListener? = listener
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val currentTime = System.currentTimeMillis()
        // With interval 500, a click at 1000 passes and a click at 1300 is dropped. lastClickTime
        // is stored only after the wrapped listener returns.
        if (currentTime - lastClickTime >= interval) {
            listener?.onItemClick(adapter, view, position)
            lastClickTime = System.currentTimeMillis()
        }
    }

    interface ClickFilter
}
