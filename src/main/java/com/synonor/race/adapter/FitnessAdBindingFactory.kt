/*
 * Wraps an inflated fitness ad item view in ItemFitnessAdBinding by calling the generated bind
 * method.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.ItemFitnessAdBinding

internal object FitnessAdBindingFactory :
    (View) -> ItemFitnessAdBinding {
    override fun invoke(it: View): ItemFitnessAdBinding {
        return ItemFitnessAdBinding.bind(it)
    }
}
