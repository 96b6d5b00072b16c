/*
 * Pages score results of one scoreType, fixed in the constructor; showing a different type needs a
 * new loader.
 */
package ranking

import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreListResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.ScoreListCommmitBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 按 [scoreType] 加载成绩列表。
 *
 * @param view      [ListPage] 视图
 * @param scoreType 成绩类型
 */
class ScoreListLoader(
    view: ListPage<*>,
    private val scoreType: Int
) : BaseListPresenter<ScoreListResultBean>(view) {
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<ScoreListResultBean>>> =
        AppModule.instance.newService.scoreList(ScoreListCommmitBean(scoreType, page, pageSize))
}
