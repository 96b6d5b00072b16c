/*
 * Implements the account binding model by sending WeChat bind and unbind requests to the race API
 * service. Each method builds a commit bean from its arguments and returns the service's
 * Observable of BaseResponse<Unit> unchanged.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.selneren.platform.http.BaseResponse

import app.core.main.module.api.RaceApi
import app.core.main.module.ui.account.bean.BindWechatCommitBean
import app.core.main.module.ui.account.bean.UnBindWechatCommitBean
import app.core.main.module.ui.personal.contract.IAccountBindingInfoModel

import io.reactivex.Observable

class AccountBindingInfoActivityModel: IAccountBindingInfoModel {

    override fun bindWechat(
            id: String,
            weixin: String,
            nickName: String,
            wxUnionid: String
    ): Observable<BaseResponse<Unit>> {
        return RaceApi.service().bindWechat(BindWechatCommitBean(weixin = weixin, wxUnionid = wxUnionid,
                nickName = nickName))
    }

    /**
     * type and userId are passed positionally to UnBindWechatCommitBean, so their order must match
     * that constructor.
     */
    override fun unBindWechat(type: String, userId: String): Observable<BaseResponse<Unit>> {
        return RaceApi.service().unBindWechat(UnBindWechatCommitBean(type, userId))
    }
}
