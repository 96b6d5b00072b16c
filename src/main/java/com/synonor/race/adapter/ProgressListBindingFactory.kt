/*
 * Wraps a progress list item view in ItemProressListBinding through a singleton view-to-binding
 * function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.ItemProressListBinding

internal object ProgressListBindingFactory :
    (View) -> ItemProressListBinding {
    override fun invoke(it: View): ItemProressListBinding {
        return ItemProressListBinding.bind(it)
    }
}
