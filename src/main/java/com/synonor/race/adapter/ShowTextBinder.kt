/*
 * Singleton function that binds an inflated view to MatchItemQuestionnaireShowTextBinding and
 * returns the binding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowTextBinding

internal object ShowTextBinder : (View) -> MatchItemQuestionnaireShowTextBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowTextBinding {
        return MatchItemQuestionnaireShowTextBinding.bind(it)
    }
}
