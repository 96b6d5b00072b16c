/*
 * Singleton function that binds an inflated view to its generated radio-plus-URL row binding,
 * usable as a View-to-binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineUrlBinding

internal object RadioCombineUrlBinder : (View) -> MatchItemQuestionnaireRadioCombineUrlBinding {
    override fun invoke(it: View): MatchItemQuestionnaireRadioCombineUrlBinding {
        return MatchItemQuestionnaireRadioCombineUrlBinding.bind(it)
    }
}
