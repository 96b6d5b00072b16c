/*
 * Embeds a RankingListFragment in the container view of its layout, using a view binding obtained
 * through FragmentBindingDelegate.
 */
package com.synonor.race.fragment

import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.race.R
import com.synonor.race.databinding.MatchFragmentTeamRankingLayoutBinding
import app.util.FragmentHelper

class TeamRankingFragment : BaseFragment() {
    private val mBinding: MatchFragmentTeamRankingLayoutBinding by FragmentBindingDelegate(
        MatchFragmentTeamRankingLayoutBinding::class.java
    )
    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.match_fragment_team_ranking_layout
    }

    override fun initView(view: View?) {
        super.initView(view)
        // The lookup keeps initView from adding a second RankingListFragment when the child
        // fragment manager already has one in the container, for example after the fragment is
        // recreated.
        if (childFragmentManager.findFragmentById(mBinding.constraintLayoutContainer.id) == null) FragmentHelper.addFragment(
            childFragmentManager,
            RankingListFragment(),
            mBinding.constraintLayoutContainer.id,
            false
        )
    }
}
