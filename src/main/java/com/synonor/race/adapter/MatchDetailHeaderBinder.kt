/*
 * Callable singleton that binds an inflated match-detail header view to its generated binding
 * class.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailHeaderBinding

/**
 * 赛事详情-头部
 *
 */
internal object MatchDetailHeaderBinder :
    (View) -> MatchItemMatchDetailHeaderBinding {
    override fun invoke(view: View): MatchItemMatchDetailHeaderBinding {
        return MatchItemMatchDetailHeaderBinding.bind(view)
    }
}
