/*
 * Singleton function that binds an already-inflated view to
 * MatchItemQuestionnaireShowRadioCombineUrlBinding, giving typed access to that layout's child
 * views.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowRadioCombineUrlBinding

internal object ShowRadioCombineUrlBinder : (View) -> MatchItemQuestionnaireShowRadioCombineUrlBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowRadioCombineUrlBinding {
        return MatchItemQuestionnaireShowRadioCombineUrlBinding.bind(it)
    }
}
