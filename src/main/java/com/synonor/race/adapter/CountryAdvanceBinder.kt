/*
 * Singleton function that binds an inflated view to its generated country-advance row binding,
 * usable as a View-to-binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireCountryAdvanceBinding

internal object CountryAdvanceBinder : (View) -> MatchItemQuestionnaireCountryAdvanceBinding {
    override fun invoke(it: View): MatchItemQuestionnaireCountryAdvanceBinding {
        return MatchItemQuestionnaireCountryAdvanceBinding.bind(it)
    }
}
