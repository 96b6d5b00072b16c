/*
 * Wraps a single-line input item View in MatchItemQuestionnaireInputSingleLineBinding through the
 * generated bind, so it can serve as a (View) -> binding factory.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireInputSingleLineBinding

// 输入框 单行
internal object InputSingleLineBinder :
    (View) -> MatchItemQuestionnaireInputSingleLineBinding {
    override fun invoke(it: View): MatchItemQuestionnaireInputSingleLineBinding =
        MatchItemQuestionnaireInputSingleLineBinding.bind(it)

}
