/*
 * Singleton function that binds an inflated view to its generated picker selection row binding,
 * usable as a View-to-binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnairePickerSelectionBinding

internal object PickerSelectionBinder : (View) -> MatchItemQuestionnairePickerSelectionBinding {
    override fun invoke(it: View): MatchItemQuestionnairePickerSelectionBinding {
        return MatchItemQuestionnairePickerSelectionBinding.bind(it)
    }
}
