/*
 * Singleton function that binds an already-inflated view to MatchItemQuestionnaireShowMatchBinding
 * for use as a view-to-binding factory.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowMatchBinding

internal object ShowMatchBinder : (View) -> MatchItemQuestionnaireShowMatchBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowMatchBinding {
        return MatchItemQuestionnaireShowMatchBinding.bind(it)
    }
}
