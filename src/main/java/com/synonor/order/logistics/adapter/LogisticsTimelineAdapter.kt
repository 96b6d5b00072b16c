/*
 * Draws a shipment's tracking history as a vertical timeline inside a rounded card. convert styles
 * each row by where it sits in the list: top card corners, plain middle, or bottom corners. It
 * also shows or hides the connector segments above and below the marker. bindStatus then sets the
 * status label with the time and picks the marker: a status icon for some codes, or a plain dot
 * for the rest. Phone numbers in each event's text are made tappable through PhoneLinkHelper.
 */
package com.synonor.order.logistics.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.DateUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.order.R
import com.synonor.order.databinding.ItemLogisticsTimelineBinding
import com.synonor.order.logistics.bean.DataX
import order.ui.PhoneLinkHelper

class LogisticsTimelineAdapter : BaseQuickAdapter<DataX, BaseViewHolder>(R.layout.item_logistics_timeline) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(LogisticsTimelineBinder)
    }

    object LogisticsTimelineBinder : (View) -> ItemLogisticsTimelineBinding {
        override fun invoke(it: View): ItemLogisticsTimelineBinding {
            return ItemLogisticsTimelineBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: DataX) {
        // item.context is the event's text, while the third argument is the adapter's Android
        // context. When the text is null, tv_content is not updated at all.
        item.context?.let {
            PhoneLinkHelper.linkifyPhoneNumbers(
                it,
                holder.getView(R.id.tv_content),
                context
            )
        }
        // The position comes from looking the item up in the data list, not from the holder. With
        // a one-item list, index 0 matches first, so that row gets the top style with the downward
        // connector showing.
        when (getItemPosition(item)) {
            // First row: top corners rounded and no upward connector. The status icon goes in
            // iv_middle, and no dot view is passed, so bindStatus can only show or hide that icon.
            0 -> {
                holder.setBackgroundResource(
                    R.id.cl_layout,
                    R.drawable.shape_lib_order_ffffff_tl_tr_c10
                )
                holder.setVisible(R.id.rl_up, false)
                holder.setVisible(R.id.rl_down, true)
                bindStatus(item, holder.getView(R.id.tv_state), holder.getView(R.id.iv_middle))
            }

            // Last row: bottom corners rounded and no downward connector. iv_middle and iv_dot are
            // hidden first, so bindStatus has the final say on which of iv_top or iv_dot stays
            // visible.
            data.size - 1 -> {
                holder.setBackgroundResource(
                    R.id.cl_layout,
                    R.drawable.shape_lib_order_ffffff_bl_br_c10
                )
                holder.setVisible(R.id.rl_up, true)
                holder.setVisible(R.id.rl_down, false)
                holder.setVisible(R.id.iv_middle, false)
                holder.setVisible(R.id.iv_dot, false)
                bindStatus(item, holder.getView(R.id.tv_state), holder.getView(R.id.iv_top), holder.getView(R.id.iv_dot))
            }

            else -> {
                // Middle rows use a plain white background with both connectors shown. The marker
                // is resolved the same way as for the last row.
                holder.setBackgroundColor(R.id.cl_layout, ContextCompat.getColor(context, R.color.white))
                holder.setVisible(R.id.rl_up, true)
                holder.setVisible(R.id.rl_down, true)
                holder.setVisible(R.id.iv_middle, false)
                holder.setVisible(R.id.iv_dot, false)
                bindStatus(item, holder.getView(R.id.tv_state), holder.getView(R.id.iv_top), holder.getView(R.id.iv_dot))
            }
        }
    }
    /**
     * Maps the status through PhoneLinkHelper.getOrderStatusCode. A null item or null status is
     * passed as an empty string. Every branch writes a label, a space, and the event time parsed
     * and formatted as MM-dd HH:mm.
     */
    @SuppressLint("SetTextI18n")
    fun bindStatus(x: DataX?, tv: TextView, iv: ImageView, view: View? = null) {
        val status = x?.status ?: ""
        when (PhoneLinkHelper.getOrderStatusCode(status)) {
            // Codes 15, 14, 16, 2, 1, 6 and 4 each have their own icon. They show iv and hide the
            // optional dot view.
            15 -> {
                tv.text = "已下单 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.setImageResource(R.drawable.icon_lib_order_timeline_order)
                iv.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            14 -> {
                tv.text = "已发货 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.setImageResource(R.drawable.icon_lib_order_timeline_delivery)
                iv.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            16 -> {
                tv.text = "待取件 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.setImageResource(R.drawable.icon_lib_order_timeline_wait)
                iv.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            2 -> {
                tv.text = "已揽件 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.setImageResource(R.drawable.icon_lib_order_timeline_charge)
                iv.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            1 -> {
                tv.text = "运输中 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.setImageResource(R.drawable.icon_lib_order_timeline_transport)
                iv.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            6 -> {
                tv.text = "派送中 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.setImageResource(R.drawable.icon_lib_order_timeline_send)
                iv.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            4 -> {
                tv.text = "已签收 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.setImageResource(R.drawable.icon_lib_order_timeline_received)
                iv.visibility = View.VISIBLE
                view?.visibility = View.GONE
            }
            // Codes 3, 5, 13, 8, 7, 9, 10, 11 and 12 have a label but no icon. They hide iv and
            // show the dot view if one was passed. With no dot view, as in the first row, no
            // marker is shown.
            3 -> {
                tv.text = "疑难件 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            5 -> {
                tv.text = "已退签 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            13 -> {
                tv.text = "已拒签 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            8 -> {
                tv.text = "已转投 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            7 -> {
                tv.text = "退回中 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            9 -> {
                tv.text = "待清关 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            10 -> {
                tv.text = "清关中 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            11 -> {
                tv.text = "已清关 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            12 -> {
                tv.text = "清关异常 ${DateUtils2.format(DateUtils2.parse(x?.time), "MM-dd HH:mm")}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
            else -> {
                // Any other code shows the raw status string in place of a label, and uses the dot
                // marker like the group above.
                tv.text = "${x?.status ?: ""} ${DateUtils2.format(
                    DateUtils2.parse(x?.time),
                    "MM-dd HH:mm"
                )}"
                iv.visibility = View.GONE
                view?.visibility = View.VISIBLE
            }
        }
    }
}
