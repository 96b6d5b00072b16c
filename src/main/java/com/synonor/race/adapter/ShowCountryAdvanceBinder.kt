/*
 * Singleton function that binds an already-inflated view to
 * MatchItemQuestionnaireShowCountryAdvanceBinding, so it can be passed wherever a view-to-binding
 * function is expected.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowCountryAdvanceBinding

internal object ShowCountryAdvanceBinder : (View) -> MatchItemQuestionnaireShowCountryAdvanceBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowCountryAdvanceBinding {
        return MatchItemQuestionnaireShowCountryAdvanceBinding.bind(it)
    }
}
