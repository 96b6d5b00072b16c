/*
 * As a no-argument callback, makes the combine-input editText visible; CombineAnswerResetter does
 * the reverse by hiding and clearing it.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineInputBinding

internal class EditTextShower(
    private val binding: MatchItemQuestionnaireRadioCombineInputBinding
) : () -> Unit {
    override fun invoke() {
        binding.editText.visibility = View.VISIBLE
    }
}
