/*
 * Singleton function that binds an inflated view to
 * MatchItemQuestionnaireShowPhoneLongTitleBinding. The generated bind fails if the view lacks the
 * layout's required children.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowPhoneLongTitleBinding

internal object ShowPhoneLongTitleBinder : (View) -> MatchItemQuestionnaireShowPhoneLongTitleBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowPhoneLongTitleBinding {
        return MatchItemQuestionnaireShowPhoneLongTitleBinding.bind(it)
    }
}
