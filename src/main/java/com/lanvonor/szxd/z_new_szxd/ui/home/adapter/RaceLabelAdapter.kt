/*
 * Shows each race label as one icon, loading labelIconUrl into the row's image view.
 * HomeRecommendRaceAdapter creates one of these per card from raceLabelList.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeRaceLabelBean
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithSize

class RaceLabelAdapter(data: MutableList<HomeRaceLabelBean>?) : BaseQuickAdapter<HomeRaceLabelBean, BaseViewHolder>(R.layout.item_home_lable_icon, data) {
    override fun convert(holder: BaseViewHolder, item: HomeRaceLabelBean) {
        holder.getView<ImageView>(R.id.riv_race_label_icon).loadImageWithSize(item.labelIconUrl)
    }
}
