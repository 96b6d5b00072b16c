/*
 * Singleton function passing an inflated view to
 * MatchItemQuestionnaireShowImgTextLongTitleBinding.bind and returning the result, so it can serve
 * as a binding factory.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowImgTextLongTitleBinding

internal object ShowImgTextLongTitleBinder : (View) -> MatchItemQuestionnaireShowImgTextLongTitleBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowImgTextLongTitleBinding {
        return MatchItemQuestionnaireShowImgTextLongTitleBinding.bind(it)
    }
}
