/*
 * Declares the two POST endpoints of the agreement screens. saveAutograph sends a disclaimer
 * signature with its race, statement and item ids and returns a SaveAutographInfo; saveSignature
 * stores a signature URL with an untyped result.
 */
package com.synonor.agreement

import com.synonor.agreement.param.SaveAutoGraghParam
import com.synonor.agreement.param.SignatureSaveParam
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.match.SaveAutographInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AgreementApiService {

    @POST("/changzheng-registration-center-api/api/statementAutograph/saveAutograph")
    fun saveAutograph(@Body param: SaveAutoGraghParam): Observable<BaseResponse<SaveAutographInfo>>

    @POST("changzheng-user-center-api/api/account/electronic/signature/save")
    fun saveSignature(@Body param: SignatureSaveParam): Observable<BaseResponse<Any>>
}
