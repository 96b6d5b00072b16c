/*
 * DeviceBindingListAdapter shows devices grouped by classification, and the device binding list
 * and the my-devices list both use it. Each outer row shows a group name and holds a nested
 * RecyclerView. On every bind, that nested list gets a new DeviceItemAdapter that lists the
 * group's equipmentDetailList. All three registered view types inflate the same layout and bind
 * the same way. It mixes in LoadMoreModule, so the hosting list can page the outer items.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.DeviceBindingItemBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.DeviceBindingListBean
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.widget.WrapLayoutManager
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util.AppContext
import app.util.DensityUtils

/**
 * 设备列表   和 (运动设备绑定列表、我的设备列表) 复用
 */
class DeviceBindingListAdapter : BaseMultiItemQuickAdapter<DeviceBindingListBean, BaseViewHolder>(), LoadMoreModule {
    /**
     * Items report an item type of 0, 1 or 2. An item whose type has no layout registered here
     * cannot be shown by this adapter.
     */
    init {
        addItemType(0, R.layout.item_device_list)
        addItemType(1, R.layout.item_device_list)
        addItemType(2, R.layout.item_device_list)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceBindingListBean) {
        // A view type outside 0–2 binds nothing, so such a row keeps whatever it showed last.
        when (holder.itemViewType) {
            0 -> bindChildList(holder, item)
            1 -> bindChildList(holder, item)
            2 -> bindChildList(holder, item)
        }
    }

    /**
     * Fills one group row: the title text, then a nested list set up from scratch each time the
     * row is bound.
     */
    fun bindChildList(holder: BaseViewHolder, item: DeviceBindingListBean) {
        val title = holder.getView<TextView>(R.id.tvTitle)
        title.setText(item.classificationName)


        val recyclerChild = holder.getView<RecyclerView>(R.id.recyclerDeviceList)
        // A new adapter is made on every bind, so a recycled row never shows another group's
        // devices.
        val adapter = DeviceBindingListAdapter.DeviceItemAdapter()
        recyclerChild.layoutManager = WrapLayoutManager(recyclerChild.context)
        recyclerChild.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ ->
            // item clicks are not handled
        }
        // A divider is added only when the list has none, so a recycled row keeps a single
        // decoration however often it is bound.
        if (recyclerChild.itemDecorationCount == 0) recyclerChild.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerChild.context)
                .color(AppContext.get().getColor(R.color.color_D8D8D8))
                .margin(DensityUtils.dp2px(15f))
                .sizeResId(R.dimen.small_divider)
                .build()
        )
        // The item list is set after the adapter is attached, so the nested list draws the new
        // devices directly.
        adapter.setList(item.equipmentDetailList)

    }

    /**
     * Nested adapter for one group: each device row shows equipmentName as its title and message
     * as its subtitle.
     */
    class DeviceItemAdapter : BaseQuickAdapter<DeviceBindingItemBean, BaseViewHolder>(
        R.layout.item_device_layout
    ) {
        override fun convert(holder: BaseViewHolder, item: DeviceBindingItemBean) {
            holder.setText(R.id.tvDeviceTitle, item.equipmentName)
            holder.setText(R.id.tvDeviceSubTitle, item.message)

        }

    }
}
