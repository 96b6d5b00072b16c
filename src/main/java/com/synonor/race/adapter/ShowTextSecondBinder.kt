/*
 * Singleton function that binds to the same MatchItemQuestionnaireShowTextBinding class as
 * ShowTextBinder, so both expect the same layout's views.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowTextBinding

internal object ShowTextSecondBinder : (View) -> MatchItemQuestionnaireShowTextBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowTextBinding {
        return MatchItemQuestionnaireShowTextBinding.bind(it)
    }
}
