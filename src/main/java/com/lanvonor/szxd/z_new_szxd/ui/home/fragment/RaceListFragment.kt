/*
 * Shows a paged list of races, with the loader from createPresenter feeding RaceInfo items into
 * OfflineRaceAdapter. Tapping a row stores its raceId in selectedRaceId and opens the race detail.
 * On each onResume, fetchRaceDetail requests that race again and copies its like status and count
 * into the matching item. The like button in a row calls likeRace or unlikeRace; when the request
 * succeeds, their callbacks flip likeStatus, move likeNum by one and redraw from that row on.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import api.ApiException
import api.ApiObserver
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceDetailInfo
import com.lanvonor.szxd.z_new_szxd.bean.home.RaceInfo
import com.lanvonor.szxd.z_new_szxd.bean.home.param.RaceDetailParam
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.adapter.OfflineRaceAdapter
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper as RaceUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.synonor.common.widget.ListDividerDecoration
import app.list.BaseListFragment
import marathon.nav.MarathonRouter
import ranking.RaceInfoLoader
import rx.RxSchedulers
import app.util.DensityUtils
import util.ToastUtils

class RaceListFragment : BaseListFragment<RaceInfo, RaceInfoLoader, OfflineRaceAdapter>() {

    /**
     * Id of the race last opened from the list; 0 means none, and then fetchRaceDetail does
     * nothing. A null raceId is stored as 0.
     */
    var selectedRaceId = 0

    override fun createAdapter() = OfflineRaceAdapter().apply {
        setOnItemClickListener { _, _, i ->
            selectedRaceId = adapter.getItem(i).raceId ?: 0
            RaceUtils.openRaceDetail(adapter.getItem(i).raceId)
        }
        setOnItemChildClickListener { _, view, i ->
            val raceInfo = data[i]
            when (view.id) {
                R.id.tv_like -> {
                    // likeStatus 1 counts as liked, so a tap sends unlike; any other value, 0
                    // included, sends like. The item itself changes only when the callback
                    // succeeds.
                    if (raceInfo.likeStatus == 1) {
                        unlikeRace(i)
                    } else {
                        likeRace(i)
                    }
                }
            }
        }
        val textView = TextView(this@RaceListFragment.context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.END
            text = Html.fromHtml("<u><font color='#ff514e'>活动介绍</font></u>")
            setOnClickListener {
                // The click is reported to the tracker before the router opens the intro page URL.
                Tracker.onClick(it)
                MarathonRouter.getInstance()
                    .handleUri(
                        Uri.parse("http://"),
                        url = H5Urls.getMatchIntroductionUrl()
                    )
            }
        }
        // The underlined intro link heads the list; the link opens the URL from H5Urls.
        addHeaderView(textView)
    }

    override fun createPresenter() = RaceInfoLoader(this)

    override fun onResume() {
        super.onResume()
        fetchRaceDetail()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dividers are 15 dp with edges included, and the side margins set below use the same 15
        // dp.
        recyclerView.addItemDecoration(
            ListDividerDecoration(
                DensityUtils.dp2px(15f),
                includeEdge = true
            )
        )
        // The cast requires the recycler view's parent to be a SmartRefreshLayout. Assigning
        // layoutParams back makes the new margins apply.
        recyclerView.layoutParams = (recyclerView.layoutParams as SmartRefreshLayout.LayoutParams).apply {
            leftMargin = DensityUtils.dp2px(15f)
            rightMargin = DensityUtils.dp2px(15f)
        }
    }

    // Refreshes the like state of the race opened last, once the user comes back to the list
    fun fetchRaceDetail() {
        if (selectedRaceId == 0) return
        AppModule.instance.service.getRaceDetail(RaceDetailParam(selectedRaceId))
            .compose(RxSchedulers.bindFragment(this))
            .subscribe(object : ApiObserver<RaceDetailInfo>() {
                override fun onSuccess(raceDetailInfo: RaceDetailInfo?) {
                    // A null body clears the selection, so later resumes stop asking for this
                    // race.
                    if (raceDetailInfo == null) {
                        selectedRaceId = 0
                        return
                    }
                    // Linear search by raceId; only the first match is updated. Example:
                    // selectedRaceId 42 found at index 3 takes the detail's likeStatus and
                    // likeNum, rows are redrawn from 3 on with payload 0, and the selection is
                    // kept so the next resume refreshes it again.
                    for (i in adapter.data.indices) {
                        val data = adapter.data[i]
                        if (data.raceId != null && data.raceId == selectedRaceId) {
                            data.likeStatus = raceDetailInfo.likeStatus
                            data.likeNum = raceDetailInfo.likeNum
                            adapter.notifyItemRangeChanged(i, adapter.data.size, 0)
                            return
                        }
                    }
                    // No row matched, for example because the list was reloaded without that race,
                    // so the selection is dropped.
                    selectedRaceId = 0
                }

                // Errors are ignored and selectedRaceId stays set, so the next onResume requests
                // it again.
                override fun onError(e: ApiException?) = Unit
            })
    }

    /**
     * The item, position and list are captured now, and the callback writes into this same
     * RaceInfo object when the response arrives.
     */
    fun likeRace(position: Int) {
        val list = adapter.data
        val raceInfo = list[position]
        AppModule.instance.service.likeRace(raceInfo.raceId)
            .compose(RxSchedulers.bindFragmentDestroy(this))
            .subscribe(LikeCallback(raceInfo, this, position, list))
    }

    fun unlikeRace(position: Int) {
        val list = adapter.data
        val raceInfo = list[position]
        AppModule.instance.service.unlikeRace(raceInfo.raceId)
            .compose(RxSchedulers.bindFragmentDestroy(this))
            .subscribe(UnlikeCallback(raceInfo, this, position, list))
    }

    /**
     * On success the item is marked liked and likeNum is raised locally, without a refetch: for
     * example 7 becomes 8. The redraw starts at the captured position with payload 0. On error the
     * server message is shown as a toast.
     */
    class LikeCallback(
        val info: RaceInfo,
        val fragment: RaceListFragment,
        val position: Int,
        val list: List<RaceInfo>
    ) : ApiObserver<Any>() {
        override fun onSuccess(any: Any?) {
            info.likeStatus = 1
            info.likeNum = info.likeNum + 1
            fragment.adapter.notifyItemRangeChanged(position, list.size, 0)
        }

        override fun onError(e: ApiException?) {
            ToastUtils.showToast(e?.errorMessage.toString())
        }
    }

    /**
     * Mirrors LikeCallback: success sets likeStatus to 0 and lowers likeNum by one, for example 8
     * becomes 7, before the same redraw.
     */
    class UnlikeCallback(
        val info: RaceInfo,
        val fragment: RaceListFragment,
        val position: Int,
        val list: List<RaceInfo>
    ) : ApiObserver<Any>() {
        override fun onSuccess(any: Any?) {
            info.likeStatus = 0
            info.likeNum = info.likeNum - 1
            fragment.adapter.notifyItemRangeChanged(position, list.size, 0)
        }

        override fun onError(e: ApiException?) {
            ToastUtils.showToast(e?.errorMessage.toString())
        }
    }

}
