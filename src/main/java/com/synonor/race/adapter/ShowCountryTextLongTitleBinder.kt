/*
 * Singleton function that binds an inflated view to
 * MatchItemQuestionnaireShowCountryTextLongTitleBinding. The generated bind fails if the view
 * lacks the layout's required children.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowCountryTextLongTitleBinding

internal object ShowCountryTextLongTitleBinder : (View) -> MatchItemQuestionnaireShowCountryTextLongTitleBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowCountryTextLongTitleBinding {
        return MatchItemQuestionnaireShowCountryTextLongTitleBinding.bind(it)
    }
}
