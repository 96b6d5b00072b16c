/*
 * Pages the race list with no filters: BaseListPresenter supplies page and pageSize, createRequest
 * forwards them unchanged, and the loader keeps no state of its own.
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
 * 赛事列表加载器。
 *
 * 注意：此 Loader 使用 [AppModule.service]，而非 [AppModule.newService]。
 *
 * @param view [ListPage] 视图
 */
class RaceInfoLoader(view: ListPage<*>) : BaseListPresenter<RaceInfo>(view) {
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<RaceInfo>>> =
        AppModule.instance.service.raceInfo(page, pageSize)
}
