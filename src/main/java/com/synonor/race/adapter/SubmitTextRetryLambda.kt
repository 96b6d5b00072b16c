/*
 * Sends the same modifyRegistration request as the fill-in answer submitter, with the second
 * string as fillAnswer. The reply goes to SetTextRetryObserver, which on success stores that
 * string on the component and shows the first string in tvText.
 */
package com.synonor.race.adapter

import app.race.api.ApiClient
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.utils.LoadingUtils
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.ModifyRegistionParam
import rx.RxSchedulers
import app.util.AppContext

internal class SubmitTextRetryLambda(
    private val adapter: MatchQuestionnaireAdapter,
    private val item: InnerComponent,
    private val holder: BaseViewHolder
) : (String, String) -> Unit {

    override fun invoke(first: String, second: String) {
        // The loading dialog opens before the request and is closed in doFinally after success,
        // error or disposal.
        LoadingUtils.showLoading(
            adapter.hostContext,
            AppContext.getContext().getString(com.synonor.common.R.string.platform_loading)
        )
        ApiClient.service.modifyRegistration(
            ModifyRegistionParam(
                questionScore = adapter.getSelectedIndex(),
                registrationInfoId = adapter.getSelectedValue(),
                fillAnswer = second,
            )
        )
            .compose(RxSchedulers.applySchedulers())
            .doFinally { LoadingUtils.dismissLoading() }
            .subscribe(SetTextRetryObserver(item, second, holder, first))
    }
}
