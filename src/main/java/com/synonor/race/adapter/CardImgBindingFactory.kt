/*
 * Gives bindViewHolder a singleton function that wraps each card image row view in its
 * MatchItemCardImgBinding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemCardImgBinding

internal object CardImgBindingFactory :
    (View) -> MatchItemCardImgBinding {
    override fun invoke(it: View): MatchItemCardImgBinding {
        return MatchItemCardImgBinding.bind(it)
    }
}
