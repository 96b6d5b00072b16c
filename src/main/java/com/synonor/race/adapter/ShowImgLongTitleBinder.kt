/*
 * Singleton function that wraps an inflated view in MatchItemQuestionnaireShowImgLongTitleBinding
 * so its child views are reachable as properties.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowImgLongTitleBinding

internal object ShowImgLongTitleBinder : (View) -> MatchItemQuestionnaireShowImgLongTitleBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowImgLongTitleBinding {
        return MatchItemQuestionnaireShowImgLongTitleBinding.bind(it)
    }
}
