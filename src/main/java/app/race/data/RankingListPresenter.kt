/*
 * Fetches the team score ranking page by page and rewraps each response so BaseListPresenter
 * receives the paging fields and results it expects in a ConditionBean.
 */
package app.race.data

import app.race.api.ApiClient
import app.list.BaseListPresenter
import refresh.ListPage
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.RaceTeamScoreResDTOs
import com.synonor.race.bean.RankingListBean
import com.synonor.race.bean.RankingListCommitBean
import com.synonor.race.bean.RankingListData
import io.reactivex.Observable

/**
 * 获取排行榜列表
 */
class RankingListPresenter(view: ListPage<RankingListBean>) :
    BaseListPresenter<RankingListBean>(view) {

    override fun createRequest(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<RankingListBean>>>? {
        // The requested page and pageSize go straight into RankingListCommitBean; the other two
        // arguments are fixed at true and 1.
        return ApiClient.service
            .getScore(RankingListCommitBean(page, true, pageSize, 1))
            .map(
                { toRankingResponse(it) as BaseResponse<ConditionBean<RankingListBean>> }
            )
    }

    companion object {
        /**
         * 接口返回 BaseResponse<RankingListData>，
         * 基类 BaseListPresenter 期望 BaseResponse<ConditionBean<RankingListBean>>，需要包装一层 ConditionBean
         */
        private fun toRankingResponse(it: BaseResponse<*>): BaseResponse<*> {
            // A null data passes the nullable cast; data of another type throws
            // ClassCastException.
            val data = it.data as RankingListData?
            val teamScore: RaceTeamScoreResDTOs? = data?.raceTeamScoreResDTOs
            // Each missing level falls back to defaults: if data or raceTeamScoreResDTOs is null,
            // all four counts are 0 and results is an empty list.
            val condition = ConditionBean(
                pageCount = teamScore?.pageCount ?: 0,
                pageSize = teamScore?.pageSize ?: 0,
                pageNo = teamScore?.pageNo ?: 0,
                totalCount = teamScore?.totalCount ?: 0,
                results = teamScore?.results?.toMutableList() ?: arrayListOf()
            )
            // msg, code and success are copied unchanged from the source response.
            return BaseResponse(
                msg = it.msg,
                data = condition,
                code = it.code,
                success = it.success
            )
        }
    }
}
