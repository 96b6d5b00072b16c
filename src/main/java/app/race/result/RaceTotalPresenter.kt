/*
 * Supplies the paged race total result list to a ListPage view through BaseListPresenter.
 * createRequest fetches one page from the service using the stored keyword, and setKeyword changes
 * that filter and restarts paging.
 */
package app.race.result

import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.org.bean.RaceTotalResultBean
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import refresh.ListPage
import io.reactivex.Observable
import app.list.BaseListPresenter

class RaceTotalPresenter(view: ListPage<*>) :
    BaseListPresenter<RaceTotalResultBean>(view) {

    private var keyword: String? = null

    /**
     * The keyword is passed as it is, including null when none has been set.
     */
    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<RaceTotalResultBean>>> {
        return AppModule.service.getRaceTotalResult(
            page, pageSize, keyword
        )
    }

    /**
     * A new keyword reloads the list from the first page through loadPage(true).
     */
    fun setKeyword(keyword: String?) {
        // The keyword is stored before the reload so that the first-page request built by
        // createRequest already uses it.
        this.keyword = keyword
        loadPage(true)
    }

}
