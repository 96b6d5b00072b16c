/*
 * Binds an email-input item View to MatchItemQuestionnaireInputEmailBinding through the generated
 * bind, so it can be passed as a (View) -> binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireInputEmailBinding

// 输入框 邮箱
internal object InputEmailBinder :
    (View) -> MatchItemQuestionnaireInputEmailBinding {
    override fun invoke(it: View): MatchItemQuestionnaireInputEmailBinding =
        MatchItemQuestionnaireInputEmailBinding.bind(it)
}
