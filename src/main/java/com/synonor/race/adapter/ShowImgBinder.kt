/*
 * Singleton function mapping an inflated view to its MatchItemQuestionnaireShowImgBinding through
 * the generated bind call.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowImgBinding

internal object ShowImgBinder : (View) -> MatchItemQuestionnaireShowImgBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowImgBinding {
        return MatchItemQuestionnaireShowImgBinding.bind(it)
    }
}
