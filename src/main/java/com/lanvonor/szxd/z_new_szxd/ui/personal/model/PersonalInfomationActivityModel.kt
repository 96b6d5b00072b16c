/*
 * Backs the personal information screen with three direct API calls: submitting edited user
 * details, fetching the saved mailing addresses, and uploading a head image as a multipart body.
 * Each returns the service's Observable without changing it, so callers read the results from
 * BaseResponse.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.model

import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.MailAddressResultBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.ModifyUserInfoCommitBean
import com.selneren.platform.http.BaseResponse

import app.core.main.module.api.RaceApi
import app.core.main.module.ui.personal.contract.IPersonalInfomationModel

import io.reactivex.Observable

import okhttp3.MultipartBody

import java.util.ArrayList

class PersonalInfomationActivityModel: IPersonalInfomationModel {
    override fun modifyUserInfo(modifyUserInfoCommitBean: ModifyUserInfoCommitBean): Observable<BaseResponse<Int>> {
        return RaceApi.service().modifyUserInfo(modifyUserInfoCommitBean)
    }

    override fun obtainMailAddress(): Observable<BaseResponse<ArrayList<MailAddressResultBean>>> {
        return RaceApi.service().obtainMailAddress()
    }

    override fun uploadUserHeadImg(multipartBody: MultipartBody): Observable<BaseResponse<ArrayList<String>>> {
        return RaceApi.service().uploadUserHeadImg(multipartBody)
    }
}
