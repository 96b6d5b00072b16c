/*
 * Loads the online results list one page at a time. createRequest packs the page number, page
 * size, current keyword and current filter fields into one MineOnlineRaceListCommitBean for the
 * new service's onlineResults call, so every page carries the filters that were set when it was
 * requested. queryFields can be read from outside but changed only through setQuery.
 */
package ranking

import com.lanvonor.szxd.z_new_szxd.bean.home.AllRace
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryField
import com.lanvonor.szxd.z_new_szxd.bean.personal.MineOnlineRaceListCommitBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 在线成绩列表的加载器，按关键词和筛选字段查询。
 *
 * @param view [ListPage] 视图
 */
class OnlineResultsLoader(view: ListPage<*>?) : BaseListPresenter<AllRace>(view) {

    private var keyword: String? = null

    var queryFields: List<QueryField>? = null
        private set

    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<AllRace>>> =
        AppModule.instance.newService.onlineResults(
            MineOnlineRaceListCommitBean(page, pageSize, keyword, queryFields)
        )

    /**
     * Sets the keyword and filter fields together, then reloads from the first page.
     */
    fun setQuery(keyword: String?, queryFields: List<QueryField>?) {
        // Both fields change before the reload starts, so the first request built for that reload
        // already carries the new keyword and filters.
        this.keyword = keyword; this.queryFields = queryFields
        loadPage(true)
    }
}
