/*
 * Pages ranking scores, reading the paged block nested under racePersonScoreResDTOs and rewrapping
 * it as a ConditionBean for the list presenter.
 */
package app.race.data

import app.race.api.ApiClient
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.RankingListBean
import com.synonor.race.bean.RankingListCommitBean
import refresh.ListPage
import app.list.BaseListPresenter
import io.reactivex.Observable

class RankingListSource(view: ListPage<*>) : BaseListPresenter<RankingListBean>(view) {

    override fun createRequest(
        page: Int,
        size: Int
    ): Observable<BaseResponse<ConditionBean<RankingListBean>>> {
        // Page and size are sent along with a fixed true and 1 on every request.
        return ApiClient.service.getScore(RankingListCommitBean(page,true, size, 1))
            .map { response->
                val data = response.data?.racePersonScoreResDTOs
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
