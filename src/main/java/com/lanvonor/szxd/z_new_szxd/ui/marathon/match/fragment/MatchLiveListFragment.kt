/*
 * Shows a list of match live streams under sticky date headers, built on BaseListFragment with a
 * MatchListPresenter and MatchListAdapter. The sticky decoration asks groupTitle for each
 * position's header text, which is derived from that item's liveStartTime. LiveEvents arrive over
 * EventBus and patch matching rows in place. Tapping a row logs a statistics event chosen by
 * liveStatus, then opens MatchLiveDetailActivity with that item.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.fragment

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.LiveEvents
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity.MatchLiveDetailActivity
import com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean.MatchListBean
import core.app.main.base.stats.StatisticsUtils
import core.app.main.module.ui.marathon.match.adapter.MatchListAdapter
import core.app.main.module.ui.marathon.match.presenter.MatchListPresenter
import com.gavin.com.library.StickyDecoration
import app.list.BaseListFragment
import core.frame.lib.util.common.Abase
import core.frame.lib.util.common.ConvertUtils
import core.frame.lib.util.common.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播列表
 */
class MatchLiveListFragment : BaseListFragment<MatchListBean, MatchListPresenter, MatchListAdapter>() {

    override fun initView(view: View) {
        super.initView(view)
        // Turning off change animations stops the per-row notifyItemChanged calls from subscribe
        // from cross-fading the row that was updated.
        val itemAnimator = mRecyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.setSupportsChangeAnimations(false)
    }

    /**
     * Runs on the main thread because it edits adapter data and notifies the RecyclerView. Every
     * row whose liveId equals the event id is updated, so if the id appears more than once, each
     * of those rows is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(data: LiveEvents) {
        mListAdapter.data.forEachIndexed { index, item ->
            if (data.id == item.liveId) {
                mListAdapter.data[index].liveType = data.liveType
                // A null praiseCount makes supportTotal null rather than keeping the old total.
                mListAdapter.data[index].supportTotal = data.praiseCount?.toLong()
                mListAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // StickyDecoration takes each position's header text from groupTitle. Sizes are converted
        // from dp to pixels, for example the 46dp header height and the 15dp divider.
        return StickyDecoration.Builder.init { pos -> groupTitle(pos) }
                .setGroupTextColor(Abase.getResources().getColor(R.color.text_181921))
                .setGroupTextSize(ConvertUtils.dp2px(16f))
                .setGroupBackground(Abase.getResources().getColor(R.color.bg_F5F5F5))
                .setGroupHeight(ConvertUtils.dp2px(46F))
                .setDivideColor(Abase.getResources().getColor(R.color.bg_F5F5F5))
                .setDivideHeight(ConvertUtils.dp2px(15f))
                .setTextSideMargin(ConvertUtils.dp2px(15F))
                .build()
    }

    /**
     * Opts in to EventBus registration, which subscribe needs in order to receive LiveEvents.
     */
    override fun isRegisterEventBus() = true

    override fun createPresenter(): MatchListPresenter {
        return MatchListPresenter(this)
    }

    override fun createAdapter(): MatchListAdapter {
        return MatchListAdapter().apply {
            i0 { _, _, position ->
                val bean = mListAdapter?.data?.get(position)
                // liveStatus values 0 to 3 each log their own click event. Any other value, or a
                // null bean, logs nothing, but the detail screen still opens with that bean.
                when (bean?.liveStatus) {
                    0 -> StatisticsUtils.onEvent(this@MatchLiveListFragment.context, "click_marathon_live_prepare_v4.1")
                    1 -> StatisticsUtils.onEvent(this@MatchLiveListFragment.context, "click_marathon_live_play_v4.1")
                    2 -> StatisticsUtils.onEvent(this@MatchLiveListFragment.context, "click_marathon_live_end_v4.1")
                    3 -> StatisticsUtils.onEvent(this@MatchLiveListFragment.context, "click_marathon_live_playback_v4.1")
                }
                MatchLiveDetailActivity.start(requireContext(), bean)
            }
        }
    }

    /**
     * Returns "今天" when the item's start time is today; otherwise it returns the start date
     * formatted as month, day and full weekday name. A position at or past the data size gets
     * null, for example position 5 when there are five items.
     */
    private fun groupTitle(pos: Int): String? {
        return if (pos < (mListAdapter?.data?.size ?: 0)) {
            val startTime = mListAdapter.data[pos].liveStartTime
            if (TimeUtils.isToday(startTime)) {
                "今天"
            } else
                TimeUtils.date2String(TimeUtils.string2Date(startTime), "MM月dd日 EEEE")
        } else null
    }

    companion object

}
