/*
 * Shows each race project name as a rounded text chip inside an offline race row.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import dimension.dpToPx

/**
 * 项目列表 - 赛事项目
 * {@link item_race_project}
 * {@link ItemOfflineBinding.rvRaceProject}
 */
class RaceProjectAdapter(
    data: MutableList<String>,
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_race_project, data){

    /**
     * Applies corners of 1dp, converted to pixels, to the name text view and then sets its text to
     * the project name.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_race_project_name).apply {
            BannerStyler.applyRoundCorners(this, 1f.dpToPx())
        }.text = item
    }
}
