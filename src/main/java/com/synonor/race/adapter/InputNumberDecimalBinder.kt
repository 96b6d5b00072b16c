/*
 * Binds a decimal-number input item View to MatchItemQuestionnaireInputNumberDecimalBinding
 * through the generated bind, so it can be passed as a (View) -> binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireInputNumberDecimalBinding

// 输入框 数字_小数
internal object InputNumberDecimalBinder :
    (View) -> MatchItemQuestionnaireInputNumberDecimalBinding {
    override fun invoke(it: View): MatchItemQuestionnaireInputNumberDecimalBinding =
        MatchItemQuestionnaireInputNumberDecimalBinding.bind(it)
}
