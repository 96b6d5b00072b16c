/*
 * Pages international ranking results through BaseListPresenter. The date, region and event type
 * filters are held in mutable fields, null unless given at construction. createRequest packs the
 * current values into an InternationalRankingParam for each page. setFilters replaces all four at
 * once, so a caller that wants to keep one filter must pass its current value again.
 */
package ranking

import com.lanvonor.szxd.z_new_szxd.bean.home.InternationalRankingResultbean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.InternationalRankingParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 国际排行加载器。
 *
 * 过滤条件变更时调用 [setFilters] 更新并重新加载。
 *
 * @param view       [ListPage] 视图
 * @param startDate  起始日期
 * @param endDate    结束日期
 * @param regionCode 地区
 * @param eventType  事件类型
 */
class InternationalRankingLoader(
    view: ListPage<*>,
    private var startDate: Int? = null,
    private var endDate: Int? = null,
    private var regionCode: Int? = null,
    private var eventType: Int? = null
) : BaseListPresenter<InternationalRankingResultbean>(view) {
    /**
     * 拉取第 [page] 页按当前过滤条件查询的国际排行。
     */
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<InternationalRankingResultbean>>> =
        AppModule.instance.newService.internationalRanking(
            InternationalRankingParam(startDate, endDate, page, pageSize, regionCode, eventType)
        )

    /** 更新过滤条件并重新加载 */
    fun setFilters(startDate: Int?, endDate: Int?, regionCode: Int?, eventType: Int?) {
        // All four fields are assigned before loadPage, so the reload builds its first request
        // from the new values.
        this.startDate = startDate
        this.endDate = endDate
        this.regionCode = regionCode
        this.eventType = eventType
        loadPage(true)
    }
}
