/*
 * Singleton function that binds an inflated view to
 * MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding and returns it, so it can be passed as
 * a view-to-binding factory.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding

internal object ShowRadioCombineUrlLongTitleBinder : (View) -> MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding {
        return MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding.bind(it)
    }
}
