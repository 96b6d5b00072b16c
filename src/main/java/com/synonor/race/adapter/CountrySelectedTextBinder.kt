/*
 * Singleton function that binds an inflated view to its generated country-selected combined text
 * row binding, usable as a View-to-binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireCountrySelectedCombineTextShowBinding

internal object CountrySelectedTextBinder : (View) -> MatchItemQuestionnaireCountrySelectedCombineTextShowBinding {
    override fun invoke(it: View): MatchItemQuestionnaireCountrySelectedCombineTextShowBinding {
        return MatchItemQuestionnaireCountrySelectedCombineTextShowBinding.bind(it)
    }
}
