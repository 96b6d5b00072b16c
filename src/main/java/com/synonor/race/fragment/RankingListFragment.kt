package com.synonor.race.fragment

import com.synonor.race.adapter.RankingListAdapter
import app.list.BaseListFragment
import app.race.data.RankingListPresenter

/**
 * Ranking list with String items, driven by RankingListPresenter.
 */
class RankingListFragment :
    BaseListFragment<String, RankingListPresenter, RankingListAdapter>() {

    override fun createAdapter(): RankingListAdapter {
        return RankingListAdapter()
    }

    override fun createPresenter(): RankingListPresenter {
        return RankingListPresenter(this)
    }

}
