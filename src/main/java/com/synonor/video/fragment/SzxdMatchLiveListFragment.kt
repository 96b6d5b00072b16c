/*
 * Shows live matches grouped by day, each MatchDateListBean holding that day's matchList, under
 * sticky date headers, and jumps once to today's group after the first load. The id passed to
 * create is stored in the arguments, read lazily as listId and handed to MatchDateListPresenter,
 * which does the loading. onDataLoaded lets the base class handle the result first and then uses
 * scrollPending to scroll only on that first call. LiveEvents from EventBus update matching
 * matches inside the day groups and redraw the whole list.
 */
package com.synonor.video.fragment

import video.MatchDateAdapter
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.synonor.video.R
import com.synonor.video.bean.LiveEvents
import com.synonor.video.bean.MatchDateListBean
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.gavin.com.library.StickyDecoration
import api.ApiException
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.list.BaseListFragment
import app.list.BaseListPresenter
import app.matchdetail.MatchDateListPresenter
import app.util.DateUtils2
import app.util.DensityUtils

class SzxdMatchLiveListFragment :
    BaseListFragment<MatchDateListBean, BaseListPresenter<MatchDateListBean>, MatchDateAdapter>() {

    companion object {
        fun create(id: String) = SzxdMatchLiveListFragment().apply { arguments = bundleOf("id" to id) }
    }

    /**
     * Read from the arguments, so it survives recreation; passed to the presenter when
     * createPresenter runs.
     */
    val listId: String by lazy { arguments?.getString("id") ?: "" }
    /**
     * Stays true until the first onDataLoaded call, after which no later load or refresh scrolls.
     */
    var scrollPending: Boolean = true

    override fun onDataLoaded(
        list: MutableList<MatchDateListBean>?,
        isRefreshing: Boolean,
        e: ApiException?
    ) {
        // The base class runs first so the adapter holds the list before the scroll position is
        // set.
        super.onDataLoaded(list, isRefreshing, e)
        // Scroll once to the first day that is today
        if (scrollPending) {
            if (list != null) {
                // The first day whose liveStartTime is today wins, e.g. for yesterday, today,
                // tomorrow the list scrolls to index 1.
                for ((i, bean) in list.withIndex()) {
                    if (DateUtils2.isToday(bean.liveStartTime)) {
                        recyclerView.scrollToPosition(i)
                        break
                    }
                }
            }
            // Cleared even when the list is null, holds no day that is today, or the load failed,
            // so the jump is tried only once.
            scrollPending = false
        }


    }

    override fun createAdapter(): MatchDateAdapter {
        return MatchDateAdapter()
    }

    override fun initView(v: View?) {
        super.initView(v)
        // item动画
        val itemAnimator = recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * listId is read here, so the arguments must already be set, as create does.
     */
    override fun createPresenter(): MatchDateListPresenter {
        return MatchDateListPresenter(this, listId)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return StickyDecoration.Builder.init { position -> formatDateTitle(position) }
            .setGroupTextColor(ContextCompat.getColor(requireContext(), R.color.video_color_181921))
            .setGroupTextSize(DensityUtils.dp2px(16f))
            .setGroupBackground(ContextCompat.getColor(requireContext(), R.color.video_color_F5F5F5))
            .setGroupHeight(DensityUtils.dp2px(49f))
            .setDivideColor(ContextCompat.getColor(requireContext(), R.color.video_color_F5F5F5))
            .setDivideHeight(DensityUtils.dp2px(12f))
            .setTextSideMargin(DensityUtils.dp2px(15f))
            .build()
    }

    /**
     * Like the header title in the other list, except that today's header is "今天" followed by the
     * formatted date instead of the word alone; positions past the data give null.
     */
    private fun formatDateTitle(position: Int): String? {
        return if (position < (adapter as MatchDateAdapter?)?.data
                ?.size ?: 0
        ) {
            if (DateUtils2.isToday((adapter as MatchDateAdapter).data[position].liveStartTime))
                "今天 ${DateUtils2.format(
                    DateUtils2.parse((adapter as MatchDateAdapter).data[position].liveStartTime),
                    "MM月dd日 EEEE"
                )}"
            else {
                DateUtils2.format(
                    DateUtils2.parse((adapter as MatchDateAdapter).data[position].liveStartTime),
                    "MM月dd日 EEEE"
                )
            }
        } else null
    }

    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(data: LiveEvents) {
        // Walks every match in every day group, since the event's id can sit under any day.
        adapter.data.forEach { dateBean ->
            dateBean.matchList?.forEach { matchBean ->
                if (matchBean.liveId == data.id) {
                    matchBean.liveType = data.liveType
                    matchBean.supportTotal = data.praiseCount?.toLong()
                    // Rebinds the whole list once for each matching match, because the changed
                    // match lives inside a day row rather than at its own adapter position.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


}
