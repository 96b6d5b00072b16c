/*
 * Submits a changed choice answer for one questionnaire row. It shows a loading dialog, then sends
 * modifyRegistration with the adapter's selected index and value plus the answer. On success,
 * SetAnswerObserver updates the row's component and text.
 */
package com.synonor.race.adapter

import app.race.api.ApiClient
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.LoadingUtils
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.ModifyRegistionParam
import rx.RxSchedulers
import app.util.AppContext

internal class SubmitAnswerLambda(
    private val adapter: MatchQuestionnaireAdapter,
    private val item: InnerComponent,
    private val holder: BaseViewHolder
) : (Int?) -> Unit {

    override fun invoke(answer: Int?) {
        LoadingUtils.showLoading(
            adapter.hostContext,
            AppContext.getContext().getString(com.synonor.common.R.string.platform_loading)
        )
        ApiClient.service.modifyRegistration(
            ModifyRegistionParam(
                questionScore = adapter.getSelectedIndex(),
                registrationInfoId = adapter.getSelectedValue(),
                choiceAnswer = answer,
            )
        )
            .compose(RxSchedulers.applySchedulers())
            .doFinally { LoadingUtils.dismissLoading() }
            .subscribe(SetAnswerObserver(item, answer, holder))
    }
}
