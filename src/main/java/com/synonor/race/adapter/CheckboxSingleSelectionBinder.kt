/*
 * Singleton function that turns an inflated row view into its generated single-selection checkbox
 * binding, wherever a View-to-binding function is expected.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireCheckboxSingleSelectionBinding

internal object CheckboxSingleSelectionBinder : (View) -> MatchItemQuestionnaireCheckboxSingleSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnaireCheckboxSingleSelectionBinding {
        return MatchItemQuestionnaireCheckboxSingleSelectionBinding.bind(it)
    }
}
