/*
 * Supplies the verification screen's data calls: checking a phone binding, verifying a phone
 * number and code for a password change, and asking for verification codes. The two code requests
 * share one path through sendCaptchaByType and differ only in the captcha type they set.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.lanvonor.szxd.z_new_szxd.ui.login.bean.CheckBindingPhoneCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ModifyPasswordAuthenticationCommitBean
import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ModifyPasswordAuthenticationResultBean
import com.selneren.platform.http.BaseResponse

import app.core.main.module.api.RaceApi
import app.core.main.module.ui.personal.contract.IVerificationModel

import io.reactivex.Observable

class VerificationActivityModel: IVerificationModel {
    /**
     * Sends the prepared bean as is; the response body is a String.
     */
    override fun checkBindingPhone(checkBindingPhoneCommitBean: CheckBindingPhoneCommitBean): Observable<BaseResponse<String>> {
        return RaceApi.service().checkBindingPhone(checkBindingPhoneCommitBean)
    }

    override fun modifyPasswordAuthentication(
            phoneNum: String,
            yzm: String
    ): Observable<BaseResponse<ModifyPasswordAuthenticationResultBean>> {
        // The phone number and the entered code yzm are passed positionally to
        // ModifyPasswordAuthenticationCommitBean.
        return RaceApi.service().modifyPasswordAuthentication(ModifyPasswordAuthenticationCommitBean(phoneNum, yzm))
    }

    override fun obtainVerificationCode(
            phoneNumber: String?,
            scene: String?,
            sessionId: String?,
            sig: String?,
            nc_token: String?
    ): Observable<BaseResponse<String>> {
        // Sets captchaType to updatePassword. The phone number, scene, sessionId, sig and nc_token
        // pass through unchanged, and any of them may be null.
        return RaceApi.service().sendCaptchaByType(
                SendCaptchaByTypeSubmitBean(
                        captchaType = "updatePassword",
                        phoneNumber = phoneNumber,
                        scene = scene,
                        sessionId = sessionId,
                        sig = sig,
                        nc_token = nc_token
                )
        )
    }

    override fun obtainVerificationCodeForBind(
            phoneNumber: String?,
            scene: String?,
            sessionId: String?,
            sig: String?,
            nc_token: String?
    ): Observable<BaseResponse<String>> {
        // Same request as obtainVerificationCode but with captchaType bindPhone, matching the body
        // that BindingNewPhoneNumActivityModel builds.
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
