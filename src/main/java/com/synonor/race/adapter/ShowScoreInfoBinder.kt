/*
 * Singleton function mapping an already-inflated view to
 * MatchItemQuestionnaireShowScoreInfoBinding through the generated bind call.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowScoreInfoBinding

internal object ShowScoreInfoBinder : (View) -> MatchItemQuestionnaireShowScoreInfoBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowScoreInfoBinding {
        return MatchItemQuestionnaireShowScoreInfoBinding.bind(it)
    }
}
