/*
 * Shows a list of String items that RankingListSource loads and PersonalRankingAdapter draws.
 * Everything else is left to the list base class.
 */
package com.synonor.race.fragment

import com.synonor.race.adapter.PersonalRankingAdapter
import app.list.BaseListFragment
import app.race.data.RankingListSource

class PlainListFragment :
    BaseListFragment<String, RankingListSource, PersonalRankingAdapter>() {

    override fun createAdapter(): PersonalRankingAdapter {
        return PersonalRankingAdapter()
    }

    override fun createPresenter(): RankingListSource {
        return RankingListSource(this)
    }
}
