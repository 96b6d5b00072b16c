/*
 * Singleton that binds an inflated "other info" section view of match details to its generated
 * view binding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailOtherInfoBinding

/**
 * 赛事详情-其他信息
 *
 */
internal object MatchDetailOtherInfoBinder :
    (View) -> MatchItemMatchDetailOtherInfoBinding {
    override fun invoke(view: View): MatchItemMatchDetailOtherInfoBinding {
        return MatchItemMatchDetailOtherInfoBinding.bind(view)
    }
}
