/*
 * Callback for a chosen code. It stores the code as the item's raw answer and shows, in the tip
 * label, the certificate type the country adapter gives for it.
 */
package com.synonor.race.adapter

import com.synonor.race.bean.InnerComponent
import com.synonor.race.databinding.MatchItemQuestionnaireCountrySelectedCombineTextShowBinding

internal class CountrySelectionCallback(
    private val item: InnerComponent,
    private val binding: MatchItemQuestionnaireCountrySelectedCombineTextShowBinding,
    private val countryAdapter: CountryComponentAdapter
) : (String) -> Unit {
    override fun invoke(it: String) {
        item.answer = it
        binding.tvSelectionTip.text = countryAdapter.getCertificateType(it)
    }
}
