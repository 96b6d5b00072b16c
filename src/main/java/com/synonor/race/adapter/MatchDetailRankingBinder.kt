/*
 * Callable object mapping an inflated ranking section view to its generated binding, usable as a
 * View-to-binding lambda.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailRankingLayoutBinding

/**
 * 赛事详情-排名
 *
 */
internal object MatchDetailRankingBinder :
    (View) -> MatchItemMatchDetailRankingLayoutBinding {
    override fun invoke(view: View): MatchItemMatchDetailRankingLayoutBinding {
        return MatchItemMatchDetailRankingLayoutBinding.bind(view)
    }
}
