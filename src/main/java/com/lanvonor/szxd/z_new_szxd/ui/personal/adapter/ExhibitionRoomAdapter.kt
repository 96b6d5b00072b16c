/*
 * ExhibitionRoomAdapter lists exhibition rooms, and each row holds a time and a three-column grid
 * of certificates. Each bind builds a new ExhibitionCertificateAdapter for the row. It forwards
 * throttled certificate taps to onItemClick along with the outer and inner positions. Rows without
 * certificates have their grid adapter cleared.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.personal.UseExhibitionRoomResultBean
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.synonor.common.utils.ClickThrottle
import com.chad.library.adapter.base.module.LoadMoreModule
import app.util.DensityUtils

class ExhibitionRoomAdapter :
    BaseQuickAdapter<UseExhibitionRoomResultBean, BaseViewHolder>(R.layout.item_exhibition_room_layout),
    LoadMoreModule {
    /**
     * Called with (outer row position, certificate index in that row) when a certificate image is
     * tapped; when it is null, taps do nothing.
     */
    var onItemClick: ((Int, Int) -> Unit)? = null

    override fun convert(
        holder: BaseViewHolder, item: UseExhibitionRoomResultBean
    ) {
        // setGone(false) keeps this view visible, so it shows only on the first row and is hidden
        // on all the others.
        when (holder.layoutPosition) {
            0 -> holder.setGone(R.id.view, false)

            else -> holder.setGone(R.id.view, true)
        }

        // An empty time is skipped, so the text view keeps whatever it already showed.
        if (!TextUtils.isEmpty(item.time)) {
            holder.setText(R.id.tvTime, item.time)
        }
        if (!item.certificateBeanList.isNullOrEmpty()) {
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            // The spacing decoration is added only once, so a recycled grid does not add spacing
            // again on each bind.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        3, DensityUtils.dp2px(15f), false
                    )
                )
            }
            // A new adapter for each bind keeps this row's certificates apart from the rows bound
            // before it.
            val certificateAdapter = ExhibitionCertificateAdapter()
            certificateAdapter.setList(item.certificateBeanList ?: ArrayList())
            // Taps are throttled, and only taps on the certificate image are forwarded.
            certificateAdapter.setOnItemChildClickListener { _, view, position ->
                with(ClickThrottle) {
                    view.throttleClick {
                        if (view.id == R.id.ivCertificate) {
                            // holder.layoutPosition is read when the tap happens, not when the row
                            // is bound, so it follows later moves of the row.
                            onItemClick?.invoke(holder.layoutPosition, position)
                        }
                    }
                }
            }
            recyclerView.adapter = certificateAdapter
        } else {
            // Clearing the adapter stops a recycled row from showing another room's certificates.
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = null
        }
    }
}
