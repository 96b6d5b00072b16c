/*
 * Hosts the Chinese ranking list, a DomesticRankingFragment child, under the inherited filter
 * screen. The child is reused from R.id.constraintLayout, or created and added in initView. Its
 * total-count callback writes "共N条" into the header, and each filter change is passed on through
 * refreshWithFilters.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentRankingListLayoutBinding
import com.synonor.base.view.FragmentBindingDelegate

/**
 * 中国排名
 */
class OfficialDataRankingFragment : RankingScreenFragment() {

    private val binding: FragmentRankingListLayoutBinding by FragmentBindingDelegate(
        FragmentRankingListLayoutBinding::class.java
    )

    /**
     * 持有的 DomesticRankingFragment
     */
    private val listFragment: DomesticRankingFragment by lazy {
        childFragmentManager.findFragmentById(R.id.constraintLayout) as? DomesticRankingFragment
            ?: DomesticRankingFragment()
    }

    override fun getContentViewId(saveInstanceState: Bundle?): Int {
        return R.layout.fragment_ranking_list_layout
    }

    override fun initView(view: View?) {
        super.initView(view)

        // Skipping the add when the child is already attached avoids placing a second list
        // fragment in the same container.
        if (!listFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.constraintLayout, listFragment)
                .show(listFragment)
                .commit()
        }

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
        // All four filters are passed on as nullable values, exactly as received.
        listFragment.refreshWithFilters(ageGroup, eventCode, userType, rankingTimeType)
    }
}
