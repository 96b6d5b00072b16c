/*
 * Loads region data as an Observable that may complete empty.
 */
package datasource

import android.content.Context
import com.synonor.pickview.city.RegionBean
import io.reactivex.Observable

interface RegionDataSource {
    fun load(context: Context): Observable<RegionBean>
}
