/*
 * Retrofit interface in which each method maps one call to a POST endpoint and returns an RxJava
 * Observable of a BaseResponse wrapper. The download is the exception: it returns a Call that the
 * caller executes. Relative paths resolve against the base URL of the Retrofit instance that
 * creates this service. @JvmSuppressWildcards keeps Kotlin generic body types such as Map<String,
 * Any?> from being emitted with wildcards, which Retrofit rejects as parameter types.
 */
package com.synonor.vlog

import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.match.CertificateParam
import com.synonor.vlog.bean.CertificateForVlogBean
import com.synonor.vlog.bean.GetTemplateDetailParamBean
import com.synonor.vlog.bean.SubmitTemplateTaskBean
import com.synonor.vlog.bean.TemplateBean
import com.synonor.vlog.bean.TemplateTaskBean
import com.synonor.vlog.bean.TemplateTaskParamBean
import com.synonor.vlog.bean.UploadFileResultBean
import com.synonor.vlog.bean.VlogVideoBean
import com.synonor.base.model.ConditionBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Vlog templates, source uploads and generation tasks, behind VlogModule.
 */
@JvmSuppressWildcards
interface VlogApiService {

    /**
     * 模板详情
     */
    @POST("changzheng-content-center-api/api/vlog/template/detail")
    fun getTemplateDetail(@Body param: GetTemplateDetailParamBean): Observable<BaseResponse<List<TemplateBean>?>>

    /**
     * 上传素材
     */
    @Multipart
    @POST("changzheng-user-center-api/api/base/uploadFile")
    fun upload(@Part file: MultipartBody.Part): Observable<BaseResponse<UploadFileResultBean>>

    /**
     * 提交合成任务
     */
    @POST("changzheng-content-center-api/api/vlog/task/submit")
    fun submitTemplateTask(@Body param: SubmitTemplateTaskBean): Observable<BaseResponse<String?>>

    /**
     * 查询合成任务
     */
    @POST("changzheng-content-center-api/api/vlog/task/query")
    fun queryTemplateTask(@Body param: TemplateTaskParamBean): Observable<BaseResponse<List<TemplateTaskBean>?>>

    /**
     * The data inside a successful response may be null, so callers must check it before use.
     */
    @POST("changzheng-score-center-api/api/app/certificate/vlog")
    fun getCertificate(@Body param: CertificateParam): Observable<BaseResponse<CertificateForVlogBean?>>

    /**
     * Takes a loose string map instead of a bean, so the caller chooses the field names; the
     * result data is a nullable string.
     */
    @POST("changzheng-marketing-center-api/api/activityEligibility/checkLotteryEligibility")
    fun checkLotteryEligibility(@Body params: Map<String, String>): Observable<BaseResponse<String?>>

    /**
     * 模板列表
     */
    @POST("changzheng-content-center-api/api/vlog/template/list")
    fun getTemplateList(@Body params: Map<String, Any?>): Observable<BaseResponse<ConditionBean<TemplateBean>>>

    /**
     * 我的精彩视频
     */
    @POST("changzheng-content-center-api/api/vlog/video/list")
    fun getVlogVideoList(@Body params: Map<String, Any?>): Observable<BaseResponse<ConditionBean<VlogVideoBean>>>

    /**
     * The body map is built by the caller; unlike submitTemplateTask, the result data is typed as
     * non-null String.
     */
    @POST("changzheng-content-center-api/api/vlog/video/delete")
    fun deleteVideos(@Body params: Map<String, Any?>): Observable<BaseResponse<String>>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
