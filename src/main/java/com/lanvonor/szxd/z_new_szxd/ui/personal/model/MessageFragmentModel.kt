package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MessageResultBean
import com.selneren.platform.http.BaseResponse

import app.core.main.module.api.RaceApi
import app.core.main.module.ui.personal.contract.IMessageModel

import io.reactivex.Observable

/**
 * Loads a page of messages from the API as an array of MessageResultBean.
 */
class MessageFragmentModel(val type: String): IMessageModel{
    override fun loadMessageList(
            page: Int,
            pageSize: Int,
            type: String
    ): Observable<BaseResponse<Array<MessageResultBean>>> {
        // The request uses the method's type argument, not the type property given to the
        // constructor.
        return RaceApi.service().loadMessageList(
                page, pageSize, type
        )
    }

}
