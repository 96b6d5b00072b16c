/*
 * Renders each screening group as a title plus a grid of options, and convert creates a new
 * ScoreScreenTypeAdapter for each group. Selection within a group is single-choice: the click
 * handler rewrites the check flag on every child bean of that group and refreshes the whole inner
 * list. Because the check flags live on the beans, the selection survives rebinding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.MineScoreRaceTypeResultBean
import com.synonor.common.widget.ListDividerDecoration
import app.util.DensityUtils

class MineScoreScreenAdapter: BaseQuickAdapter<MineScoreRaceTypeResultBean, BaseViewHolder>(R.layout.item_mine_score_query_screen_list_layout) {

    override fun convert(holder: BaseViewHolder, item: MineScoreRaceTypeResultBean) {
        with(ScoreScreenTypeAdapter()){
            holder.setText(R.id.tvMark,item.name)
            // A child that is null or not a MutableList gives an empty grid.
            replaceData(item.child as? MutableList<MineScoreRaceTypeResultBean> ?: ArrayList())
            // 单选：只勾选被点击的一项
            setOnItemClickListener { adapter, _, position ->
                (adapter.data as MutableList<MineScoreRaceTypeResultBean>).forEachIndexed { index, mineScoreRaceTypeResultBean ->
                    if (index == position){
                        mineScoreRaceTypeResultBean.check = true
                    }else{
                        mineScoreRaceTypeResultBean.check = false
                    }
                }
                adapter.notifyDataSetChanged()
            }

            val itemView = holder.itemView ?: return
            val mRecyclerView = itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
            mRecyclerView.adapter = this
            // The divider is added only once, because a recycled holder's RecyclerView keeps
            // decorations from earlier binds.
            if (mRecyclerView.itemDecorationCount == 0){
                mRecyclerView.addItemDecoration(ListDividerDecoration(DensityUtils.dpToPx(15f), includeEdge = true))
            }
            // The first group lays its options out in 3 columns; every later group uses 4.
            when(holder.layoutPosition){
                0->{
                    mRecyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(mRecyclerView.context,3)
                }
                else->{
                    mRecyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(mRecyclerView.context,4)
                }
            }
        }
    }
}
