/*
 * Pages a race list, reshaping each response into the ConditionBean that the list presenter
 * expects.
 */
package app.race.data

import app.race.api.ApiClient
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.OfflineMoreBean
import com.synonor.race.bean.OfflineMoreSubmitBean
import refresh.ListPage
import app.list.BaseListPresenter
import io.reactivex.Observable

class OfflineMoreSource(private val raceId: Int?, private val listView: ListPage<*>) : BaseListPresenter<OfflineMoreBean>(listView) {
    override fun createRequest(
        page: Int,
        size: Int
    ): Observable<BaseResponse<ConditionBean<OfflineMoreBean>>> {
        // The third request argument is fixed at 5 for every page; only page and size vary between
        // calls.
        return ApiClient.service.queryRaceList(OfflineMoreSubmitBean(page, size, 5))
            .map { response->
                val data = response.data
                // Absent page fields become 0 and absent results an empty list; msg, code and
                // success pass through unchanged.
                val baseResponse = BaseResponse(
                    response.msg,
                    ConditionBean(
                        data?.pageCount ?: 0,
                        data?.pageSize ?: 0,
                        data?.pageNo ?: 0,
                        data?.totalCount ?: 0,
                        data?.results?.toMutableList() ?: arrayListOf()
                    ),
                    response.code,
                    response.success
                )
                baseResponse
            }
    }
}
