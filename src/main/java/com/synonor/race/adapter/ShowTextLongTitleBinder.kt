/*
 * Singleton function wrapping an already-inflated view in
 * MatchItemQuestionnaireShowTextLongTitleBinding so its child views are reachable as properties.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowTextLongTitleBinding

internal object ShowTextLongTitleBinder : (View) -> MatchItemQuestionnaireShowTextLongTitleBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowTextLongTitleBinding {
        return MatchItemQuestionnaireShowTextLongTitleBinding.bind(it)
    }
}
