/*
 * Fills a ListPage of RunDataEntity from the items passed to the constructor, with no request
 * made, in the same way as the alert list.
 */
package presenter

import api.ApiException
import app.entity.RunDataEntity
import app.list.BaseListPresenter
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import refresh.ListPage
import io.reactivex.Observable

class ItemListPresenter(view: ListPage<RunDataEntity>, val items: ArrayList<RunDataEntity>?):
    BaseListPresenter<RunDataEntity>(view) {
    /**
     * isRefresh is only passed on to onDataLoaded. A detached view receives nothing, and null or
     * empty items send ApiException(1008) with a null list instead of data.
     */
    override fun requestPage(
        page: Int,
        isRefresh: Boolean,
    ) {
            // The list comes only from the constructor items, whatever the page; each call replaces
            // the contents of dataList with them.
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
        pageSize: Int,
    ): Observable<BaseResponse<ConditionBean<RunDataEntity>?>>? {
        // No request is built; this override only meets the base class contract, whose return type
        // is nullable.
        return null
    }


}
