/*
 * Builds page requests for the shared list presenter as JSON bodies holding the page, the size and
 * one filter id.
 */
package app.race.loader

import app.init.RequestParams
import app.list.BaseListPresenter
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.lanvonor.szxd.z_new_szxd.http.ApiClient
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import io.reactivex.Observable
import refresh.ListPage

/**
 * Pages of the online races of one tag (source 0) or one race series (source 1).
 */
class RaceCardLoader(
    view: ListPage<*>,
    private val sourceType: Int,
    private val id: String?
) : BaseListPresenter<ItemRaceBean>(view) {

    override fun createRequest(pageNo: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<ItemRaceBean>>> {
        // sourceType 1 sends raceSeriesEventId; any other value, such as 0 or 2, sends tagId. A
        // null id is dropped by Gson, which leaves the request without a filter.
        val body = RequestParams.Builder()
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .add(if (sourceType == 1) "raceSeriesEventId" else "tagId", id)
            .build()
        return ApiClient.apiService().getRaceList(body)
    }
}
