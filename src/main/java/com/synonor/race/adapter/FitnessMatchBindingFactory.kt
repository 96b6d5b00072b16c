/*
 * Acts as a reusable view-to-binding function that turns a fitness match row into
 * ItemFitnessMatchBinding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.ItemFitnessMatchBinding

internal object FitnessMatchBindingFactory :
    (View) -> ItemFitnessMatchBinding {
    override fun invoke(it: View): ItemFitnessMatchBinding {
        return ItemFitnessMatchBinding.bind(it)
    }
}
