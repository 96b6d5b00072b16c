/*
 * Maps a list-item View to its MatchItemQuestionnaireCheckboxSingleSelectionBinding by calling the
 * generated bind, so it can be used wherever a (View) -> binding function is expected.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireCheckboxSingleSelectionBinding

internal object CheckboxSingleSelectionBinder2 :
    (View) -> MatchItemQuestionnaireCheckboxSingleSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnaireCheckboxSingleSelectionBinding =
        MatchItemQuestionnaireCheckboxSingleSelectionBinding.bind(it)

}
