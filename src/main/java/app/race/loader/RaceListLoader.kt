/*
 * Builds page requests from the page fields plus the current filter params.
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
 * Pages of the online race list, filtered by the params the list fragment hands over (city,
 * distance).
 */
class RaceListLoader(
    view: ListPage<*>,
    private val fromSource: Int,
    private var params: Map<String, Any?>
) : BaseListPresenter<ItemRaceBean>(view) {

    /**
     * params are added after the page fields, so a pageSize in params, for example 50, overrides
     * the presenter's size. Keys with null values are dropped when Gson builds the body.
     */
    override fun createRequest(pageNo: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<ItemRaceBean>>> {
        val body = RequestParams.Builder()
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .addParams(params)
            .build()
        return ApiClient.apiService().getRaceList(body)
    }

    /**
     * Does not reload; the new params apply from the next createRequest.
     */
    fun updateParams(params: Map<String, Any?>) {
        this.params = params
    }
}
