/*
 * Creates a MatchItemQuestionnaireMatchSelectionBinding from an item View through the generated
 * bind, for use as a (View) -> binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireMatchSelectionBinding

internal object MatchSelectionBinder :
    (View) -> MatchItemQuestionnaireMatchSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnaireMatchSelectionBinding =
        MatchItemQuestionnaireMatchSelectionBinding.bind(it)
}
