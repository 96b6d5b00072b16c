/*
 * Retrofit interface that fetches the region list from whatever full URL the caller passes.
 */
package api

import retrofit2.http.GET
import retrofit2.http.Url
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable

interface CommonApiService {
    /**
     * 获取区域列表
     */
    @GET
    fun fetchRegionList(@Url url: String): Observable<RegionBean?>?
}
