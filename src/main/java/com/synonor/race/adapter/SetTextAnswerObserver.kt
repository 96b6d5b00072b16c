/*
 * Receives the reply to a fill-in answer change. On success, the submitted answer is stored on the
 * component and a separate display text goes into tvText. On error, the message is toasted.
 */
package com.synonor.race.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.race.R
import com.synonor.race.bean.InnerComponent
import api.ApiException
import api.ApiObserver
import util.ToastUtils

class SetTextAnswerObserver(
    private val component: InnerComponent,
    private val answer: String,
    private val holder: BaseViewHolder,
    private val text: String
) : ApiObserver<Int>() {

    override fun onError(e: ApiException?) {
        e?.printStackTrace()
        ToastUtils.show(e?.errorMessage.orEmpty())
    }

    override fun onSuccess(result: Int?) {
        // answer is the string sent to the server, while text is only what the row shows, so the
        // two may differ.
        component.answer = answer
        holder.getView<TextView>(R.id.tvText).text = text
    }
}
