/*
 * Turns an inflated customer-service section view of the match detail screen into its generated
 * view binding, callable as a plain function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailCustomerServiceInfoBinding

/**
 * 赛事详情-客服信息
 *
 */
internal object MatchDetailCustomerServiceInfoBinder :
    (View) -> MatchItemMatchDetailCustomerServiceInfoBinding {
    override fun invoke(view: View): MatchItemMatchDetailCustomerServiceInfoBinding {
        return MatchItemMatchDetailCustomerServiceInfoBinding.bind(view)
    }
}
