/*
 * Supplies the player information adapter's bindViewHolder call with a function that binds each
 * row view to MatchItemPalyerInformationLayoutBinding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemPalyerInformationLayoutBinding

internal object PlayerInformationBindingFactory :
    (View) -> MatchItemPalyerInformationLayoutBinding {
    override fun invoke(it: View): MatchItemPalyerInformationLayoutBinding {
        return MatchItemPalyerInformationLayoutBinding.bind(it)
    }
}
