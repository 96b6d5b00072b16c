/*
 * Shows races in a two-column grid with refresh and load-more turned off, with loading done by
 * RaceFilterLoader. Tapping a race stores its id and opens its detail. On each resume,
 * refreshLikeStatus re-fetches that race's detail and copies its like state into the matching row.
 * The like button toggles between likeRace and unlikeRace. Both mutate the row's object in place
 * after a successful request and redraw from that row on.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceDetailInfo
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo
import com.lanvonor.szxd.z_new_szxd.bean.home.param.RaceDetailParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.activity.TopicReleaseActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.RaceListAdapter
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper as RaceUtils
import com.synonor.common.widget.ListDividerDecoration
import app.list.BaseListFragment
import api.ApiException
import api.ApiObserver
import app.util.DensityUtils
import util.ToastUtils
import ranking.RaceFilterLoader
import rx.RxSchedulers

/**
 * 赛事
 */
class RaceFragment : BaseListFragment<RaceInfo, RaceFilterLoader, RaceListAdapter>() {
    /**
     * 0 means no race is pending a like-status refresh. A null raceId is stored as 0 too.
     */
    private var selectedRaceId = 0
    override fun createPresenter() = RaceFilterLoader(this)
    override fun createAdapter() = RaceListAdapter().apply {
        // The id is recorded before the detail opens, so the next onResume can pull any like
        // change made there.
        setOnItemClickListener { _, _, position ->
            selectedRaceId = raceAdapter.data[position].raceId ?: 0
            if (this@RaceFragment.context != null) {
                RaceUtils.openRaceDetail(raceAdapter.data[position].raceId)
            }
        }
        setOnItemChildClickListener { adapter, view, position ->
            if (this@RaceFragment.context != null) {
                val race = data[position]
                when (view.id) {
                    R.id.tv_like -> {
                        val status = race.likeStatus
                        // Only likeStatus 1 counts as liked. Null or any other value sends a like
                        // request.
                        if (status == null || status != 1) {
                            likeRace(position)
                        } else {
                            unlikeRace(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Casts the base class's adapter, which is the one built by createAdapter.
     */
    private val raceAdapter: RaceListAdapter
        get() = adapter as RaceListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, GridLayoutManager.VERTICAL, false)
        // Two columns with 9 dp spacing, including the outer edges.
        recyclerView.addItemDecoration(ListDividerDecoration(DensityUtils.dpToPx(9.0f), includeEdge = true))
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * The empty view goes to the host only when it is a TopicReleaseActivity. Otherwise it is not
     * shown.
     */
    override fun setEmptyView(view: View) {
        (context as? TopicReleaseActivity)?.setEmptyView(view)
    }

    override fun onDataLoaded(list: MutableList<RaceInfo>?, isRefresh: Boolean, error: ApiException?) {
        super.onDataLoaded(list, isRefresh, error)
        // The host's loading container is hidden only on a successful load, so after an error it
        // stays visible.
        if (error == null) {
            (context as? TopicReleaseActivity)?.hideLoadContainer()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshLikeStatus()
    }

    fun refreshLikeStatus() {
        // Skips the request when no race was tapped since the last reset.
        if (selectedRaceId == 0) return
        val service = AppModule.service
        val raceDetailParam = RaceDetailParam(selectedRaceId)
        service.getRaceDetail(raceDetailParam).compose(RxSchedulers.detailTransformer(this))
            .subscribe(object : ApiObserver<RaceDetailInfo?>() {
                // Failures are ignored and selectedRaceId is kept, so the next resume tries again.
                override fun onError(error: ApiException?) {

                }

                override fun onSuccess(raceDetail: RaceDetailInfo?) {
                    if (raceDetail != null) {
                        // Only the first row with the matching id is updated. The early return
                        // leaves selectedRaceId set.
                        for (i in raceAdapter.data.indices) {
                            val race = raceAdapter.data[i]
                            if (race.raceId != null && race.raceId == getSelectedRaceId()) {
                                race.likeStatus = raceDetail.likeStatus
                                race.likeNum = raceDetail.likeNum
                                raceAdapter.notifyItemRangeChanged(i, raceAdapter.data.size, 0)
                                return
                            }
                        }
                    }
                    // Reached when the detail is null or no row matches, which clears the pending
                    // id.
                    setSelectedRaceId(0)
                }
            })
    }

    fun applyFilter(year: String?, status: String?) {
        // Does nothing if the presenter is null. Arguments keep the (year, status) order of
        // FilterDialogFragment's confirm callback.
        presenter?.setFilters(year, status)
    }

    /**
     * 赛事点赞
     */
    fun likeRace(index: Int) {
        val list = raceAdapter.data
        // The row object is captured now and mutated on success, even if the list changes
        // meanwhile.
        val race = list[index]
        AppModule.service.likeRace(race.raceId)
            .compose(RxSchedulers.transformer(this))
            .subscribe(object : ApiObserver<Any?>() {
                override fun onError(error: ApiException?) {
                    ToastUtils.showToast(error?.errorMessage.toString())
                }

                override fun onSuccess(data: Any?) {
                    race.likeStatus = 1
                    // Counts locally instead of re-fetching: a likeNum of 5 becomes 6.
                    race.likeNum = race.likeNum + 1
                    raceAdapter.notifyItemRangeChanged(index, list.size, 0)
                }
            })
    }

    /**
     * 赛事取消点赞
     */
    fun unlikeRace(index: Int) {
        val list = raceAdapter.data
        val race = list[index]
        // Mirrors likeRace, with the cancel endpoint.
        AppModule.service.cancelLikeRace(race.raceId)
            .compose(RxSchedulers.transformer(this))
            .subscribe(object : ApiObserver<Any?>() {
                override fun onError(error: ApiException?) {
                    ToastUtils.showToast(error?.errorMessage.toString())
                }

                override fun onSuccess(data: Any?) {
                    race.likeStatus = 0
                    // A likeNum of 6 becomes 5. No lower bound is applied.
                    race.likeNum = race.likeNum - 1
                    raceAdapter.notifyItemRangeChanged(index, list.size, 0)
                }
            })
    }

    fun getSelectedRaceId(): Int {
        return selectedRaceId
    }

    fun setSelectedRaceId(selectedRaceId: Int) {
        this.selectedRaceId = selectedRaceId
    }
}
