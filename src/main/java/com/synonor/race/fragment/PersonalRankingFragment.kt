/*
 * Acts as a container screen that inflates its layout through the binding delegate. It then places
 * a PlainListFragment into the layout's constraintLayoutContainer, so the list is owned by this
 * fragment's child fragment manager.
 */
package com.synonor.race.fragment

import android.os.Bundle
import android.view.View
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.race.R
import com.synonor.race.databinding.MatchFragmentPersonalRankingLayoutBinding
import app.util.FragmentHelper
import base.BaseFragment

class PersonalRankingFragment : BaseFragment() {

    val mBinding by FragmentBindingDelegate(MatchFragmentPersonalRankingLayoutBinding::class.java)

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.match_fragment_personal_ranking_layout
    }

    override fun initView(view: View) {
        super.initView(view)
        // The container id is taken from the binding, so the child list fills whatever view the
        // layout defines there.
        FragmentHelper.replace(
            childFragmentManager,
            PlainListFragment(),
            mBinding.constraintLayoutContainer.id,
            false
        )
    }
}
