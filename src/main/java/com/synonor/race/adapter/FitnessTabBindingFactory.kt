/*
 * Turns a fitness tab item view into its ItemFitnessTabBinding through the generated bind call.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.ItemFitnessTabBinding

internal object FitnessTabBindingFactory :
    (View) -> ItemFitnessTabBinding {
    override fun invoke(it: View): ItemFitnessTabBinding {
        return ItemFitnessTabBinding.bind(it)
    }
}
