/*
 * ExhibitionCertificateAdapter shows one certificate per grid cell: a 3:2 certificate image and
 * the race name below it. The certificate image is registered as a child click target, so taps
 * reach the item child click listener that ExhibitionRoomAdapter sets.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.personal.ExhibitionRoomResultBean
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadRatioImage
import com.chad.library.adapter.base.module.LoadMoreModule

class ExhibitionCertificateAdapter :
    BaseQuickAdapter<ExhibitionRoomResultBean, BaseViewHolder>(R.layout.item_exhibition_room_child_layout),
    LoadMoreModule {
    /**
     * Click targets are registered while a holder is created, before any row is bound, so every
     * cell's image reports child clicks.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.ivCertificate)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(
        helper: BaseViewHolder, item: ExhibitionRoomResultBean
    ) {
        // An empty certificateUrl starts no image load and leaves the image view as it is.
        if (!TextUtils.isEmpty(item.certificateUrl)) {
            helper.getView<ImageView>(R.id.ivCertificate).loadRatioImage(
                item.certificateUrl, RatioBitmapGenerator.instance.threeToTwo
            )
        }
        // raceName is set on every bind, whether or not there is an image.
        helper.getView<TextView>(R.id.tvMatchName).setText(item.raceName)
    }
}
