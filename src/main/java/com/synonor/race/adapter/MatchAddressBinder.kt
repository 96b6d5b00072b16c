/*
 * Joins province, city and district with no separator into the match row's address view; Kotlin
 * templates print a null part as "null".
 */
package com.synonor.race.adapter

import com.synonor.race.databinding.ItemFitnessMatchBinding

/** List address formatter associated to match item. */
internal class MatchAddressBinder(private val binding: ItemFitnessMatchBinding) :
    (String?, String?, String?) -> Unit {
    override fun invoke(province: String?, city: String?, district: String?) {
        binding.tvAddress.text = "$province$city$district"
    }
}
