/*
 * Loads the contestant list for selection together with the card type list, marking contestants
 * the caller already chose as selected. requestPage bypasses the base createRequest path, merges
 * the two requests and sorts each response by the type of its first element: contestant lists
 * become the page data and go to the view, while credential lists are cached as JSON in
 * SharedPrefs. setSelectedPlayers replaces the selection used for marking on the next load.
 */
package app.race.data

import app.race.api.ApiClient
import app.list.BaseListPresenter
import refresh.ListPage
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.router.model.match.CredentialsBean
import api.ApiException
import io.reactivex.Observable
import rx.RxSchedulers
import app.util.JsonUtils
import app.util.NetworkUtils
import app.util.SharedPrefs
import util.ToastUtils

/**
 * 参赛人员选择
 */
class PlayerSelectionPresenter(
    view: ListPage<PlayerInformationListResultBean>,
    alreadySelectedPlayerList: ArrayList<PlayerInformationListResultBean>
) : BaseListPresenter<PlayerInformationListResultBean>(view) {

    /**
     * 已选择的参赛人员，需要将已选择的设置已选状态
     */
    private var selectedPlayers: ArrayList<PlayerInformationListResultBean> = alreadySelectedPlayerList

    override fun createRequest(
        page: Int,
        pageSize: Int
    ): Observable<BaseResponse<ConditionBean<PlayerInformationListResultBean>>>? {
        // Returns null; the requestPage override below never calls createRequest.
        return null
    }

    /**
     * 加载数据
     */
    override fun requestPage(page: Int, isRefresh: Boolean) {
        // Without a network the view is told the load failed with ApiException(4), and no request
        // is made.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("网络请求失败，请检查您的网络设置")
            if (isViewAttached) {
                getView().onDataLoaded(null, isRefresh, ApiException(4))
            }
            return
        }
        if (isRefresh) {
            view.showLoading()
        }
        // Both requests run on the io scheduler and deliver on the main thread; merge emits each
        // response as it arrives, so their order is not fixed.
        val credentialsSingle: Observable<BaseResponse<MutableList<CredentialsBean>>> = ApiClient.service
            .getCardTypeList()
        val credentials2Single: Observable<BaseResponse<MutableList<PlayerInformationListResultBean>>> =
            ApiClient.service.listContestants()

        // 合并证件信息与参赛人员两个请求，按返回数据的类型分别处理
        Observable.merge<BaseResponse<*>>(
            credentialsSingle.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
            credentials2Single.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        )
            .compose(
                RxSchedulers.transformer(view)
            )
            .subscribe(
                { response: BaseResponse<*> ->
                    if (response.data == null) {
                        // A response without data is skipped and does not reach the view.
                        return@subscribe
                    }
                    val data: Any = response.data as Any
                    // Non-list or empty data falls to the else branch below, which reports
                    // ApiException(1008) as a refresh.
                    if (data is ArrayList<*> && data.isNotEmpty()) {
                        when (data[0]) {
                            is PlayerInformationListResultBean -> {
                                val list: ListIterator<*> = data.listIterator()
                                // The loop runs once per element, and each pass rebuilds the same
                                // marking over the whole list and reassigns dataList.
                                while (list.hasNext()) {
                                    list.next()
                                    val listData = ConditionBean<PlayerInformationListResultBean?>()
                                    listData.results = data as? MutableList<PlayerInformationListResultBean?>
                                    selectedPlayers.forEach { select ->
                                        listData.results?.forEach { result ->

                                            if (result!!.id == select!!.id) {
                                                // Only ids whose selected entry has isSelection true
                                                // are marked; nothing here clears isSelection on a
                                                // result.
                                                if (select.isSelection == true) {
                                                    result.isSelection = true
                                                }
                                            }
                                        }
                                    }
                                    dataList = listData.results
                                }
                                getView().onDataLoaded(
                                    dataList,
                                    false,
                                    null
                                )
                            }
                            is CredentialsBean -> {
                                // Stored under the key "credentials"; nothing is sent to the view
                                // for this response.
                                SharedPrefs.putString(
                                    "credentials",
                                    JsonUtils.toJson(data)
                                )
                            }

                        }
                    } else {
                        if (isViewAttached) {
                            getView().onDataLoaded(
                                dataList,
                                true,
                                ApiException(1008)
                            )
                        }
                    }
                },
                { e: Throwable ->
                    ToastUtils.show(e.message)
                    // On error the view gets null data with no exception, after the message is
                    // shown as a toast.
                    getView().onDataLoaded(
                        null,
                        false,
                        null
                    )

                },
                {
                    // Once both requests complete, dataList is sent again flagged as a refresh, so
                    // a successful load reaches the view twice.
                    getView().onDataLoaded(
                        dataList,
                        true,
                        null
                    )
                }
            )
    }

    /**
     * 设置已选择的参赛人员
     */
    fun setSelectedPlayers(players: ArrayList<PlayerInformationListResultBean>) {
        // Only replaces the reference; the marks are applied on the next requestPage.
        selectedPlayers = players
    }
}
