/*
 * Creates a MatchItemQuestionnaireHourMinuteSecondBinding from an item View through the generated
 * bind, for callers that expect a (View) -> binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireHourMinuteSecondBinding

internal object HourMinuteSecondBinder :
    (View) -> MatchItemQuestionnaireHourMinuteSecondBinding {
    override fun invoke(it: View): MatchItemQuestionnaireHourMinuteSecondBinding =
        MatchItemQuestionnaireHourMinuteSecondBinding.bind(it)
}
