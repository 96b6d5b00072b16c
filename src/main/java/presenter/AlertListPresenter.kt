/*
 * Serves an alert list from the items passed to the constructor, with no network request, and
 * feeds them through the base list presenter to a ListPage view.
 */
package presenter

import api.ApiException
import app.list.BaseListPresenter
import com.lanvonor.szxd.z_new_szxd.bean.Alert
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import refresh.ListPage
import io.reactivex.Observable

class AlertListPresenter(view: ListPage<Alert>, val items: ArrayList<Alert>?): BaseListPresenter<Alert>(view) {
    /**
     * page is ignored, so loading more pages shows the same items again. With null or empty items
     * the view gets a null list plus ApiException(1008), and a detached view receives nothing.
     */
    override fun requestPage(
        page: Int,
        isRefresh: Boolean,
    ) {
        // Every call replaces the contents of dataList with the constructor items.
        if (!items.isNullOrEmpty()) {
            dataList.clear()
            dataList.addAll(items)
            if (isViewAttached) {
                view.onDataLoaded(dataList, isRefresh, null)
            }
        } else {
            val error: ApiException = ApiException(1008)
            if (isViewAttached) {
                view.onDataLoaded(null, isRefresh, error)
            }
        }
    }

    override fun createRequest(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<Alert>?>>? {
        // Returning null means no request is built; requestPage here does not call this method.
        return null
    }
}
