/*
 * Submits a fill-in answer for one questionnaire row. The second string is sent as fillAnswer and
 * later stored on the component. The first string is only shown in the row's tvText view by
 * SetTextAnswerObserver after success.
 */
package com.synonor.race.adapter

import app.race.api.ApiClient
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.LoadingUtils
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.ModifyRegistionParam
import rx.RxSchedulers
import app.util.AppContext

internal class SubmitTextAnswerLambda(
    private val adapter: MatchQuestionnaireAdapter,
    private val item: InnerComponent,
    private val holder: BaseViewHolder
) : (String, String) -> Unit {

    override fun invoke(first: String, second: String) {
        LoadingUtils.showLoading(
            adapter.hostContext,
            AppContext.getContext().getString(com.synonor.common.R.string.platform_loading)
        )
        // The adapter's selected index and value are read at call time, not when this object was
        // built, so they reflect the current selection.
        ApiClient.service.modifyRegistration(
            ModifyRegistionParam(
                questionScore = adapter.getSelectedIndex(),
                registrationInfoId = adapter.getSelectedValue(),
                fillAnswer = second,
            )
        )
            .compose(RxSchedulers.applySchedulers())
            .doFinally { LoadingUtils.dismissLoading() }
            .subscribe(SetTextAnswerObserver(item, second, holder, first))
    }
}
