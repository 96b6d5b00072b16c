/*
 * Lists race project names as small labels. Each string becomes the text of tv_race_project_name,
 * which gets 1dp rounded corners. The list passed in may be null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import app.util.DensityUtils

class RaceProjectAdapter(list: MutableList<String>?): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic_release_race_project, list){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_race_project_name).apply {
            BannerStyler.applyRoundCorners(this, DensityUtils.dpToPx(1f))
            text = item
        }
    }
}
