/*
 * Builds a two-level filter list: each outer row shows a group title and a nested grid of options,
 * and tapping an option makes it the only checked one in its group. convert gives every bound row
 * a fresh ChildAssembleScreenAdapter over the group's beanList and routes taps on tvItem to
 * onChildClickCheck. That method writes the check flag straight onto the option beans. Because the
 * selection lives on those beans rather than on any adapter, it survives rebinding and recycling.
 * spanMode is fixed at construction and picks the grid's column count.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.AssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.bean.home.ChildAssembleScreenBean
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import app.util.DensityUtils

/**
 * 成绩查询筛选条件列表适配器，每组内为单选
 */
class AssembleScreenAdapter(val spanMode: Int) :
    BaseQuickAdapter<AssembleScreenBean, BaseViewHolder>(R.layout.item_score_query_screen_list_layout) {

    override fun convert(holder: BaseViewHolder, item: AssembleScreenBean) {
        // A new child adapter is made on each bind, so no adapter state carries over between
        // binds; only the beans' check flags do.
        val childAdapter: ChildAssembleScreenAdapter = ChildAssembleScreenAdapter()
        holder.setText(R.id.tvMark, item.name)
        // A null beanList shows an empty grid rather than failing.
        childAdapter.setNewInstance(item.beanList ?: mutableListOf())
        childAdapter.addChildClickViewIds(R.id.tvItem)
        childAdapter.setOnItemChildClickListener { adapter, view, i ->
            onChildClickCheck(adapter, view, i)
        }
        val itemView = holder.itemView
        if (itemView != null) {
            //初始化Item的mRcyMaterialType
            val mRcyMaterialType = itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
            mRcyMaterialType.adapter = childAdapter
            while (mRcyMaterialType.itemDecorationCount > 0) {
                mRcyMaterialType.removeItemDecorationAt(0)
            }
            // Modes 1, 2 and 3 all give two columns with 15dp spacing; any other value, such as 0
            // or 4, gives three columns with the same spacing.
            when (spanMode) {
                1 -> {
                    mRcyMaterialType.layoutManager = GridLayoutManager(mRcyMaterialType.context, 2)
                    // Decorations from an earlier bind of a recycled holder are removed first, so the
                    // spacing stays the same as rows are reused.
                    mRcyMaterialType.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            DensityUtils.dp2px(15f),
                            false
                        )
                    )
                }
                2 -> {
                    mRcyMaterialType.layoutManager = GridLayoutManager(mRcyMaterialType.context, 2)
                    mRcyMaterialType.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            DensityUtils.dp2px(15f),
                            false
                        )
                    )
                }
                3 -> {
                    mRcyMaterialType.layoutManager = GridLayoutManager(mRcyMaterialType.context, 2)
                    mRcyMaterialType.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            DensityUtils.dp2px(15f),
                            false
                        )
                    )
                }
                else -> {
                    mRcyMaterialType.layoutManager = GridLayoutManager(mRcyMaterialType.context, 3)
                    mRcyMaterialType.addItemDecoration(
                        GridSpacingItemDecoration(
                            3,
                            DensityUtils.dp2px(15f),
                            false
                        )
                    )
                }
            }
        }

    }

    companion object {

        /**
         * Single choice within one group: for four options and a tap at index 2, the flags become
         * false, false, true, false. Tapping the already checked option leaves it checked, so a
         * group cannot be emptied this way. The adapter's data must hold ChildAssembleScreenBean
         * items for the cast to work.
         */
        fun onChildClickCheck(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int,
        ) {
            val dataList: MutableList<ChildAssembleScreenBean> = adapter.data as MutableList<ChildAssembleScreenBean>

            for (j in dataList.indices) {
                if (j == i) {
                    dataList[j].check = true
                } else {
                    dataList[j].check = false
                }
            }

            // Redraws the whole group so the previously checked option loses its highlight as
            // well.
            adapter.notifyDataSetChanged()

        }
    }
}
