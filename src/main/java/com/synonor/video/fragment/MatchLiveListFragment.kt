/*
 * Shows a paged list of live match streams under sticky date headers and opens a detail route when
 * a row is tapped. createDataProvider supplies each page by rewrapping the API response into a
 * BaseResponse holding a ConditionBean. createAdapter renders the rows, and the decoration from
 * createItemDecoration asks formatSectionTitle for each row's header text. Because
 * isRegisterEventBus returns true, LiveEvents posted on the bus patch the matching rows in place
 * on the main thread.
 */
package com.synonor.video.fragment

import android.view.View

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.video.R
import com.synonor.video.bean.LiveEvents
import com.synonor.video.bean.MatchListBean

import com.gavin.com.library.StickyDecoration

import listadapter.BaseListAdapter

import app.list.BaseListFragment as BaseListPageFragment
import app.list.BaseListPresenter as PageDataProvider

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.reactivex.Observable

import router.RouterHelper

import app.util.DensityUtils
import utils.TimeUtils

import videoadapter.MatchLiveListAdapter

import videoapi.VideoApiClient

/**
 * 赛事列表
 */
class MatchLiveListFragment : BaseListPageFragment<MatchListBean, PageDataProvider<MatchListBean>, MatchLiveListAdapter>() {

    companion object {
        fun create(): MatchLiveListFragment {
            return MatchLiveListFragment()
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * 跳转详情
     */
    private fun openLiveDetail(baseAdapter: BaseListAdapter, v: View, pos: Int) {
        // Passes the tapped row as "bean". If the adapter or its data is null, the bundle carries
        // null instead.
        RouterHelper.navigate(
            context, "/video/liveDetail",
            bundleOf("bean" to adapter?.data?.get(pos))
        )
    }

    /**
     * 设置顶部分割栏的名字
     */
    private fun formatSectionTitle(position: Int): String? {
        // When the adapter is null the size falls back to 0, so every position returns null rather
        // than indexing past the list.
        val s = (adapter?.data?.size ?: 0)
        return if (position < s) {
            // A row starting today gets the fixed today label. Other rows are formatted with
            // month, day and weekday, so rows from the same day share one header.
            if (TimeUtils.isToday((adapter as MatchLiveListAdapter).data[position].liveStartTime)) {
                "今天"
            } else {
                TimeUtils.formatTime(TimeUtils.parseTime((adapter as MatchLiveListAdapter).data[position].liveStartTime), "MM月dd日 EEEE")
            }
        } else {
            null
        }
    }

    /**
     * 同步直播状态和点赞数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(data: LiveEvents) {
        (adapter as MatchLiveListAdapter).data.forEachIndexed { index, item ->
            if (data.id == item.liveId) {
                // Only the live status and support count are copied over. A null praiseCount
                // leaves supportTotal null, and every row with the same liveId is updated.
                item.liveType = data.liveType
                item.supportTotal = data.praiseCount?.toLong()
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun initView(baseView: View) {
        // Turning off change animations lets notifyItemChanged from subscribe redraw a row without
        // a cross-fade. The cast needs the default animator to be a SimpleItemAnimator.
        super.initView(baseView)
        (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return StickyDecoration.Builder.init { pos: Int -> formatSectionTitle(pos) }
            .setTitleColor(ContextCompat.getColor(requireContext(), R.color.video_color_181921))
            .setTitleSize(DensityUtils.dp2px(16f))
            .setSectionBackground(ContextCompat.getColor(requireContext(), R.color.video_color_F5F5F5))
            .setSectionHeight(DensityUtils.dp2px(46f))
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.video_color_F5F5F5))
            .setDividerHeight(DensityUtils.dp2px(15f))
            .setTextMargin(DensityUtils.dp2px(15f)).build()
    }

    override fun createAdapter(): MatchLiveListAdapter =
        MatchLiveListAdapter().apply {
            setOnItemClickListener { baseAdapter, v, p ->
                openLiveDetail(baseAdapter, v, p)
            }
        }

    override fun createDataProvider(): PageDataProvider<MatchListBean> =
        object : PageDataProvider<MatchListBean>(this) {
            override fun requestPage(
                page: Int,
                pageSize: Int
            ): Observable<BaseResponse<ConditionBean<MatchListBean>>> {
                // The first query argument is always null. Missing paging fields become 0 and
                // missing results become an empty list. msg, code and success pass through
                // unchanged.
                return VideoApiClient.service().getMatchLiveList(null, page, pageSize).map {
                    val data = it.data
                    val msg = it.msg
                    val code = it.code
                    BaseResponse(msg, ConditionBean(
                        data?.pageCount ?: 0,
                        data?.pageSize ?: 0,
                        data?.pageNo ?: 0,
                        data?.totalCount ?: 0,
                        data?.results?.toMutableList() ?: mutableListOf<MatchListBean>()
                    ), code, it.success)
                }
            }
        }


}
