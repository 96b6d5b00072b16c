/*
 * Converts a questionnaire picker selection item view into
 * MatchItemQuestionnairePickerSelectionBinding, as a function object that can be passed where a
 * (View) -> binding is expected.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnairePickerSelectionBinding

internal object PickerSelectionBindingFactory :
    (View) -> MatchItemQuestionnairePickerSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnairePickerSelectionBinding {
        return MatchItemQuestionnairePickerSelectionBinding.bind(it)
    }
}
