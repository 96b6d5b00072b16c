/*
 * Pages official data for one year and month through BaseListPresenter; year and month are
 * non-null and are read from mutable fields each time createRequest builds an OfficialDataParam.
 */
package ranking

import com.lanvonor.szxd.z_new_szxd.bean.home.OfficialDataResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.OfficialDataParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 官方数据加载器。
 *
 * [year]/[month] 变更时通过 [setFilters] 更新并重新加载。
 *
 * @param view  [ListPage] 视图
 * @param year  年份
 * @param month 月份
 */
class OfficialDataLoader(
    view: ListPage<*>,
    private var year: Int,
    private var month: Int
) : BaseListPresenter<OfficialDataResultBean>(view) {
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<OfficialDataResultBean>>> =
        AppModule.instance.newService.officialData(OfficialDataParam(year, month, page, pageSize))

    /** 更新年月并重新加载 */
    fun setFilters(year: Int, month: Int) {
        this.year = year
        this.month = month
        // Both fields are set before the reload, so the first new request uses the new year and
        // month.
        loadPage(true)
    }
}
