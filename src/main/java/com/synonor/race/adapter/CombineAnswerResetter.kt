package com.synonor.race.adapter

import android.text.Editable
import android.view.View
import com.synonor.race.bean.InnerComponent
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineInputBinding

internal class CombineAnswerResetter(
    private val binding: MatchItemQuestionnaireRadioCombineInputBinding,
    private val item: InnerComponent
) : () -> Unit {
    /**
     * Hides the free-text box and clears both the stored combine answer and the text on screen.
     */
    override fun invoke() {
        binding.editText.visibility = View.GONE
        // With no combineComponent this does nothing, and the next line then shows empty
        // text.
        item.combineComponent?.combineAnswer = ""
        binding.editText.text = Editable.Factory.getInstance()
            .newEditable(item.combineComponent?.combineAnswer?.toString() ?: "")
    }
}
