/*
 * Builds a MatchItemQuestionnairePickerSelectionBinding from an item View through the generated
 * bind. Its body is identical to PickerSelectionBinder2 and PickerSelectionBinderSecond.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnairePickerSelectionBinding

internal object PickerSelectionBinderAlt :
    (View) -> MatchItemQuestionnairePickerSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnairePickerSelectionBinding =
        MatchItemQuestionnairePickerSelectionBinding.bind(it)

}
