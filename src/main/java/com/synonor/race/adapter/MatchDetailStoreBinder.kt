/*
 * Singleton function that binds an inflated store section view of match details to its generated
 * binding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailStoreBinding

/**
 * 赛事详情-商城
 *
 */
internal object MatchDetailStoreBinder :
    (View) -> MatchItemMatchDetailStoreBinding {
    override fun invoke(view: View): MatchItemMatchDetailStoreBinding {
        return MatchItemMatchDetailStoreBinding.bind(view)
    }
}
