/*
 * Loads the history race list for the current keyword in one unpaged request and rewraps the plain
 * list response into the ConditionBean shape that BaseListPresenter consumes. setKeyword swaps the
 * stored keyword and refreshes through loadPage(true), and createRequest reads that keyword each
 * time it builds a request.
 */
package app.race.data

import app.race.api.ApiClient
import app.list.BaseListPresenter
import refresh.ListPage
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.HistoryRaceListBean
import com.synonor.race.bean.HistoryRaceListParam
import io.reactivex.Observable

/**
 * 历史赛事列表逻辑管理类
 */
class HistoryRacePresenter(view: ListPage<HistoryRaceListBean>, keyword: String?) :
    BaseListPresenter<HistoryRaceListBean>(view) {

    private var keyword: String? = keyword

    /**
     * 设置关键字并刷新
     */
    fun setKeyword(newKeyword: String?) {
        keyword = newKeyword
        loadPage(true)
    }

    /**
     * page and pageSize are unused; each request sends the keyword with the fixed values "0" and
     * "subcenter".
     */
    override fun createRequest(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<HistoryRaceListBean>>>? {
        // 不传分页
        return ApiClient.service
            .historyRaceList(HistoryRaceListParam(keyword, "0", "subcenter"))
            .map { wrapAsCondition(it) as BaseResponse<ConditionBean<HistoryRaceListBean>> }
    }

    companion object {
        /**
         * 源接口返回 BaseResponse<List<HistoryRaceListBean>>，
         * 基类 BaseListPresenter 期望 BaseResponse<ConditionBean<T>>，需要包装一层 ConditionBean
         */
        @Suppress("UNCHECKED_CAST")
        private fun wrapAsCondition(it: BaseResponse<*>): BaseResponse<*> {
            val condition = ConditionBean<Any>().apply {
                // A null data gives null results; otherwise the data is cast to a list without a
                // type check.
                results = it.data as MutableList<Any>?
            }
            return BaseResponse(
                msg = it.msg,
                data = condition,
                code = it.code,
                success = it.success
            )
        }
    }
}
