/*
 * Joins province, city and district with no separator into the tab row's address view; a null part
 * appears as the text "null".
 */
package com.synonor.race.adapter

import com.synonor.race.databinding.ItemFitnessTabBinding

/** List address formatter associated to tab item. */
internal class TabAddressBinder(private val binding: ItemFitnessTabBinding) :
    (String?, String?, String?) -> Unit {
    override fun invoke(province: String?, city: String?, district: String?) {
        binding.tvAddress.text = "$province$city$district"
    }
}
