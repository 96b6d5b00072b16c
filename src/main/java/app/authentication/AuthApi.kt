/*
 * Declares the Retrofit endpoints for organization lookup, joining and authorization, member
 * types, certificates and business authentication. Each call returns an RxJava Observable of a
 * BaseResponse wrapper. ApiManager builds the implementation from this interface, so callers reach
 * these calls through ApiManager.authService after onRetrofitReady has run. No request is sent
 * until the returned Observable is subscribed.
 */
package app.authentication

import com.synonor.authentication.bean.AuthBusinessInfo
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.info.AccountAuthDetailInfo
import com.synonor.authentication.bean.info.MemberOrgTypeInfo
import com.synonor.authentication.bean.info.UnbindAuthBean
import com.synonor.authentication.bean.param.AddUserCertificateParam
import com.synonor.authentication.bean.param.JoinOrganizationParam
import com.synonor.authentication.bean.param.MemberOrgTypeParam
import com.synonor.authentication.bean.param.UserSendSmsParam
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo
import com.synonor.router.model.match.CredentialsBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    /**
     * 根据名字查询机构信息
     */
    @GET("/changzheng-user-center-api/api/organization/qcc/queryDetailByName")
    fun queryDetailByName(@Query("keyword") name: String?): Observable<BaseResponse<OrganizationDetailInfo>>

    /**
     * 加入机构
     */
    @POST("/changzheng-user-center-api/api/account/joinOrganization")
    fun joinOrganization(@Body param: JoinOrganizationParam): Observable<BaseResponse<Any>>

    /**
     * 准入前发送短信
     */
    @POST("/changzheng-user-center-api/api/base/user/send")
    fun sendUserSms(@Body param: UserSendSmsParam): Observable<BaseResponse<Any>>

    /**
     * 上传机构信息
     */
    @POST("/changzheng-user-center-api/api/account/authorizeOrg")
    fun authorizeOrg(@Body info: OrganizationDetailInfo): Observable<BaseResponse<Any>>

    /**
     * 校验机构信息
     */
    @GET("/changzheng-user-center-api/api/organization/checkCreditCode")
    fun checkCreditCode(@Query("unifiedCreditCode") unifiedCreditCode: String?): Observable<BaseResponse<OrganizationDetailInfo>>

    /**
     * Plain GET with no arguments. It returns the same OrganizationDetailInfo type that
     * authorizeOrg uploads and updateOrganization posts, so one model covers both reading and
     * writing an organization.
     */
    @GET("/changzheng-user-center-api/api/organization/organizationDetail")
    fun getOrganizationDetail(): Observable<BaseResponse<OrganizationDetailInfo>>

    /**
     * Returns MemberOrgTypeInfo entries for member organization types; applyJoinMember below posts
     * the matching MemberOrgTypeParam.
     */
    @GET("/changzheng-user-center-api/api/member/listMemberOrgType")
    fun listMemberOrgType(): Observable<BaseResponse<List<MemberOrgTypeInfo>>>

    /**
     * The data type is Any, so callers can use only what BaseResponse itself carries, not a typed
     * result.
     */
    @POST("/changzheng-user-center-api/api/member/applyJoinMember")
    fun applyJoinMember(@Body orgTypeParam: MemberOrgTypeParam): Observable<BaseResponse<Any>>

    /**
     * 企查查模糊查询
     */
    @POST("/changzheng-user-center-api/api/organization/qcc/fuzzySearch")
    fun fuzzySearchQcc(@Body qccParam: QccFuzzySearchParam): Observable<BaseResponse<ConditionBean<QccFuzzySearchInfo>>>

    /**
     * 获取证件类型列表
     */
    @POST("changzheng-basic-center-api/api/dic/extend/getCardTypeList")
    fun getCardTypeList(): Observable<BaseResponse<List<CredentialsBean?>?>>

    /**
     * 添加证件信息
     */
    @POST("/changzheng-user-center-api/api/userCertificate/addUserCertificate")
    fun addUserCertificate(@Body param: AddUserCertificateParam?): Observable<BaseResponse<Any?>?>

    /**
     * 更新机构信息
     */
    @POST("changzheng-user-center-api/api/organization/updateOrganization")
    fun updateOrganization(@Body info: OrganizationDetailInfo?): Observable<BaseResponse<Any?>?>

    /**
     * 账号认证信息
     */
    @GET("/changzheng-user-center-api/api/account/accountAuthDetail")
    fun getAccountAuthDetail(): Observable<BaseResponse<AccountAuthDetailInfo?>?>

    /**
     * 业务认证
     */
    @POST("changzheng-user-center-api/api/authentication/business")
    fun authenticateBusiness(@Body param: AuthenticationBusinessParam): Observable<BaseResponse<AuthBusinessInfo?>?>

    /**
     * 解绑业务
     */
    @POST("/changzheng-user-center-api/api/authentication/business/unBusinessAuthentication")
    fun unBindBusinessAuthentication(@Body param: Map<String?, String?>?): Observable<BaseResponse<UnbindAuthBean?>?>

    /**
     * 电子签名授权
     */
    @GET("changzheng-user-center-api/api/account/electronic/signature/auth/grant")
    fun getElectronicSignatureAuthGrant(): Observable<BaseResponse<Any?>?>

}
