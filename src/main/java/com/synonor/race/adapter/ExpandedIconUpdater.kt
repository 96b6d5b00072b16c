/*
 * As a no-argument callback, sets the country item's expanded-state icon to
 * match_icon_open_display, loading it through ContextCompat with the country adapter's context.
 * Every call sets this same drawable.
 */
package com.synonor.race.adapter

import com.synonor.race.R
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding
import androidx.core.content.ContextCompat

internal class ExpandedIconUpdater(
    private val binding: MatchItemQuestionnaireCountryAdvanceBinding,
    private val countryAdapter: CountryComponentAdapter
) : () -> Unit {
    override fun invoke() {
        binding.ivExpandedState.setImageDrawable(
            ContextCompat.getDrawable(
                countryAdapter.context,
                R.drawable.match_icon_open_display
            )
        )
    }
}
