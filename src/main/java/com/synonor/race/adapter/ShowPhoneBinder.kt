/*
 * Singleton function that turns an inflated row view into MatchItemQuestionnaireShowPhoneBinding
 * via the generated bind method.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireShowPhoneBinding

internal object ShowPhoneBinder : (View) -> MatchItemQuestionnaireShowPhoneBinding {
    override fun invoke(it: View): MatchItemQuestionnaireShowPhoneBinding {
        return MatchItemQuestionnaireShowPhoneBinding.bind(it)
    }
}
