/*
 * Singleton view-to-binding function that wraps an offline match row in
 * ItemFitnessMatchOfflineBinding through its generated bind method.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.ItemFitnessMatchOfflineBinding

internal object OfflineMatchBindingFactory :
    (View) -> ItemFitnessMatchOfflineBinding {
    override fun invoke(it: View): ItemFitnessMatchOfflineBinding {
        return ItemFitnessMatchOfflineBinding.bind(it)
    }
}
