/*
 * Supplies the data calls for binding a new phone number. One forwards a prepared bean to the
 * API's phone-binding notification, and the other asks for a verification code for binding. Both
 * return the service's Observable directly, so the caller handles subscription and errors.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.lanvonor.szxd.z_new_szxd.ui.login.bean.NotifyBindingPhoneCommitBean
import com.selneren.platform.http.BaseResponse

import app.core.main.module.api.RaceApi
import app.core.main.module.ui.personal.contract.IBindingNewPhoneNumModel

import io.reactivex.Observable

class BindingNewPhoneNumActivityModel: IBindingNewPhoneNumModel {
    override fun checkBindingPhone(notifyBindingPhoneCommitBean: NotifyBindingPhoneCommitBean): Observable<BaseResponse<String>> {
        return RaceApi.service().notifyBindingPhone(notifyBindingPhoneCommitBean)
    }

    override fun obtainVerificationCodeForBind(
            phoneNumber: String?,
            scene: String?,
            sessionId: String?,
            sig: String?,
            nc_token: String?
    ): Observable<BaseResponse<String>> {
        // The captcha type is fixed to bindPhone here, and the other five values, all nullable,
        // pass through as given. This is the same body that VerificationActivityModel's bind
        // variant builds.
        return RaceApi.service().sendCaptchaByType(
                SendCaptchaByTypeSubmitBean(
                        captchaType = "bindPhone",
                        phoneNumber = phoneNumber,
                        scene = scene,
                        sessionId = sessionId,
                        sig = sig,
                        nc_token = nc_token
                )
        )
    }
}
