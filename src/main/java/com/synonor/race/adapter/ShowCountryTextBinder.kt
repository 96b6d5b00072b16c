/*
 * Singleton function that turns an already-inflated row view into its
 * MatchItemQuestionnaireShowCountryTextBinding by calling the generated bind method.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowCountryTextBinding

internal object ShowCountryTextBinder : (View) -> MatchItemQuestionnaireShowCountryTextBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowCountryTextBinding {
        return MatchItemQuestionnaireShowCountryTextBinding.bind(it)
    }
}
