/*
 * Binds a score-check item View to MatchItemQuestionnaireScoreCheckBinding through the generated
 * bind, for use as a (View) -> binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireScoreCheckBinding

internal object ScoreCheckBinder :
    (View) -> MatchItemQuestionnaireScoreCheckBinding {
    override fun invoke(it: View): MatchItemQuestionnaireScoreCheckBinding =
        MatchItemQuestionnaireScoreCheckBinding.bind(it)

}
