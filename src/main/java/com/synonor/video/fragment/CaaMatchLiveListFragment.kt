/*
 * Shows a paged list of live videos under sticky date headers and keeps each row's live status and
 * support count in step with LiveEvents posted on EventBus. The presenter built in createPresenter
 * asks VideoApiManager for a page and reshapes the reply into the ConditionBean that the base list
 * classes consume. The adapter's data list then feeds both the rows and formatDateTitle, which the
 * sticky decoration calls for each position. Tapping a row routes to the live detail screen with
 * that row's bean, and event handling edits the same adapter items in place.
 */
package com.synonor.video.fragment

import video.MatchListAdapter
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import video.api.VideoApiManager
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.router.navigator.Router
import com.synonor.video.R
import com.synonor.video.bean.LiveEvents
import com.synonor.video.bean.MatchListBean
import androidx.core.content.ContextCompat
import com.gavin.com.library.StickyDecoration
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.list.BaseListFragment
import app.list.BaseListPresenter
import io.reactivex.Observable
import app.util.DateUtils2
import app.util.DensityUtils

class CaaMatchLiveListFragment :
    BaseListFragment<MatchListBean, BaseListPresenter<MatchListBean>, MatchListAdapter>() {

    companion object {
        fun create() = CaaMatchLiveListFragment()
    }

    override fun createAdapter(): MatchListAdapter {
        return MatchListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                openLiveDetail(
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    /**
     * Change animations are turned off so that the notifyItemChanged calls in subscribe redraw a
     * row without a cross-fade; the cast throws if the base class has set a
     * non-SimpleItemAnimator.
     */
    override fun initView(v: View?) {
        super.initView(v)
        // item动画
        val itemAnimator = recyclerView.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun createPresenter(): BaseListPresenter<MatchListBean> {
        return object : BaseListPresenter<MatchListBean>(this) {
            override fun createRequest(
                pageNo: Int,
                pageSize: Int
            ): Observable<BaseResponse<ConditionBean<MatchListBean>>> {
                // The first two arguments are passed as null and only paging is forwarded; the map
                // rebuilds the response so the base presenter gets its generic page shape.
                return VideoApiManager.service.listLiveVideo(null, null, pageNo, pageSize)
                    .map {
                        // Missing data or fields fall back to zero counts and an empty list, e.g.
                        // a reply with data null becomes ConditionBean(0, 0, 0, 0, empty).
                        BaseResponse(
                            it.msg,
                            ConditionBean(
                                it.data?.pageCount ?: 0,
                                it.data?.pageSize ?: 0,
                                it.data?.pageNo ?: 0,
                                it.data?.totalCount ?: 0,
                                it.data?.results?.toMutableList() ?: mutableListOf()
                            ),
                            it.code,
                            it.success
                        )
                    }
            }
        }
    }

    private fun openLiveDetail(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // The adapter cast is nullable, but get(position) still throws if the position is outside
        // the current data.
        val matchListBean = (adapter as MatchListAdapter?)?.data?.get(position)
        val bundle = bundleOf(
            "bean" to matchListBean
        )

        // The detail screen receives the clicked row's bean under the key "bean".
        Router.startFromContext(context, "/video/liveDetail", bundle)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return StickyDecoration.Builder.init { position -> formatDateTitle(position) }
            .setGroupTextColor(ContextCompat.getColor(requireContext(), R.color.video_color_181921))
            .setGroupTextSize(DensityUtils.dp2px(16f))
            .setGroupBackground(ContextCompat.getColor(requireContext(), R.color.video_color_F5F5F5))
            .setGroupHeight(DensityUtils.dp2px(46f))
            .setDivideColor(ContextCompat.getColor(requireContext(), R.color.video_color_F5F5F5))
            .setDivideHeight(DensityUtils.dp2px(15f))
            .setTextSideMargin(DensityUtils.dp2px(15f))
            .build()
    }

    /**
     * Gives the sticky header text for a row: the literal "今天" when its liveStartTime is today,
     * otherwise the date formatted with the pattern below.
     */
    private fun formatDateTitle(position: Int): String? {
        // Positions past the data return null, e.g. with 5 items position 5 yields null; the
        // adapter is cast again each time because the property cannot be smart-cast.
        return if (position < (adapter as MatchListAdapter?)?.data
                ?.size ?: 0
        ) {
            if (DateUtils2.isToday((adapter as MatchListAdapter).data[position].liveStartTime))
                "今天"
            else {
                DateUtils2.format(
                    DateUtils2.parse((adapter as MatchListAdapter).data[position].liveStartTime),
                    "MM月dd日 EEEE"
                )
            }
        } else null
    }

    /**
     * Makes the base class register this fragment on EventBus so subscribe receives LiveEvents.
     */
    override fun isRegisterEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(data: LiveEvents) {

        (adapter as MatchListAdapter).apply {

            for (i in 0 until this.data.size) {
                // Every row whose liveId equals the event id is updated, not only the first, so
                // duplicate ids all change.
                if (data.id == this.data[i].liveId) {
                    this.data[i].liveType = data.liveType
                    // A null praiseCount sets supportTotal to null.
                    this.data[i].supportTotal = data.praiseCount?.toLong()
                    notifyItemChanged(i)
                }

            }
        }
    }


}
