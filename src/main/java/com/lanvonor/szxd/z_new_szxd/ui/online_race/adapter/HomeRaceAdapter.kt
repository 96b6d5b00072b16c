/*
 * Drives the online-race home list: each ItemRaceBean's itemType picks one of eight registered
 * layouts, onCreateDefViewHolder attaches the matching view binding, and convert fills that
 * binding from the item. Types 2 to 6 each host a nested list or pager whose adapter is a single
 * lazily created instance held by this class, so every bind of that type replaces the shared
 * adapter's data and click listener. All clicks, including those from nested lists, go to the one
 * OnRaceItemClickListener. Each callback carries the row's view type, the row's position in this
 * adapter and an inner index.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemAllRaceBinding
import com.lanvonor.szxd.databinding.ItemOnlineRaceTitleBinding
import com.lanvonor.szxd.databinding.LayoutOnlineRaceHomeHeaderTextBinding
import com.lanvonor.szxd.databinding.LayoutOnlineRaceHomeLabelBinding
import com.lanvonor.szxd.databinding.LayoutOnlineRaceHomeRunWorldBinding
import com.lanvonor.szxd.databinding.LayoutOnlineRaceHomeSeriesBinding
import com.lanvonor.szxd.databinding.LayoutOnlineRaceHomeTogetherRunBinding
import com.lanvonor.szxd.databinding.LayoutOnlineRaceHomeUnderFeetBinding
import com.lanvonor.szxd.z_new_szxd.bean.ItemRaceBean
import com.lanvonor.szxd.z_new_szxd.widget.AutoPollRecyclerView
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import com.synonor.common.widget.ListDividerDecoration
import app.util.DateUtils2
import app.util.DensityUtils
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 在线赛事首页列表适配器
 */
class HomeRaceAdapter : BaseMultiItemQuickAdapter<ItemRaceBean, BaseViewHolder>(), LoadMoreModule {

    /**
     * Single outlet for every click this adapter reports. It is read-only from outside and
     * assigned through setOnRaceItemClickListener; while it is null, clicks are dropped.
     */
    var itemClickListener: OnRaceItemClickListener? = null
        private set

    // --- 子Adapter延迟初始化 ---
    val tagAdapter: RaceTagAdapter by lazy { RaceTagAdapter() }
    /**
     * Like tagAdapter, each child adapter is created on first access and then reused for every row
     * of its type. If two rows share a type, binding the second one overwrites the data and
     * listener the first one was using.
     */
    val underFeetAdapter: UnderFeetAdapter by lazy { UnderFeetAdapter() }
    val seriesAdapter: SeriesBannerAdapter by lazy { SeriesBannerAdapter() }
    val runWorldAdapter: RunWorldAdapter by lazy { RunWorldAdapter() }
    val togetherRunAdapter: RunTogetherAdapter by lazy { RunTogetherAdapter() }

    /**
     * Maps itemType values 1 to 8 to layouts, and onCreateDefViewHolder and convert key on the
     * same numbers, so a new type needs all three places updated. addChildClickViewIds routes taps
     * on any view with id tv_like to the base adapter's child-click listener.
     */
    init {
        // 绑定“点赞”点击事件
        addChildClickViewIds(R.id.tv_like)

        // 注册多类型布局
        addItemType(1, R.layout.layout_online_race_home_header_text)
        addItemType(2, R.layout.layout_online_race_home_label)
        addItemType(3, R.layout.layout_online_race_home_series)
        addItemType(4, R.layout.layout_online_race_home_run_world)
        addItemType(5, R.layout.layout_online_race_home_under_feet)
        addItemType(6, R.layout.layout_online_race_home_together_run)
        addItemType(7, R.layout.item_all_race)
        addItemType(8, R.layout.item_online_race_title)
    }

    /**
     * 实现具体的视图填充逻辑
     */
    override fun convert(holder: BaseViewHolder, item: ItemRaceBean) {
        // Type 1 has no branch here, so its layout is shown exactly as inflated; any itemType
        // outside 1 to 8 also falls through untouched.
        when (item.itemType) {
            2 -> {
                // 获取 RecyclerView (ID: rv_auto_poll_label)
                val autoPollRecyclerView = holder.getView<AutoPollRecyclerView>(R.id.rv_auto_poll_label)
                tagAdapter?.let { tagAdapterAuto ->
                    // 确保 Adapter 被设置
                    autoPollRecyclerView.setAdapter(tagAdapterAuto)

                    // The tag list is replaced and a new listener is created on each bind, so the
                    // callback captures this row's item and holder.
                    tagAdapterAuto.setTags(item.raceTagList)
                    tagAdapterAuto.setOnTagClickListener(object : RaceTagAdapter.OnTagClickListener {
                        override fun onTagClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {

                            // 预防空指针，回调给外部
                            item.raceTagList?.size?.takeIf { it > 0 }?.let {
                                // The tag strip reports an unbounded position, so it is reduced by
                                // the list size: with 3 tags, a tap at position 7 reports 7 % 3 =
                                // 1, the second tag. A null or empty list sends no callback.
                                itemClickListener?.onItemClick(view, holder.itemViewType, getItemPosition(item), position % it)
                            }
                        }
                    })
                }


                // 开启轮播
                autoPollRecyclerView.startPolling()
            }

            3 -> {
                val binding = holder.requireBinding<LayoutOnlineRaceHomeSeriesBinding>()
                val viewPager2 = binding.rvSeries
                // The pager keeps its adapter across rebinds, but the data and listener below are
                // reset on every bind.
                if (viewPager2.adapter == null) {
                    viewPager2.setAdapter(seriesAdapter)
                }
                seriesAdapter.setDatas(item.seriesRaceList)
                seriesAdapter.onItemClickListener = object : OnItemClickListener2 {
                    override fun onItemClick(itemView: View, position: Int) {
                        itemClickListener?.onItemClick(itemView, holder.itemViewType, getItemPosition(item), position)
                    }
                }
                (viewPager2.getViewPager2().getChildAt(0) as? RecyclerView)?.let {
                    // Keeps the pager's inner RecyclerView out of nested scrolling with the outer
                    // list.
                    it.setNestedScrollingEnabled(false) // 禁止内部 RecyclerView 的嵌套滑动
                }
                // Every bind jumps to page 1 without animation, so the banner's current page does
                // not survive a rebind.
                binding.rvSeries.setCurrentItem(1,false)

            }

            4 -> {
                val binding = holder.requireBinding<LayoutOnlineRaceHomeRunWorldBinding>()
                val rvOnlineRaceRunWorld = binding.rvOnlineRaceRunWorld
                rvOnlineRaceRunWorld.adapter = runWorldAdapter
                runWorldAdapter?.setList(item.raceAreaList)
                runWorldAdapter.setOnItemClickListener { adapter, view, position ->
                    onRunWorldItemClick(holder, item, adapter, view, position)
                }
                // Holders are reused, so the divider is added only while none exists; without this
                // check each rebind would stack another decoration. Edges here are 10dp.
                if (rvOnlineRaceRunWorld.itemDecorationCount == 0) {
                    rvOnlineRaceRunWorld.addItemDecoration(
                        ListDividerDecoration(
                            dividerSize = 1,
                            includeEdge = true,
                            firstEdgeSize = DensityUtils.dpToPx(10f),
                            lastEdgeSize = DensityUtils.dpToPx(10f)
                        )
                    )
                }
            }

            5 -> {
                val binding = holder.requireBinding<LayoutOnlineRaceHomeUnderFeetBinding>()
                val rvUnderFeet = binding.rvUnderFeet
                rvUnderFeet.setAdapter(underFeetAdapter)
                underFeetAdapter?.setList(item.distanceList)
                underFeetAdapter.setOnItemClickListener { adapter, view, position ->
                    onUnderFeetItemClick(holder, item, adapter, view, position)
                }
                // Same once-only decoration as the run-world list, but with 11dp edges.
                if (rvUnderFeet.itemDecorationCount == 0) {
                    rvUnderFeet.addItemDecoration(
                        ListDividerDecoration(
                            dividerSize = 1,
                            includeEdge = true,
                            firstEdgeSize = DensityUtils.dpToPx(11f),
                            lastEdgeSize = DensityUtils.dpToPx(11f)
                        )
                    )
                }
            }

            6 -> {
                val binding = holder.requireBinding<LayoutOnlineRaceHomeTogetherRunBinding>()
                val rvRunTogether = binding.rvRunTogether
                rvRunTogether.setAdapter(togetherRunAdapter)
                togetherRunAdapter?.setList(item.runDownTogether)
                togetherRunAdapter.setOnItemClickListener { adapter, view, position ->
                    onTogetherRunItemClick(holder, item, adapter, view, position)
                }
                // Same once-only guard as the other nested lists, with 10dp edges.
                if (rvRunTogether.itemDecorationCount == 0) {
                    rvRunTogether.addItemDecoration(
                        ListDividerDecoration(
                            dividerSize = 1,
                            includeEdge = true,
                            firstEdgeSize = DensityUtils.dpToPx(10f),
                            lastEdgeSize = DensityUtils.dpToPx(10f)
                        )
                    )
                }
            }

            7 -> {
                val binding = holder.requireBinding<ItemAllRaceBinding>()
                // The whole card is the click target, and onAllRaceClick reports it.
                binding.root.setOnClickListener {
                    onAllRaceClick(holder,item,it)
                }
                val tvRaceName = binding.tvRaceName
                tvRaceName.setText(item.raceName)
                val tvRegistrationTime = binding.tvRegistrationTime
                // Both sign-up times go through DateUtils2.formatDate and are joined by a hyphen
                // after the fixed label.
                val s = "报名时间：" + DateUtils2.formatDate(item.signUpStartTime) + "-" + DateUtils2.formatDate(item.signUpEndTime)
                tvRegistrationTime.setText(s)
                val tvRegistrationNum = binding.tvRegistrationNum
                // A null raceJoinTotal is shown as 0, so null produces "0人已参与".
                tvRegistrationNum.setText((item.raceJoinTotal?:0).toString() + "人已参与")
                val ivRaceCover = binding.ivRaceCover
                // Loads the cover image, with a three-to-two ratio bitmap from
                // RatioBitmapGenerator as the fallback.
                ivRaceCover.loadImageWithPlaceholder(item.imgRecommend1, RatioBitmapGenerator.instance.threeToTwo)
            }

            8 -> {
                val binding = holder.requireBinding<ItemOnlineRaceTitleBinding>()
                val tvTitle = binding.tvTextTitle
                tvTitle.setText(item.textTitle)
            }
        }
    }

    /**
     * Lets the base class inflate the layout for viewType, then wraps the holder with the matching
     * generated binding so that convert can fetch it through requireBinding. An unknown viewType
     * gets back the base holder unwrapped.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            1 -> holder = holder.bindViewHolder { LayoutOnlineRaceHomeHeaderTextBinding.bind(it) }
            2 -> holder = holder.bindViewHolder { LayoutOnlineRaceHomeLabelBinding.bind(it) }
            3 -> holder = holder.bindViewHolder { LayoutOnlineRaceHomeSeriesBinding.bind(it) }
            4 -> holder = holder.bindViewHolder { LayoutOnlineRaceHomeRunWorldBinding.bind(it) }
            5 -> holder = holder.bindViewHolder { LayoutOnlineRaceHomeUnderFeetBinding.bind(it) }
            6 -> holder = holder.bindViewHolder { LayoutOnlineRaceHomeTogetherRunBinding.bind(it) }
            7 -> holder = holder.bindViewHolder { ItemAllRaceBinding.bind(it) }
            8 -> holder = holder.bindViewHolder { ItemOnlineRaceTitleBinding.bind(it) }
        }
        return holder
    }

    // region 点击逻辑
    private fun onTogetherRunItemClick(holder: BaseViewHolder, item: ItemRaceBean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The outer position is looked up from the item at click time through getItemPosition, not
        // captured at bind time.
        itemClickListener?.onItemClick(view, holder.itemViewType, getItemPosition(item), position)
    }

    private fun onAllRaceClick(holder: BaseViewHolder, item: ItemRaceBean, view: View) {
        // Reports the click to the analytics tracker before forwarding it.
        Tracker.onClick(view)
        // Full-race cards have no inner index, so the outer position is sent in both position
        // arguments.
        itemClickListener?.onItemClick(view, holder.itemViewType, getItemPosition(item), getItemPosition(item))
    }

    private fun onRunWorldItemClick(holder: BaseViewHolder, item: ItemRaceBean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        itemClickListener?.onItemClick(view, holder.itemViewType, getItemPosition(item), position)
    }

    private fun onUnderFeetItemClick(holder: BaseViewHolder, item: ItemRaceBean, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        itemClickListener?.onItemClick(view, holder.itemViewType, getItemPosition(item), position)
    }
    // endregion

    fun setOnRaceItemClickListener(listener: OnRaceItemClickListener?) {
        // Passing null stops all click reporting. The callback's last argument is the index inside
        // a nested list, or the outer position repeated for full-race cards.
        this.itemClickListener = listener
    }

    /**
     * 条目点击事件接口。
     */
    fun interface OnRaceItemClickListener {
        /**
         * 条目点击回调。
         *
         * @param view 触发点击的视图。
         * @param viewType 条目的视图类型。
         * @param position 条目在数据源中的位置。
         */
        fun onItemClick(view: View, viewType: Int, position: Int, itemPosition: Int)
    }
}
