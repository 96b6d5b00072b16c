/*
 * Creates a MatchItemQuestionnaireRadioCombineInputBinding from an item View through the generated
 * bind. EditTextShower and CombineAnswerResetter act on this same binding type.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineInputBinding

internal object RadioCombineInputBinder :
    (View) -> MatchItemQuestionnaireRadioCombineInputBinding {
    override fun invoke(it: View): MatchItemQuestionnaireRadioCombineInputBinding =
        MatchItemQuestionnaireRadioCombineInputBinding.bind(it)
}
