/*
 * Pages a user's score results through BaseListPresenter, queried by user id, a list of query
 * fields and a keyword. createRequest packs the current values into a QueryScoreByUserInfo each
 * time. setQuery swaps the fields and keyword and reloads, while userId keeps its constructor
 * value; getQueryFields lets callers read the current field list.
 */
package ranking

import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreListResultBean
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryField
import com.lanvonor.szxd.z_new_szxd.bean.home.param.QueryScoreByUserInfo
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable

/**
 * 按用户信息查询成绩列表的加载器。
 *
 * 支持通过 [setQuery] 修改查询字段/关键词并重新加载。
 *
 * @param view         [ListPage] 视图
 * @param userId       用户 ID
 * @param queryFields  查询字段列表
 * @param keyword      搜索关键词
 */
class UserScoreLoader(
    view: ListPage<*>?,
    private var userId: Int?,
    private var queryFields: List<QueryField>?,
    private var keyword: String?
) : BaseListPresenter<ScoreListResultBean>(view) {
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<ScoreListResultBean>>> =
        AppModule.instance.newService.userScore(
            QueryScoreByUserInfo(page, pageSize, userId, queryFields, keyword)
        )

    /**
     * Returns the list reference held here, not a copy.
     */
    fun getQueryFields(): List<QueryField>? = queryFields

    fun setQuery(queryFields: List<QueryField>?, keyword: String?) {
        // Keeps the caller's list reference; both values are replaced before loadPage, so the
        // reload uses them together.
        this.queryFields = queryFields; this.keyword = keyword
        loadPage(true)
    }
}
