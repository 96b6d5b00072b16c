/*
 * Pages race info filtered by race name, group name and an optional race id, using AppModule's
 * service rather than newService. raceId is fixed at construction. The two name keywords stay null
 * until setFilters assigns them and reloads.
 */
package ranking

import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 按赛事名称和组别名称筛选赛事的加载器。
 *
 * 通过 [setFilters] 传入赛事名称和组别名称并重新加载。
 *
 * @param view   [ListPage] 视图
 * @param raceId 可选的赛事 ID
 */
class RaceFilterLoader(
    view: ListPage<*>?,
    private val raceId: String? = null
) : BaseListPresenter<RaceInfo>(view) {
    /** 赛事名称关键词 */
    private var raceName: String? = null

    /** 组别名称关键词 */
    private var groupName: String? = null

    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<RaceInfo>>> =
        AppModule.instance.service.raceFilter(page, pageSize, groupName, raceName, raceId)

    /** 更新名称过滤关键词并重新加载 */
    fun setFilters(raceName: String?, groupName: String?) {
        this.raceName = raceName
        this.groupName = groupName
        loadPage(true)
    }
}
