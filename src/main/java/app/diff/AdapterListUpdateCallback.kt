package app.diff

import androidx.recyclerview.widget.ListUpdateCallback
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Adapter to bridge from ListUpdateCallback callbacks to Adapter
 * signals.
 *
 *
 *
 * 适配器，用于从 ListUpdateCallback 回调到 `BaseQuickAdapter` 信号的桥接。
 *
 */
class AdapterListUpdateCallback(private val adapter: BaseQuickAdapter<*, *>) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        // Each callback maps one to one onto the adapter's notify call, with positions offset
        // by the header count and the same counts.
        adapter.notifyItemRangeInserted(position + adapter.headerLayoutCount, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position + adapter.headerLayoutCount, count)

    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        adapter.notifyItemMoved(fromPosition + adapter.headerLayoutCount, toPosition + adapter.headerLayoutCount)

    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        // The payload passes through so bound views can do a partial update instead of a full
        // rebind.
        adapter.notifyItemRangeChanged(position + adapter.headerLayoutCount, count, payload)
    }
}
