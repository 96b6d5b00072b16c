/*
 * Singleton function that binds an already-inflated view to
 * MatchItemQuestionnaireShowImgTextBinding and returns the new binding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowImgTextBinding

internal object ShowImgTextBinder : (View) -> MatchItemQuestionnaireShowImgTextBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowImgTextBinding {
        return MatchItemQuestionnaireShowImgTextBinding.bind(it)
    }
}
