/*
 * Fetches regions, wraps the data as both full and last, and saves each result's JSON under
 * LocalRegionDataSource.KEY.
 */
package datasource

import android.content.Context
import app.util.JsonUtils
import app.util.SharedPrefs
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable

/** The regions from the server, stored for the next start. */
class NetRegionDataSource : RegionDataSource {
    override fun load(context: Context): Observable<RegionBean> {
        return AppModule.newService.getRegions()
            .filter { it.data != null }
            .map { RegionBean(full = it.data, last = it.data) }
            .doOnNext { SharedPrefs.putString(LocalRegionDataSource.KEY, JsonUtils.toJson(it)) }
            .onErrorResumeNext(Observable.empty())
    }
}
