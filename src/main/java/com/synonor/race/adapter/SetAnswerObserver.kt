/*
 * Receives the reply to a choice-answer change. On success, the chosen value is stored on the
 * component as text and shown in the row's tvText view. On error, the message is toasted and
 * nothing changes. The server's result is not read.
 */
package com.synonor.race.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.race.R
import com.synonor.race.bean.InnerComponent
import api.ApiException
import api.ApiObserver
import util.ToastUtils

class SetAnswerObserver(
    private val component: InnerComponent,
    value: Int?,
    private val holder: BaseViewHolder
) : ApiObserver<Int>() {

    private val value = value

    override fun onError(e: ApiException?) {
        e?.printStackTrace()
        ToastUtils.show(e?.errorMessage.orEmpty())
    }

    override fun onSuccess(result: Int?) {
        component.answer = value.toString()
        holder.getView<TextView>(R.id.tvText).text = value.toString()
    }
}
