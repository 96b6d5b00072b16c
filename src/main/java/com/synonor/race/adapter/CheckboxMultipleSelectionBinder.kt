/*
 * Singleton function that turns an inflated row view into its generated multiple-selection
 * checkbox binding, wherever a View-to-binding function is expected.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireCheckboxMultipleSelectionBinding

internal object CheckboxMultipleSelectionBinder : (View) -> MatchItemQuestionnaireCheckboxMultipleSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnaireCheckboxMultipleSelectionBinding {
        return MatchItemQuestionnaireCheckboxMultipleSelectionBinding.bind(it)
    }
}
