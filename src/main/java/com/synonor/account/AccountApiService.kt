/*
 * Retrofit interface for the sign-in and account endpoints. Every call returns an RxJava
 * Observable of BaseResponse that holds the typed result, and nothing is sent until it is
 * subscribed. Query parameters go into the URL. Bodies are either a RequestBody the caller builds
 * or an object that Retrofit's converter serialises. @JvmSuppressWildcards makes Retrofit see
 * exact types such as Map<String, Object> rather than wildcard types.
 */
package com.synonor.account

import com.synonor.account.bean.BingingPhoneBean
import com.synonor.account.bean.CaptchaBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.model.login.OrganizationDetailInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sign-in and account calls behind ApiManager.ApiClient.
 */
@JvmSuppressWildcards
interface AccountApiService {

    /**
     * 登录，loginType 区分密码、短信、一键、机构登录
     */
    @POST("changzheng-user-center-api/api/login/app/login")
    fun login(@Query("loginType") loginType: Int, @Body params: Map<String, Any?>?): Observable<BaseResponse<LongMarchUserBean?>>

    /**
     * The caller's RequestBody is sent as is, and the result is a nullable string.
     */
    @POST("changzheng-user-center-api/api/login/app/loginByToken")
    fun loginByToken(@Body body: RequestBody): Observable<BaseResponse<String?>>

    @POST("changzheng-user-center-api/api/login/app/thirdPartyLogin")
    fun thirdPartyLogin(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    /**
     * 三方账号登录，loginType 为三方登录类型
     */
    @POST("changzheng-user-center-api/api/login/app/thirdLogin")
    fun thirdLogin(@Query("loginType") loginType: Int, @Body params: Map<String, Any?>?): Observable<BaseResponse<LongMarchUserBean?>>

    /**
     * 机构注册
     */
    @POST("changzheng-user-center-api/api/account/registerOrganization")
    fun registerOrganization(@Body info: OrganizationDetailInfo): Observable<BaseResponse<Any?>>

    /**
     * Has no body argument, so Retrofit sends an empty body with the POST.
     */
    @POST("changzheng-user-center-api/api/login/app/logout")
    fun logout(): Observable<BaseResponse<Any?>>

    /**
     * 发送短信验证码
     */
    @POST("changzheng-user-center-api/api/base/captcha/send")
    fun sendCaptcha(@Body body: RequestBody): Observable<BaseResponse<CaptchaBean?>>

    /**
     * 滑块验证后发送验证码
     */
    @POST("changzheng-user-center-api/api/base/captcha/verifySlide")
    fun verifySlide(@Body body: RequestBody): Observable<BaseResponse<String?>>

    @POST("changzheng-user-center-api/api/base/captcha/verifySms")
    fun verifySms(@Body body: RequestBody): Observable<BaseResponse<BingingPhoneBean?>>

    /**
     * A GET with phone as a query parameter; when phone is null, Retrofit leaves it out of the
     * URL.
     */
    @GET("changzheng-user-center-api/api/account/userInfo")
    fun userInfo(@Query("phone") phone: String?): Observable<BaseResponse<LongMarchUserBean?>>

    @POST("changzheng-user-center-api/api/account/bindThirdParty")
    fun bindThirdParty(@Body body: RequestBody): Observable<BaseResponse<Any?>>

    @POST("changzheng-user-center-api/api/account/resetPassword")
    fun resetPassword(@Body body: RequestBody): Observable<BaseResponse<Any?>>
}
