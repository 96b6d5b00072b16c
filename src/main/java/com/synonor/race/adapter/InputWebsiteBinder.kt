/*
 * Binds a website-input item View to MatchItemQuestionnaireInputWebsiteBinding through the
 * generated bind, so it can be used as a (View) -> binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireInputWebsiteBinding

// 输入框 网址
internal object InputWebsiteBinder :
    (View) -> MatchItemQuestionnaireInputWebsiteBinding {
    override fun invoke(it: View): MatchItemQuestionnaireInputWebsiteBinding =
        MatchItemQuestionnaireInputWebsiteBinding.bind(it)
}
