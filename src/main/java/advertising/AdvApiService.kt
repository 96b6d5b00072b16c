/*
 * Declares a Retrofit POST endpoint that sends RaceOrRunAdvParams as the request body and emits a
 * wrapped, possibly null list of advertisement beans as an RxJava Observable.
 */
package advertising

import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.model.adv.RaceOrRunAdvBean
import com.synonor.router.model.adv.RaceOrRunAdvParams
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface AdvApiService {
    @POST("/changzheng-race-proxy-api/api/race/recommended/appPictureFeature")
    fun getRaceOrRunAdv(@Body params: RaceOrRunAdvParams): Observable<BaseResponse<List<RaceOrRunAdvBean>?>>
}
