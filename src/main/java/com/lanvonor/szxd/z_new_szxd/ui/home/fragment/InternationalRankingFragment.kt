/*
 * Hosts the international ranking list as a child fragment and connects it to the filter screen it
 * inherits. The list fragment is reused from the child fragment manager when one is already in
 * R.id.constraintLayout, and is otherwise created and added in initView. Filter changes are then
 * forwarded to it, and its total-count callback fills the header text.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentRankingListLayoutBinding
import com.synonor.base.view.FragmentBindingDelegate

/**
 * 国际排名
 */
class InternationalRankingFragment : RankingScreenFragment() {

    private val binding: FragmentRankingListLayoutBinding by FragmentBindingDelegate(
        FragmentRankingListLayoutBinding::class.java
    )

    /**
     * 持有的 InternationalRankingListFragment
     */
    private val listFragment: InternationalRankingListFragment by lazy {
        // Looking up the container first lets a list fragment restored by the child fragment
        // manager be reused, so a second one is not added.
        childFragmentManager.findFragmentById(R.id.constraintLayout) as? InternationalRankingListFragment
            ?: InternationalRankingListFragment()
    }

    override fun getContentViewId(saveInstanceState: Bundle?): Int {
        return R.layout.fragment_ranking_list_layout
    }

    override fun initView(view: View?) {
        super.initView(view)

        // The child list fragment is placed into constraintLayout unless it is already added.
        if (!listFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.constraintLayout, listFragment)
                .show(listFragment)
                .commit()
        }

        // 设置总条数监听
        listFragment.setTotalCountListener { totalCount ->
            binding.tvTotalRace.text = "共${totalCount}条"
        }
    }

    override fun onFilterChanged(
        ageGroup: Int?,
        eventCode: Int?,
        userType: Int?,
        rankingTimeType: Int?
    ) {
        listFragment.loadRankingData(ageGroup, eventCode, userType, rankingTimeType)
    }
}
