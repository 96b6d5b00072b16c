/*
 * Only supplies the list base class with its adapter and a presenter bound to this fragment.
 * Nothing else is overridden, so loading, paging and empty states behave as in BaseListFragment.
 */
package com.synonor.race.fragment

import com.synonor.race.adapter.RankingListAdapter
import com.synonor.race.bean.RankingListBean
import app.list.BaseListFragment
import app.race.data.RankingListPresenter

/**
 * Ranking list of RankingListBean items, driven by RankingListPresenter.
 */
class RankingListFragment :
    BaseListFragment<RankingListBean, RankingListPresenter, RankingListAdapter>() {

    override fun createAdapter(): RankingListAdapter {
        return RankingListAdapter()
    }

    /**
     * The presenter gets this fragment as its view, so its results come back through the base list
     * callbacks.
     */
    override fun createPresenter(): RankingListPresenter {
        return RankingListPresenter(this)
    }

}
