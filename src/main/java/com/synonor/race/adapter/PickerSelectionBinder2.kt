/*
 * Creates a MatchItemQuestionnairePickerSelectionBinding from an item View through the generated
 * bind. It has the same body as PickerSelectionBinderAlt and PickerSelectionBinderSecond.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnairePickerSelectionBinding

internal object PickerSelectionBinder2 :
    (View) -> MatchItemQuestionnairePickerSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnairePickerSelectionBinding =
        MatchItemQuestionnairePickerSelectionBinding.bind(it)
}
