/*
 * Wraps a multiline-input item View in MatchItemQuestionnaireInputMultilineBinding through the
 * generated bind, so it can serve as a (View) -> binding factory.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireInputMultilineBinding

// 输入框多行
internal object InputMultilineBinder :
    (View) -> MatchItemQuestionnaireInputMultilineBinding {
    override fun invoke(it: View): MatchItemQuestionnaireInputMultilineBinding =
        MatchItemQuestionnaireInputMultilineBinding.bind(it)
}
