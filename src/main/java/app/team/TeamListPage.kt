/*
 * Builds the paged team request for the base presenter. When type is 1, it searches race teams
 * with the keyword and the race, item, spec and business filters. Any other type, including null,
 * lists the account's teams with paging parameters only. Setting a new keyword starts a reload.
 */
package app.team

import app.list.BaseListPresenter
import com.synonor.base.model.ConditionBean
import com.synonor.community.bean.TeamListResultBean
import com.synonor.network.responseHandle.BaseResponse
import community.CommunityApiManager
import refresh.ListPage
import io.reactivex.Observable

/**
 * @desc 俱乐部列表page
 */
class TeamListPage(
    keyword: String? = null,
    private val type: Int? = null,
    private val businessType: Int?=null,
    listPage: ListPage<*>,
    val raceId: String? =null,
    val itemId: String? =null,
    val specId: String? =null
) : BaseListPresenter<TeamListResultBean>(listPage) {
    private val listPage: ListPage<*> = listPage
    var keyword: String? = keyword
        set(value) {
            field = value
            // Every assignment reloads at once, even when the value is unchanged, because the
            // setter does not compare old and new values.
            loadPage(true)
        }

    override fun createRequest(
        pageNo: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<TeamListResultBean>>> {
        val params: MutableMap<String, Any?> = HashMap()
        return if (type == 1) {
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            // A null keyword is sent as an empty string rather than left out.
            params["content"] = keyword ?: ""
            params["itemId"] = itemId
            params["raceId"] = raceId
            params["specId"] = specId
            params["teamBusinessType"] = businessType
            // These two flags are always sent with the same values, whatever the constructor
            // arguments.
            params["isRecommend"] = 1
            params["filtration"] = 0
            return CommunityApiManager.communityService.searchRaceTeam(params)
        } else {
            params["pageNo"] = pageNo
            params["pageSize"] = pageSize
            // This branch sends only pageNo and pageSize; the keyword and the filters are ignored.
            return CommunityApiManager.communityService.getTeamByAccount(params)
        }

    }
}
