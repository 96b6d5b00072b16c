/*
 * Shows each race label as an icon loaded from its labelIconUrl into the riv_offline_label_icon
 * view; the layout id and the starting list come from the caller.
 */
package com.synonor.race.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.race.R
import com.synonor.race.bean.RaceLabelBean

/**
 * 离线赛场标签adapter
 */
class RaceLabelAdapter(i: Int, list: MutableList<RaceLabelBean>?) :
    BaseQuickAdapter<RaceLabelBean, BaseViewHolder>(i, list) {
    override fun convert(helper: BaseViewHolder, item: RaceLabelBean) {
        helper.getView<ImageView>(R.id.riv_offline_label_icon).loadBitmapWithCallback(item.labelIconUrl)
    }
}
