/*
 * Pages through the matches of one store and separately loads that store's basic info into
 * LiveData. storeId must be set before requestPage or loadStoreInfo runs. requestPage tracks its
 * own pageIndex, advancing it before each request and stepping it back on failures other than
 * 1008, and it appends to or replaces dataList depending on whether the load is a refresh.
 */
package app.race.data

import androidx.lifecycle.MutableLiveData
import app.race.api.ApiClient
import app.list.BaseListPresenter
import refresh.ListPage
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.StoreDetailResult
import com.synonor.race.bean.StoreInfo
import com.synonor.race.bean.StoreMatchListBean
import com.synonor.race.bean.StoreMatchListRequestParam
import api.ApiException
import api.ApiObserver
import io.reactivex.Observable
import rx.RxSchedulers
import app.util.NetworkUtils
import util.ToastUtils

class StoreMatchPresenter(view: ListPage<StoreMatchListBean>) :
    BaseListPresenter<StoreMatchListBean>(view) {

    /**
     * Sent as-is in both the match list request and the store info request.
     */
    var storeId = ""

    var storeInfoLiveData: MutableLiveData<StoreInfo> = MutableLiveData()


    override fun createRequest(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<StoreMatchListBean>>>? {
        // Returns null; the requestPage override builds its own request instead.
        return null
    }

    override fun requestPage(page: Int, isRefreshing: Boolean) {
        // Records the refresh flag on the presenter before any early return.
        this.isRefresh = isRefreshing
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("网络请求失败，请检查您的网络设置")
            val apiException = ApiException(4)
            if (isViewAttached) {
                view.onDataLoaded(
                    null, isRefreshing, apiException
                )
            }
            return
        }

        if (isRefreshing) {
            view.showLoading()
        }

        // The current pageIndex goes into the request parameters, with the page argument passed as
        // the last field.
        val storeMatchListRequest =
            ApiClient.service.queryRaceByOrganizationId(
                StoreMatchListRequestParam(storeId, this.pageIndex, true, page)
            )
        // Advanced before the response arrives, and onFailure undoes it: for example pageIndex 3
        // is sent and becomes 4, then a failure with code 500 sets it back to 3, while 1008 leaves
        // it at 4.
        this.pageIndex++
        (if (hasMore) storeMatchListRequest.compose(
            RxSchedulers.mainTransformer(
                view
            )
        ) else storeMatchListRequest.compose(
            RxSchedulers.transformer(
                view
            )
        )).subscribe(object : ApiObserver<StoreDetailResult>() {
            override fun onFailure(exception: ApiException) {
                if (isViewAttached) {
                    // 无数据时不回退页码
                    if (exception.errorCode != 1008) {
                        val index = this@StoreMatchPresenter.pageIndex - 1
                        // Clamped so the index never drops below 0.
                        this@StoreMatchPresenter.pageIndex = if (index < 0) 0 else index
                    }
                    view.onDataLoaded(
                        null, isRefreshing, exception
                    )
                }
            }

            override fun onSuccess(storeDetailResult: StoreDetailResult?) {
                if (storeDetailResult != null) {
                    // No more data is signalled on the last page, when the page number equals the
                    // page count, both as returned by the server.
                    view.setEmptyVisible(
                        storeDetailResult.pageNo == storeDetailResult.pageCount
                    )

                    val results: List<StoreMatchListBean>? =
                        storeDetailResult.results

                    if (results != null && results.size > 0) {
                        // A refresh replaces dataList with a copy of the results; otherwise the
                        // results are appended to what earlier pages loaded.
                        if (isRefreshing) {
                            dataList = results.toMutableList()
                        } else {
                            dataList.addAll(results)
                        }
                        if (isViewAttached) {
                            view.onDataLoaded(dataList, isRefreshing, null)
                        }
                    } else {
                        // Empty results are reported as ApiException(1008) through onDataLoaded,
                        // not onFailure, so pageIndex stays advanced.
                        val apiException = ApiException(1008)
                        if (isViewAttached) {
                            view.onDataLoaded(
                                null, isRefreshing, apiException
                            )
                        }
                    }
                } else {
                    val apiException = ApiException(1008)
                    if (isViewAttached) {
                        view.onDataLoaded(
                            null, isRefreshing, apiException
                        )
                    }
                }
            }
        })
    }

    fun loadStoreInfo() {
        ApiClient.service.getStoreBaseInfo(storeId).compose(
            RxSchedulers.transformer(view)
        )
            .subscribe(object : ApiObserver<StoreInfo>() {
                override fun onFailure(exception: ApiException?) {
                    exception?.printStackTrace()
                }

                override fun onSuccess(storeInfo: StoreInfo?) {
                    if (storeInfo != null) {
                        // A null storeInfo leaves the LiveData unchanged, and failures are only
                        // printed.
                        storeInfoLiveData.value = storeInfo
                    }
                }
            })
    }
}
