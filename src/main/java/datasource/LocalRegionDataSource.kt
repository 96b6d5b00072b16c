/*
 * Reads back the region JSON that NetRegionDataSource saved under KEY and emits it once.
 */
package datasource

import android.content.Context
import app.util.JsonUtils
import app.util.SharedPrefs
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable

/** The regions stored by the last network load; empty when none were stored. */
class LocalRegionDataSource : RegionDataSource {
    override fun load(context: Context): Observable<RegionBean> {
        val json = SharedPrefs.getString(KEY, "")
        // Missing or empty JSON, or JSON that fromJson cannot turn into a bean, completes without
        // emitting.
        if (json.isNullOrEmpty()) return Observable.empty()
        val bean = JsonUtils.fromJson(json, RegionBean::class.java) ?: return Observable.empty()
        return Observable.just(bean)
    }

    companion object {
        const val KEY = "REGION_INFO"
    }
}
