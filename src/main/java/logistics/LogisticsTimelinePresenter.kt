/*
 * Fetches logistics data for an order through the order API and hands results to the view. Each
 * query builds a request, runs it under RxSchedulers.applySchedulers(view), and routes success or
 * failure to a view callback. The two queries share no state besides the view and may be called in
 * any order.
 */
package logistics

import order.api.OrderApiProvider
import com.synonor.order.logistics.bean.LogisticsTimelineBean
import com.synonor.order.logistics.bean.LogisticsTimelineListBean
import com.synonor.order.logistics.bean.LogisticsTimelineSubmitBean
import contract.Presenter
import contract.LogisticsView
import api.ApiException
import api.ApiObserver
import app.init.RequestParams
import presenter.BasePresenter
import rx.RxSchedulers

class LogisticsTimelinePresenter(val view: LogisticsView) :
    BasePresenter<LogisticsView, Any>(view), Presenter {

    /**
     * Requests the timeline list for one sub-order: the orderId argument is sent as the subOrderId
     * field.
     */
    fun queryTimeline(orderId: String?) {
        OrderApiProvider.apiService
            .listLogisticsTimeline(LogisticsTimelineSubmitBean(subOrderId = orderId))
            .compose(RxSchedulers.applySchedulers(view))
            .subscribe(object : ApiObserver<List<LogisticsTimelineListBean>>() {
                override fun onFailure(e: ApiException?) {
                    // A failure with no error message reaches no view callback.
                    e?.errorMessage?.let { view.showError(it) }
                }

                override fun onSuccess(t: List<LogisticsTimelineListBean>) {
                    // Copies the result into a mutable list before handing it to the view.
                    view.showTimelineList(t.toMutableList())
                }
            })
    }

    fun queryTimelineDetail(compAny: String?, logisticsOrderNo: String?, orderId: String?,subOrderId:String) {
        // Sends the four identifiers as one JSON body under the keys shown.
        OrderApiProvider.apiService.getLogisticsDetail(
            RequestParams.builder()
                .add("logisticsCompany", compAny)
                .add("logisticsOrderNo", logisticsOrderNo)
                .add("orderId", orderId)
                .add("subOrderId", subOrderId)
                .jsonBody()
        )
            .compose(RxSchedulers.applySchedulers(view))
            .subscribe(object : ApiObserver<LogisticsTimelineBean>() {
                override fun onFailure(e: ApiException?) {
                    // Unlike queryTimeline, a failure here shows the empty state rather than an
                    // error, and only when a message is present.
                    e?.errorMessage?.let { view.showEmptyState(it) }
                }

                override fun onSuccess(t: LogisticsTimelineBean) {
                    view.showLogistics(t)
                }
            })
    }
}
