/*
 * Shows a full-width popup listing order types, marks the one matching the given type as selected,
 * and hands the tapped entry to the callback before closing. The adapter is built lazily on first
 * access, which happens in setupViews during init, so the list is filled as soon as the popup is
 * constructed.
 */
package com.synonor.order.goods.popupwindow

import app.order.adapter.OrderTypeAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.synonor.order.R
import com.synonor.order.goods.bean.GoodsOrderTypeBean
import com.synonor.order.widget.SpacingItemDecoration
import order.ui.OrderDataProvider
import app.util.DensityUtils

class GoodsOrderTypePopup(
    context: Context,
    type: Int,
    call: (GoodsOrderTypeBean) -> Unit
) : PopupWindow() {

    private val contentView: View = LayoutInflater.from(context)
        .inflate(R.layout.pop_goods_order_type, null)

    private val adapter: OrderTypeAdapter by lazy {
        OrderTypeAdapter().apply {
            val types = OrderDataProvider.orderTypes.apply {
                // Flags are written onto the provider's items in place: items whose type equals
                // the argument become selected and every other item is cleared.
                forEach { data -> data.selected = data.type == type }
            }
            setList(types)
            setOnItemClickListener { _, _, position ->
                call(data[position])
                dismiss()
            }
        }
    }

    init {
        contentView.apply {
            setContentView(this)
            this@GoodsOrderTypePopup.width = WindowManager.LayoutParams.MATCH_PARENT
            this@GoodsOrderTypePopup.height = WindowManager.LayoutParams.WRAP_CONTENT
            setupViews()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun View.setupViews() {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            val space = DensityUtils.dp2px(20f)
            addItemDecoration(SpacingItemDecoration(space))
            this.adapter = this@GoodsOrderTypePopup.adapter
        }
        // Tapping this view closes the popup without calling the callback.
        findViewById<View>(R.id.view).setOnClickListener { onCloseClick(it) }
    }
}
