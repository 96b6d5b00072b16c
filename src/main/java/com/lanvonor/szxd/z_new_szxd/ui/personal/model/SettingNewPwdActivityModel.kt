package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ModifyPasswordCommitBean
import com.selneren.platform.http.BaseResponse

import app.core.main.module.api.RaceApi
import app.core.main.module.ui.personal.contract.ISettingNewPwdModel

import io.reactivex.Observable

/**
 * Changes a password by wrapping the user id and the new password in a commit bean and sending it
 * to the API.
 */
class SettingNewPwdActivityModel: ISettingNewPwdModel {
    override fun modifyPassword(userId: String, password: String): Observable<BaseResponse<String>> {
        // Arguments are positional, so userId must come before password.
        return RaceApi.service().modifyPassword(ModifyPasswordCommitBean(userId, password))
    }
}
