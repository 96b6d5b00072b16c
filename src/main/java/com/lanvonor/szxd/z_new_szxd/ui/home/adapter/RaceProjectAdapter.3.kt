/*
 * Lists project names as text rows; HomeRecommendRaceAdapter builds one per card from
 * itemNameList.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.widget.RoundTextView

/**
 * The List is cast to MutableList for the base adapter; a null list passes through as null.
 */
class RaceProjectAdapter(data: List<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_race_project, data as MutableList<String>?) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tv_race_project_name=holder.getView<RoundTextView>(R.id.tv_race_project_name);
        tv_race_project_name.text=item

    }
}
