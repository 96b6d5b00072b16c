/*
 * Pages domestic ranking results through BaseListPresenter, which calls createRequest with the
 * page number and size for each load. The four filters start as the constructor values, null by
 * default, and are read again on every request. setFilters only has to replace them and start a
 * reload.
 */
package ranking

import com.lanvonor.szxd.z_new_szxd.bean.home.DomesticRankingResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.DomesticRankingParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 国内排行加载器。
 *
 * 过滤条件变更时调用 [setFilters] 更新并重新加载。
 *
 * @param view       [ListPage] 视图
 * @param startDate  起始日期
 * @param endDate    结束日期
 * @param regionCode 地区
 * @param eventType  事件类型
 */
class DomesticRankingLoader(
    view: ListPage<*>,
    private var startDate: Int? = null,
    private var endDate: Int? = null,
    private var regionCode: Int? = null,
    private var eventType: Int? = null
) : BaseListPresenter<DomesticRankingResultBean>(view) {
    /**
     * Each nullable filter goes into the parameter object unchanged, in the order startDate,
     * endDate, page, pageSize, regionCode, eventType.
     */
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<DomesticRankingResultBean>>> =
        AppModule.instance.newService.domesticRanking(
            DomesticRankingParam(startDate, endDate, page, pageSize, regionCode, eventType)
        )

    /** 更新过滤条件并重新加载 */
    fun setFilters(startDate: Int?, endDate: Int?, regionCode: Int?, eventType: Int?) {
        this.startDate = startDate
        this.endDate = endDate
        this.regionCode = regionCode
        this.eventType = eventType
        // Runs last, so the request built in createRequest already sees all four new values.
        loadPage(true)
    }
}
