/*
 * Loads a team page in two parts. On the first page, the team detail and then the first page of
 * members are fetched one after the other, giving a two-entry dataList: an itemType 0 header and
 * an itemType 1 members entry. Later pages append their members to the second entry. The class
 * shares state with its base presenter through dataList and pageIndex, which moves forward only
 * when a non-empty member page arrives. A loading flag keeps requests from overlapping.
 */
package app.team

import io.reactivex.android.schedulers.AndroidSchedulers
import api.ApiException
import app.list.BaseListFragment
import app.list.BaseListPresenter
import com.synonor.base.model.ConditionBean
import com.synonor.community.bean.RaceTeamMember
import com.synonor.community.bean.TeamDetail
import com.synonor.community.bean.TeamDetailListResultBean
import com.synonor.network.responseHandle.BaseResponse
import community.CommunityApiManager
import refresh.ListPage
import io.reactivex.Observable
import rx.RxSchedulers
import io.reactivex.schedulers.Schedulers
import app.util.NetworkUtils
import util.ToastUtils

class TeamDetailListPage(
    listPage: ListPage<*>,
    private val raceTeamId: String?,
) : BaseListPresenter<TeamDetailListResultBean>(listPage) {
    /**
     * A typed copy of the page, passed to viewTransformer so the request is tied to this page.
     */
    private val listPage: ListPage<*> = listPage


    /**
     * Set when a request starts and cleared only in onError or onComplete. Until then, further
     * requestPage calls return without sending anything.
     */
    private var loading = false

    override fun createRequest(pageNo: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<TeamDetailListResultBean>>>? {
        return null
    }

    override fun requestPage(pageSize: Int, isLoadMore: Boolean) {
        // When offline, the attached view gets null data with ApiException(4), and the method
        // returns before the loading flag is touched.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("网络请求失败，请检查您的网络设置")
            if (isViewAttached()) {
                (getView() as ListPage<TeamDetailListResultBean>).onDataLoaded(null, isLoadMore, ApiException(4))
            }
            return
        }

        if (isLoadMore) {
            // Paging is reset when isLoadMore is true, and this happens before the loading guard,
            // so a call that is then ignored still resets paging.
            resetPaging()
        }
        if (loading) return
        loading = true
        val detailRequest = CommunityApiManager.communityService.getTeamSegmentSampleInfo(raceTeamId)
        val map: MutableMap<String, Any?> = HashMap()
        map["raceTeamId"] = raceTeamId
        // pageIndex is sent as pageNo and also picks the branch below: only page 1 also fetches
        // the team detail.
        map["pageNo"] = pageIndex
        map["pageSize"] = pageSize
        val listRequest = CommunityApiManager.communityService.pageTeamMembers(map)
        // Both requests run on the IO scheduler and deliver on the main thread. concatArray
        // subscribes to the member request only after the detail request completes, so the header
        // entry is added first.
        val detailObservable = detailRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val listObservable = listRequest
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // 第一页时先请求队伍详情，再请求成员列表
        (if (pageIndex == 1) Observable.concatArray(
            detailObservable,
            listObservable
        ) else Observable.concatArray(listObservable))
            .compose(RxSchedulers.viewTransformer(listPage))
            .subscribe(
                { data ->
                    if (data.data != null) {
                        // A detail response becomes the header entry with itemType 0.
                        if (data.data is TeamDetail) {
                            dataList.add(
                                TeamDetailListResultBean(
                                    itemType = 0,
                                    teamDetail = data.data as? TeamDetail
                                ))
                        } else {
                            if (data.data is ConditionBean<*>) {
                                if ((data.data as ConditionBean<RaceTeamMember>).results != null && (data.data as ConditionBean<RaceTeamMember>).results!!.isNotEmpty()) {
                                    // pageIndex advances only for a non-empty member page, so an
                                    // empty page asks for the same page next time.
                                    pageIndex++
                                    if ((data.data as ConditionBean<RaceTeamMember>).results!!.get(0) is RaceTeamMember) {
                                        // On page 1 the header makes the size 1, so members are
                                        // added as a new entry and the size becomes 2. On later
                                        // pages the size is already 2, so members are added to the
                                        // existing list.
                                        if (dataList.size == 2) {
                                            dataList[1].raceTeamMembers?.addAll((data.data as ConditionBean<RaceTeamMember>).results as ArrayList<RaceTeamMember>)
                                        } else {
                                            dataList.add(
                                                TeamDetailListResultBean(
                                                    itemType = 1,
                                                    raceTeamMembers = (data.data as ConditionBean<RaceTeamMember>).results as ArrayList<RaceTeamMember>
                                                )
                                            )
                                        }

                                        if (dataList.size == 2) {
                                            // The two entries are linked so that each holds both
                                            // the member list and the team detail.
                                            dataList[0].raceTeamMembers = dataList[1].raceTeamMembers
                                            dataList[1].teamDetail = dataList[0].teamDetail
                                            (getView() as ListPage<TeamDetailListResultBean>).onDataLoaded(dataList, false, null)
                                            (getView() as? BaseListFragment<*, *, *>)?.getAdapter()
                                                ?.notifyDataSetChanged()
                                        }
                                    }

                                } else {
                                    // A null or empty member result shows the empty view instead.
                                    getView().setEmptyVisible(true)

                                }
                            }


                        }
                    }
                    (getView() as ListPage<TeamDetailListResultBean>).onDataLoaded(dataList, false, null)
                },
                { e ->
                    loading = false
                    // On error, the flag is cleared, the message is shown, and the view gets null
                    // data.
                    ToastUtils.show(e.message)
                    (getView() as ListPage<TeamDetailListResultBean>).onDataLoaded(null, false, null)
                },
                {
                    // On completion, the flag is cleared and the accumulated dataList is delivered
                    // with the second argument set to true. Each emission has already delivered it
                    // once with false.
                    loading = false
                    (getView() as ListPage<TeamDetailListResultBean>).onDataLoaded(dataList, true, null)
                })
    }
}
