/*
 * Declares the Retrofit endpoints for live subjects and live videos. Each call returns an RxJava
 * Observable that wraps its payload in BaseResponse and sends the request only when subscribed.
 * VideoApiManager creates the implementation.
 */
package video.api

import com.synonor.network.responseHandle.BaseResponse
import com.synonor.video.bean.ListLiveVideoBean
import com.synonor.video.bean.LiveSubjectBean
import com.synonor.video.bean.OnlineAndSupportNumberBean
import com.synonor.video.bean.PointLiveBean
import com.synonor.video.bean.SupportLiveSubmitBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VideoApiService {
    @POST("changzheng-content-center-api/api/liveSubject/getLiveSubjectList")
    fun getLiveSubjectList(@Body params: MutableMap<String, String>):
            Observable<BaseResponse<List<LiveSubjectBean>>>

    /**
     * A null subjectId or liveId is left out of the query; MarathonNavigator requests page 1 with
     * size 1 by liveId.
     */
    @GET("changzheng-content-center-api/api/liveVideo/listLiveVideo")
    fun listLiveVideo(
        @Query("subjectId") subjectId: String?, @Query("liveId") liveId: Int?,
        @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Observable<BaseResponse<ListLiveVideoBean>>

    @GET("changzheng-content-center-api/api/liveVideo/getRecordDetailList")
    fun getRecordDetailList(@Query("liveId") liveId: Int): Observable<BaseResponse<List<PointLiveBean>>>

    @GET("changzheng-content-center-api/api/liveVideo/onlineAndSupportNumber")
    fun getOnlineAndSupportNumber(@Query("liveId") liveId: Int?): Observable<BaseResponse<OnlineAndSupportNumberBean>>

    /**
     * Sends the bean as the request body, and the response carries no payload beyond the
     * BaseResponse wrapper.
     */
    @POST("changzheng-content-center-api/api/liveVideo/supportLive")
    fun supportLive(@Body bean: SupportLiveSubmitBean): Observable<BaseResponse<Unit>>
}
