/*
 * Binds a number-input item View to MatchItemQuestionnaireInputNumberBinding through the generated
 * bind, so it can be used as a (View) -> binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireInputNumberBinding

// 输入框 数字
internal object InputNumberBinder :
    (View) -> MatchItemQuestionnaireInputNumberBinding {
    override fun invoke(it: View): MatchItemQuestionnaireInputNumberBinding =
        MatchItemQuestionnaireInputNumberBinding.bind(it)
}
