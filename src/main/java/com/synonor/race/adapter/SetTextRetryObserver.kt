/*
 * On success, stores the submitted answer on the component and puts the separate display text in
 * tvText. On error, it toasts the message and leaves the component unchanged. The server's result
 * is ignored.
 */
package com.synonor.race.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.race.R
import com.synonor.race.bean.InnerComponent
import api.ApiException
import api.ApiObserver
import util.ToastUtils

class SetTextRetryObserver(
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
        component.answer = answer
        holder.getView<TextView>(R.id.tvText).text = text
    }
}
