package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.lanvonor.szxd.z_new_szxd.ui.login.bean.ModifyMailAddressCommitBean
import com.selneren.platform.http.BaseResponse

import app.core.main.module.api.RaceApi
import app.core.main.module.ui.personal.contract.IEditMailingAddressModel

import io.reactivex.Observable

/**
 * Sends a mailing address change bean to the API and returns its Observable, whose body carries a
 * Boolean result.
 */
class EditMailingAddressActivityModel: IEditMailingAddressModel {
    override fun modifyMailAddress(modifyMailAddressCommitBean: ModifyMailAddressCommitBean): Observable<BaseResponse<Boolean>> {
        return RaceApi.service().modifyMailAddress(modifyMailAddressCommitBean)
    }
}
