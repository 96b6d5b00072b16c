/*
 * Declares Retrofit endpoints for user space, follows, profile edits and identity labels. Each
 * endpoint returns an RxJava Observable of the shared BaseResponse wrapper. The paths fall under
 * two service prefixes, and with the RxJava adapter a request is sent only when its Observable is
 * subscribed.
 */
package com.synonor.socializing

import com.synonor.network.responseHandle.BaseResponse
import com.synonor.socializing.bean.AccountAuthDetailInfo
import com.synonor.socializing.bean.LabelAuthDetailBean
import com.synonor.socializing.bean.LabelAuthListBean
import com.synonor.socializing.bean.ModifyUserInfoCommitBean
import com.synonor.socializing.bean.UserLabelListBean
import com.synonor.socializing.bean.UserSpaceInfoBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * User space, follows and identity labels, behind ApiManager.service().
 */
@JvmSuppressWildcards
interface SocializingApiService {

    /**
     * 个人空间
     */
    @POST("changzheng-contact-center-api/api/userSpace/detail")
    fun getUserSpace(@Body params: Map<String, String>): Observable<BaseResponse<UserSpaceInfoBean?>>

    /**
     * 分享用的个人空间信息
     */
    @POST("changzheng-contact-center-api/api/userSpace/shareInfo")
    fun getUserSpaceInfo(@Body params: Map<String, String>): Observable<BaseResponse<UserSpaceInfoBean?>>

    /**
     * Follow and unfollow return only a string payload inside BaseResponse; callers decide the key
     * names in the body map.
     */
    @POST("changzheng-contact-center-api/api/follow/add")
    fun follow(@Body params: Map<String, String>): Observable<BaseResponse<String?>>

    @POST("changzheng-contact-center-api/api/follow/cancel")
    fun unfollow(@Body params: Map<String, String>?): Observable<BaseResponse<String?>>

    /**
     * Takes a typed body instead of a map. EditSynopsisActivity builds it with introduction as its
     * only argument.
     */
    @POST("changzheng-user-center-api/api/user/modifyUserInfo")
    fun modifyUserInfo(@Body param: ModifyUserInfoCommitBean): Observable<BaseResponse<Any?>>

    /**
     * 身份标签
     */
    @GET("changzheng-contact-center-api/api/accountLabels/listAccountLabels")
    fun getUserLabels(): Observable<BaseResponse<UserLabelListBean?>>

    @POST("changzheng-contact-center-api/api/accountLabels/updateAccountLabels")
    fun labelsUpdate(@Body params: Map<String, Any>): Observable<BaseResponse<String?>>

    /**
     * 标签认证
     */
    @GET("changzheng-contact-center-api/api/accountLabels/listAuthDimension")
    fun getAuthDimension(): Observable<BaseResponse<MutableList<LabelAuthListBean>?>>

    /**
     * Detail and submit both post a string-to-string map and differ only in path and result type.
     */
    @POST("changzheng-contact-center-api/api/accountLabels/detailLabelAuth")
    fun getLabelAuthDetail(@Body params: Map<String, String>): Observable<BaseResponse<LabelAuthDetailBean?>>

    @POST("changzheng-contact-center-api/api/accountLabels/submitLabelAuth")
    fun submitLabelAuth(@Body params: Map<String, String>): Observable<BaseResponse<String?>>

    @GET("changzheng-user-center-api/api/account/accountAuthDetail")
    fun getAccountAuthDetail(): Observable<BaseResponse<AccountAuthDetailInfo?>>
}
