/*
 * No-argument callback that sets a country selection row's expand indicator to the open-display
 * drawable, loaded through the country adapter's context.
 */
package com.synonor.race.adapter

import androidx.core.content.ContextCompat
import com.synonor.race.R
import com.synonor.race.databinding.MatchItemQuestionnaireCountrySelectedCombineTextShowBinding

internal class ExpandIconUpdater(
    private val binding: MatchItemQuestionnaireCountrySelectedCombineTextShowBinding,
    private val countryAdapter: CountryComponentAdapter
) : () -> Unit {
    override fun invoke() {
        binding.ivExpandedState.setImageDrawable(
            ContextCompat.getDrawable(countryAdapter.context, R.drawable.match_icon_open_display)
        )
    }
}
