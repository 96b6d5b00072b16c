/*
 * Paged list of offline score query results. Each row shows a name and a document number, and taps
 * on the delete and check-score views are reported to the host.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.OfflineScoreQueryResultBean
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 线下成绩查询列表适配器
 */
class OfflineScoreQueryAdapter :
    BaseQuickAdapter<OfflineScoreQueryResultBean, BaseViewHolder>(R.layout.item_score_query_list_layout),
    LoadMoreModule {

    var keyword: String = ""

    init {
        // Registered once here, so the host's child-click listener receives taps on these two
        // views in every row.
        addChildClickViewIds(
            R.id.ivDel, R.id.tvCheckScore
        )
    }

    override fun convert(holder: BaseViewHolder, item: OfflineScoreQueryResultBean) {
        holder.setText(R.id.tvName, item.userName)
        holder.setText(R.id.tvContent, "证件号 ${item.cardNo}")
    }
}
