/*
 * Loads race list pages for a ListPage view. createRequest builds the request, and for page 1 it
 * zips the home category call with the list call so that mergeRaceHome can place header rows ahead
 * of the races. requestPage checks the network, advances pageIndex before subscribing and steps it
 * back on most failures. It then replaces or appends dataList and hands the whole list to the
 * view.
 */
package race.list

import com.lanvonor.szxd.bean.online_race.OnlineRaceHomeBean
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.lanvonor.szxd.z_new_szxd.http.ApiClient
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import app.init.RequestParams
import app.list.BaseListPresenter
import refresh.ListPage
import util.ToastUtils
import app.util.NetworkUtils
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers as RxTransformer
import io.reactivex.Observable

class RaceListPresenter(view: ListPage<*>) : BaseListPresenter<ItemRaceBean>(view) {

    companion object {
        /**
         * Changes t2's results list in place and returns t2. The row order is type 1, then types 2
         * to 6 for each non-empty home list, then the type 8 title, then the races. For example,
         * home data with tags and distances plus ten races gives types 1, 2, 5 and 8 followed by
         * the ten races, fourteen rows in all.
         */
        private fun mergeRaceHome(
            t1: BaseResponse<OnlineRaceHomeBean>,
            t2: BaseResponse<ConditionBean<ItemRaceBean>>
        ): BaseResponse<ConditionBean<ItemRaceBean>> {
            val data = t2.data
            val results = data?.results
            val headerItems = mutableListOf<ItemRaceBean>()
            headerItems.add(ItemRaceBean(itemViewType = 1))
            // When the home call failed, data is null and only the type 1 row is added.
            t1.data?.let {
                if (!it.raceTagList.isNullOrEmpty()) {
                    headerItems.add(ItemRaceBean(raceTagList = it.raceTagList, itemViewType = 2))
                }
                if (!it.seriesEventList.isNullOrEmpty()) {
                    headerItems.add(ItemRaceBean(seriesRaceList = it.seriesEventList, itemViewType = 3))
                }
                if (!it.raceAreaList.isNullOrEmpty()) {
                    headerItems.add(ItemRaceBean(raceAreaList = it.raceAreaList, itemViewType = 4))
                }//大区
                if (!it.distanceList.isNullOrEmpty()) {
                    headerItems.add(ItemRaceBean(distanceList = it.distanceList, itemViewType = 5))
                }//距离
                if (!it.runDownTogether.isNullOrEmpty()) {
                    headerItems.add(ItemRaceBean(runDownTogether = it.runDownTogether, itemViewType = 6))
                }
            }
            // The title row is added only when races exist, so an empty list ends up with header
            // rows only and onSuccess then treats it as non-empty.
            if (!results.isNullOrEmpty()) {
                results.add(0, ItemRaceBean(itemViewType = 8, textTitle = "全部赛事"))
            }
            // When results is null, no headers are attached and t2 is returned with null results.
            results?.addAll(0, headerItems)
            t2.data?.results = results
            return t2
        }

        /**
         * Turns any home-call error into a response with null data, so the zip still emits and the
         * list is kept.
         */
        private fun <T> failureResponse(it: Throwable): BaseResponse<T> {
            return BaseResponse("FAIL", null, 400, false)
        }
    }

    override fun createRequest(pageNo: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<ItemRaceBean>>> {
        // onErrorReturn covers only the home call, so an error from the list call still fails the
        // zipped stream.
        val homeObservable = ApiClient.apiService().getOnlineRaceHome().onErrorReturn { failureResponse(it) }
        val body = RequestParams.Builder()
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .build()
        val listObservable = ApiClient.apiService().getRaceList(body)
        if (pageNo == 1) {
            // 第一页同时拉取首页分类数据并合并到列表头部
            val zip = Observable.zip(homeObservable, listObservable) { t1: BaseResponse<OnlineRaceHomeBean>, t2: BaseResponse<ConditionBean<ItemRaceBean>> ->
                mergeRaceHome(t1, t2)
            }
            return zip
        }
        return listObservable
    }

    override fun requestPage(page: Int, refresh: Boolean) {
        this.isRefresh = refresh
        // When offline, the view gets error code 4 without a request being made, and pageIndex is
        // left unchanged.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("网络请求失败，请检查您的网络设置")
            val apiException = ApiException(4)
            if (isViewAttached()) getView().onDataLoaded(null, refresh, apiException)
            return
        }
        if (refresh) resetPaging()

        val observable = createRequest(pageIndex, page)
        // pageIndex moves ahead as soon as the request is made, before any response, which is why
        // onFailure may step it back.
        pageIndex++
        val source = observable.compose(RxTransformer.transform())
        source.subscribe(object : ApiObserver<ConditionBean<ItemRaceBean>>() {
            override fun onFailure(error: ApiException?) {
                if (isViewAttached()) {
                    // 发生错误后,加载页向上跳转一页
                    if (null != error && error.errorCode != 1008) {
                        pageIndex -= 1
                        if (pageIndex < 0) pageIndex = 0
                    }
                    getView().onDataLoaded(null, refresh, error)
                }
            }

            override fun onSuccess(response: ConditionBean<ItemRaceBean>) {
                // A missing isLastPage value counts as not the last page.
                if (isViewAttached()) getView().setEmptyVisible(response.isLastPage() == true)
                val items = response.results
                // An empty page is reported as ApiException(1008) straight from onSuccess, so
                // onFailure never runs and pageIndex stays advanced.
                if (null == items || items.isEmpty()) {
                    val e = ApiException(1008)
                    if (isViewAttached()) getView().onDataLoaded(null, refresh, e)
                    return
                }
                if (refresh) {
                    // A refresh copies the items into a new list, so later appends don't change
                    // the response's own list.
                    this@RaceListPresenter.dataList = ArrayList(items)
                } else {
                    this@RaceListPresenter.dataList.addAll(items)
                }
                // The view receives the whole accumulated list, not only the page just loaded.
                if (isViewAttached()) getView().onDataLoaded(this@RaceListPresenter.dataList, refresh, null)
            }
        })
    }
}
