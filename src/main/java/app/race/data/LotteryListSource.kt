/*
 * Fills the lottery list from one non-paged eligibility call rather than page requests.
 * requestPage checks connectivity, resets paging on refresh, then turns the response into typed
 * LotteryGeneralBean rows appended to dataList and reports them to the view. Type 1 rows carry one
 * eligibility entry each; otherwise a type 3 row precedes a type 2 row holding the suggested
 * races.
 */
package app.race.data

import app.race.api.ApiClient
import app.util.NetworkUtils
import util.ToastUtils
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.LotteryGeneralBean
import com.synonor.race.bean.LotteryLogBean
import refresh.ListPage
import app.list.BaseListPresenter
import io.reactivex.Observable
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

class LotteryListSource(view: ListPage<*>) : BaseListPresenter<LotteryGeneralBean>(view) {

    override fun createRequest(
        page: Int,
        size: Int
    ): Observable<BaseResponse<ConditionBean<LotteryGeneralBean>>>? {
        // Paging is unused here; requestPage is overridden to load a single non-paged lottery log
        // instead.
        return null
    }

    override fun requestPage(pageNo: Int, refresh: Boolean) {
        // 判断网络
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showToast("网络请求失败，请检查您的网络设置")
            if (isViewAttached) {
                view.onDataLoaded(null, refresh, ApiException(4))
            }
            return
        }

        if (refresh) {
            resetPaging()
        }
        // bindToLifecycle(view) ties the subscription to the view's lifecycle.
        ApiClient.service.listActivityEligibility()
            .compose(RxSchedulers.bindToLifecycle(view))
            .subscribe(object : ApiObserver<LotteryLogBean>() {
                override fun onSuccess(data: LotteryLogBean?) {
                    // Eligibility entries take priority; suggested races are used only when the
                    // eligibility list is null or empty.
                    if(data?.eligibilityList ?.isNotEmpty()==true){
                        data?.eligibilityList ?.forEach {
                            val bean = LotteryGeneralBean()
                            bean.type = 1
                            bean.leb = it
                            dataList.add(bean)
                        }
                        if (isViewAttached) {
                            view.onDataLoaded(dataList, refresh, null)
                        }
                    }else if(data?.suggestRaceList ?.isNotEmpty()==true){
                        val bean = LotteryGeneralBean()
                        bean.type = 3
                        dataList.add(bean)
                        val beanSuggest = LotteryGeneralBean()
                        beanSuggest.type = 2
                        beanSuggest.suggestRaceList = data?.suggestRaceList
                        dataList.add(beanSuggest)
                        if (isViewAttached) {
                            view.onDataLoaded(dataList, refresh, null)
                        }
                    }else{
                        // With neither list, the view gets the current dataList flagged as a
                        // refresh with ApiException(1008), whatever the refresh argument was.
                        if (isViewAttached) {
                            view.onDataLoaded(
                                dataList,
                                true,
                                ApiException(1008)
                            )
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    // Unlike the other callbacks, this one does not check isViewAttached first.
                    view.onDataLoaded(null, refresh, e)
                }
            })
    }

}
