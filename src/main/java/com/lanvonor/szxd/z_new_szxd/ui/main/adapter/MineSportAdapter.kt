/*
 * Builds a sectioned list of a user's sport and race records. Each MineSportBean carries an
 * itemType, which getDefItemViewType returns as the view type. onCreateDefViewHolder inflates the
 * matching view binding and wraps it in one of the inner holders. convert casts the holder back
 * and calls its bind method with the bean field for that section. Types 0 and 14 to 17 share one
 * empty-state holder whose background, button text and click target depend on the type. Holders
 * fill text, ranking styles, nested adapters, an AAChartModel trend chart and a TextureMapView,
 * and every TextureMapView bound here is kept in mapViews so that destroyMapViews can call
 * onDestroy on it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemMineSportBasicDataBinding
import com.lanvonor.szxd.databinding.ItemMineSportBestHistoryBinding
import com.lanvonor.szxd.databinding.ItemMineSportBestScoreBinding
import com.lanvonor.szxd.databinding.ItemMineSportCountBinding
import com.lanvonor.szxd.databinding.ItemMineSportDataEmtpyBinding
import com.lanvonor.szxd.databinding.ItemMineSportFootprintsBinding
import com.lanvonor.szxd.databinding.ItemMineSportOfflineRaceTypeBinding
import com.lanvonor.szxd.databinding.ItemMineSportRaceLogBinding
import com.lanvonor.szxd.databinding.ItemMineSportRaceTypeBinding
import com.lanvonor.szxd.databinding.ItemMineSportTrendBinding
import com.lanvonor.szxd.databinding.ItemMineSportWeekBinding
import com.lanvonor.szxd.databinding.ItemMineSportWonderfulMomentsBinding
import com.lanvonor.szxd.databinding.ItemMineSportWonderfulVideoBinding
import com.lanvonor.szxd.z_new_szxd.bean.FinishGameLog
import com.lanvonor.szxd.z_new_szxd.bean.MineSportBean
import com.lanvonor.szxd.z_new_szxd.bean.MineSportCountBean
import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeChildBean
import com.lanvonor.szxd.z_new_szxd.bean.TrendChartBean
import com.lanvonor.szxd.z_new_szxd.bean.UserBestScoreBean
import com.lanvonor.szxd.z_new_szxd.bean.WonderfulVideoBean
import com.lanvonor.szxd.z_new_szxd.bean.YearDataBasicBean
import com.lanvonor.szxd.z_new_szxd.bean.YearDataBestScoreBean
import com.lanvonor.szxd.z_new_szxd.bean.YearDataFootMarkBean
import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeBean
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASubtitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.luck.picture.lib.utils.DensityUtil
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.common.utils.ClickThrottle.click
import com.synonor.common.widget.ListDividerDecoration
import com.synonor.router.navigator.Router
import app.network.ApiConfig
import app.util.DateUtils2
import app.util.DensityUtils
import util.ToastUtils
import app.web.WebLinkHelper
import app.run.RunUtils
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.concurrent.atomic.AtomicReference

/**
 * Passes 0 as the base layout id; views are inflated per type in onCreateDefViewHolder instead.
 * data is the live list that getDefItemViewType and convert read by position. LoadMoreModule
 * attaches the library's load-more support to this adapter.
 */
class MineSportAdapter(data: MutableList<MineSportBean>) : BaseQuickAdapter<MineSportBean, BaseViewHolder>(
    0, data
), LoadMoreModule {
    companion object

    /**
     * type和layout映射
     */
    val layoutIdMap: SparseIntArray by lazy(LazyThreadSafetyMode.NONE) { SparseIntArray() }

    /**
     * FootprintsViewHolder appends its map here on every bind of that holder. Nothing in this
     * class removes entries, so the list grows with each footprint bind until destroyMapViews
     * walks it.
     */
    internal val mapViews = mutableListOf<TextureMapView>()

    /**
     * Fills layoutIdMap once, when the adapter is built. In this table, types 0 and 14 to 17 all
     * point at the empty-state layout, 3 and 6 share the best-score layout, and 10 and 11 share
     * the count layout.
     */
    init {
        registerLayout(
            0,
            R.layout.item_mine_sport_data_emtpy
        );
        registerLayout(
            17,
            R.layout.item_mine_sport_data_emtpy
        );
        registerLayout(
            14,
            R.layout.item_mine_sport_data_emtpy
        )
        registerLayout(
            15,
            R.layout.item_mine_sport_data_emtpy
        )
        registerLayout(
            16,
            R.layout.item_mine_sport_data_emtpy
        );
        registerLayout(
            1,
            R.layout.item_mine_sport_race_log
        )
        registerLayout(
            2,
            R.layout.item_mine_sport_race_type
        )
        registerLayout(
            3,
            R.layout.item_mine_sport_best_score
        )
        registerLayout(
            4,
            R.layout.item_mine_sport_footprints
        )
        registerLayout(
            5,
            R.layout.item_mine_sport_basic_data
        )
        registerLayout(
            6,
            R.layout.item_mine_sport_best_score
        )
        registerLayout(
            7,
            R.layout.item_mine_sport_offline_race_type
        )
        registerLayout(
            8,
            R.layout.item_mine_sport_trend
        )
        registerLayout(
            9,
            R.layout.item_mine_sport_wonderful_moments
        )
        registerLayout(
            10,
            R.layout.item_mine_sport_count
        )
        registerLayout(
            11,
            R.layout.item_mine_sport_count
        )
        registerLayout(
            12,
            R.layout.item_mine_sport_best_history
        )
        registerLayout(
            13,
            R.layout.item_mine_sport_wonderful_video
        )
    }

    /**
     * Calls onDestroy on each map in mapViews, in the order they were bound. This pairs with the
     * onCreate that bindFootMark calls on each map.
     */
    fun destroyMapViews() = mapViews.forEach {
        it.onDestroy()
    }

    /**
     * Dispatches on holder.itemViewType rather than item.itemType. The two agree because
     * onCreateDefViewHolder built the holder for that same type, which is what makes each cast
     * below hold. Types 10, 11 and 12 all read item.sportCount, and each shows a different part of
     * it. A type with no branch here binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: MineSportBean) {
        when (holder.itemViewType) {
            //空状态
            0 -> (holder as EmptyViewHolder).bindState(item, 0)
            //赛事日志
            1 -> (holder as RaceLogViewHolder).bindFinishLog(item.finishGameLog)
            //赛事标签
            2 -> (holder as RaceTypeViewHolder).bindRaceLabels(item.raceLabelList)
            //线上最好成绩
            3 -> (holder as UserBestScoreViewHolder).bindUserBestScores(item.onlineBestScore)
            //足迹
            4 -> (holder as FootprintsViewHolder).bindFootMark(item.footMark)
            //基础数据
            5 -> (holder as BasicDataViewHolder).bindBasicData(item.basicData)
            //本年度最好成绩
            6 -> (holder as BestScoreViewHolder).bindBestScore(item.bestScore)
            //赛事等级/特殊赛事类型
            7 -> (holder as OfflineRaceTypeViewHolder).bindOfflineRaceType(item.raceGradeSpecificType)
            //完赛趋势
            8 -> (holder as TrendViewHolder).bindTrend(item.trendChart)
            //精彩时刻
            9 -> (holder as WonderfulMomentsViewHolder).bindWonderfulMoments(item)
            //运动数量统计
            10 -> (holder as CountViewHolder).bindSportCount(item.sportCount)
            //一周概览
            11 -> (holder as WeekViewHolder).bindWeek(item.sportCount)
            //历史最好
            12 -> (holder as BestHistoryViewHolder).bindBestHistory(item.sportCount)
            //精彩视频
            13 -> (holder as WonderfulVideoViewHolder).bindWonderfulVideos(item.wonderfulVideoList)
            //空状态
            14,
            15,
            16,
            17 -> (holder as EmptyViewHolder).bindState(item, holder.itemViewType)

        }
    }

    //把布局id和类型绑定起来
    fun registerLayout(type: Int, @LayoutRes layoutId: Int) {
        // SparseIntArray.put replaces any id already stored for the type, so the last registration
        // for a type wins.
        layoutIdMap.put(type, layoutId)
    }

    override fun getDefItemViewType(position: Int): Int {
        // The item's own itemType is the view type, so one integer drives both the layout choice
        // and the branch taken in convert.
        return data[position].itemType
    }

    //创建ViewHolder
    override fun onCreateDefViewHolder(
        parent: ViewGroup, viewType: Int,
    ): BaseViewHolder {
        // Each branch inflates its binding with attachToParent set to false, because RecyclerView
        // attaches the item view itself. Each returns a holder that keeps the binding for its bind
        // method.
        when (viewType) {
            //空状态
            0,
            14,
            15,
            16,
            17 -> {
                // All empty-state types get the same holder class; bindState later tells them
                // apart.
                val binding =
                    ItemMineSportDataEmtpyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
            //赛事日志
            1 -> {
                val binding =
                    ItemMineSportRaceLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RaceLogViewHolder(binding)
            }
            //赛事标签
            2 -> {
                val binding =
                    ItemMineSportRaceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RaceTypeViewHolder(binding)
            }
            //线上最好成绩
            3 -> {
                val binding =
                    ItemMineSportBestScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This uses the same binding class as type 6 but a different holder.
                // UserBestScoreViewHolder hides the ranking row, while BestScoreViewHolder shows
                // it.
                return UserBestScoreViewHolder(binding)
            }
            //足迹
            4 -> {
                val binding =
                    ItemMineSportFootprintsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FootprintsViewHolder(binding)
            }
            //基础数据
            5 -> {
                val binding =
                    ItemMineSportBasicDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BasicDataViewHolder(binding)
            }
            //本年度最好成绩
            6 -> {
                val binding =
                    ItemMineSportBestScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BestScoreViewHolder(binding)
            }
            //赛事等级/特殊赛事类型
            7 -> {
                val binding =
                    ItemMineSportOfflineRaceTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return OfflineRaceTypeViewHolder(binding)
            }
            //完赛趋势
            8 -> {
                val binding =
                    ItemMineSportTrendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TrendViewHolder(binding)
            }
            //精彩时刻
            9 -> {
                val binding =
                    ItemMineSportWonderfulMomentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return WonderfulMomentsViewHolder(binding)
            }
            //运动数量
            10 -> {
                val binding =
                    ItemMineSportCountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CountViewHolder(binding)
            }
            //一周概览
            11 -> {
                val binding =
                    ItemMineSportWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return WeekViewHolder(binding)
            }
            //历史最好
            12 -> {
                val binding =
                    ItemMineSportBestHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return BestHistoryViewHolder(binding)
            }
            //精彩视频
            13 -> {
                val binding =
                    ItemMineSportWonderfulVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return WonderfulVideoViewHolder(binding)
            }

        }
        // Any view type without a branch above is created by BaseQuickAdapter, using the layout id
        // passed to its constructor.
        return super.onCreateDefViewHolder(parent, viewType)
    }

    /**
     * 空状态
     */
    inner class EmptyViewHolder(val binding: ItemMineSportDataEmtpyBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Only types 0, 14, 15, 16 and 17 change the view. Any other type leaves the previous
         * background, text and listener in place. item is not read in this method.
         */
        fun bindState(item: MineSportBean, type: Int) {
            when (type) {
                //待认证/审核中
                0,
                17 -> {
                    // Types 0 and 17 share this background and button text. onAuthClick then
                    // routes type 0 to real-name authentication and shows a toast for 17.
                    binding.clLayout.background = ContextCompat.getDrawable(
                        context, R.mipmap.szxd_mine_not_auth
                    )
                    binding.rtvGoBtn.text = "立即认证"
                    binding.rtvGoBtn.setOnClickListener {

                        // type is captured when bindState runs, so the listener keeps the value of
                        // this bind until the holder is bound again.
                        onAuthClick(type, it)
                    }
                }
                //去报名
                15 -> {
                    // Types 15 and 16 look identical and differ only in the activity they open:
                    // openFitnessPage(1) for 15, openFitnessPage(2) for 16.
                    binding.clLayout.background = ContextCompat.getDrawable(
                        context, R.mipmap.szxd_mine_not_data
                    )
                    binding.rtvGoBtn.text = "去报名"
                    binding.rtvGoBtn.setOnClickListener {

                        onEnrollClick(this, it)
                    }
                }
                //去报名
                16 -> {
                    binding.clLayout.background = ContextCompat.getDrawable(
                        context, R.mipmap.szxd_mine_not_data
                    )
                    binding.rtvGoBtn.text = "去报名"
                    binding.rtvGoBtn.setOnClickListener {

                        onEnrollRaceClick(this, it)
                    }
                }
                //去运动
                14 -> {
                    binding.clLayout.background = ContextCompat.getDrawable(
                        context, R.mipmap.szxd_mine_not_data
                    )
                    binding.rtvGoBtn.text = "去运动"
                    binding.rtvGoBtn.setOnClickListener {

                        onGoSportClick(it)
                    }
                }
            }
        }

        /**
         * 添加自己的点击事件
         *
         * @param view
         */
        private fun onAuthClick(type: Int, view: View?) {
            // Tracker.onClick receives the view before the action runs. The action itself runs
            // inside the click extension from ClickThrottle. Every handler in this adapter follows
            // this pattern except the week report handler.
            Tracker.onClick(view)
            view?.click {
                // Only a captured type of 0 reaches the real-name route. 17, or any other value,
                // shows the toast instead.
                if (type == 0) {
                    Router.navigate("/auth/REAL_NAME")
                } else {
                    ToastUtils.showToast("审核中，请稍后再试")
                }
            }
        }

        /**
         * 添加自己的点击事件
         *
         * @param view
         */
        private fun onEnrollClick(
            holder: EmptyViewHolder, view: View,
        ) {
            Tracker.onClick(view)
            view.click {
                // holder is this same EmptyViewHolder; the value 1 selects the enrollment id in
                // openFitnessPage.
                holder.openFitnessPage(1)
            }
        }

        /**
         * 添加自己的点击事件
         *
         * @param view
         */
        private fun onEnrollRaceClick(
            holder: EmptyViewHolder, view: View,
        ) {
            Tracker.onClick(view)
            view.click {
                holder.openFitnessPage(2)
            }
        }

        /**
         * 添加自己的点击事件
         *
         * @param view
         */
        private fun onGoSportClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
            }
        }

        /**
         * 跳转到赛事活动页面
         * @param type Int
         */
        internal fun openFitnessPage(type: Int) {
            //报名和赛事的活动id
            var enrollActivityId = ""
            var raceActivityId = ""
            // Both ids depend on ApiConfig.mode, and each listed environment has its own pair. A
            // mode that is not listed keeps the values the two vars were initialised with.
            when (ApiConfig.mode) {
                ApiConfig.EnvironmentMode.PROD_MODE -> {
                    enrollActivityId = "10"
                    raceActivityId = "11"
                }

                ApiConfig.EnvironmentMode.STAGE_MODE -> {
                    enrollActivityId = "31"
                    raceActivityId = "11"
                }

                ApiConfig.EnvironmentMode.BETA_MODE -> {
                    enrollActivityId = "569"
                    raceActivityId = "604"
                }

                ApiConfig.EnvironmentMode.DEV_MODE -> {
                    enrollActivityId = "426"
                    raceActivityId = "496"
                }

                else -> {

                }
            }
            // Type 1 opens the activity under enrollActivityId and type 2 the one under
            // raceActivityId, each with its own title.
            if (type == 1) {
                // Navigates with the adapter's context, passing the chosen id and title in the
                // bundle under the keys id and title.
                Router.navigate(
                    this@MineSportAdapter.context, "/match/fitness", bundleOf(
                        "id" to enrollActivityId, "title" to "跑遍中国"
                    )
                )
            } else {
                // Any type other than 1 takes this branch, not only 2.
                Router.navigate(
                    this@MineSportAdapter.context, "/match/fitness", bundleOf(
                        "id" to raceActivityId, "title" to "路跑赛事"
                    )
                )
            }
        }
    }

    /**
     * 赛事日志
     */
    inner class RaceLogViewHolder(val binding: ItemMineSportRaceLogBinding) :
        BaseViewHolder(binding.root) {
        fun bindFinishLog(log: FinishGameLog?) {
            // Maps the percentage to the dial value as max(p, 1) * 10 + 350. A null or 0
            // percentage gives 360, 42 gives 770 and 100 gives 1350. A negative value is raised to
            // 1 first, so it also gives 360.
            binding.dbView.setCreditValueWithAnim((log?.percentBeyond?.toInt() ?: 0).coerceAtLeast(1) * 10 + 350)
            binding.tvFinishKm.text = log?.totalDistance
            binding.tvFinishTime.text = log?.totalTimeFormat
            // A null log leaves each of these views with null text, which TextView shows as empty.
            binding.tvFinishCount.text = log?.raceFinishedCount?.toString()
            binding.tvRanking.text = log?.userRankDesc

            // Only a userRank whose toInt() is 0 counts as unranked and gets the smaller grey
            // text. A null userRank makes the comparison null == 0, which is false, so it keeps
            // the larger accent style.
            val isNoRanking = log?.userRank?.toInt() == 0
            if (isNoRanking) {
                // Both branches set size and colour, so a recycled holder never keeps the previous
                // item's ranking style.
                binding.tvRanking.textSize = 16f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.color_858789))
            } else {
                binding.tvRanking.textSize = 19f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.colorAccent))
            }
            binding.tvRankingName.text = log?.accountNick

            // The listener captures this bind's log, so each new bind replaces the log that the
            // button opens.
            binding.tvRankingMore.setOnClickListener {

                onRankingMoreClick(log, it)
            }
        }

        private fun onRankingMoreClick(log: FinishGameLog?, view: View?) {
            Tracker.onClick(view)
            view?.click {
                // OpenFinishGameRankAction receives the adapter and the possibly null log captured
                // at bind time.
                OpenFinishGameRankAction(this@MineSportAdapter, log).invoke()
            }
        }
    }

    /**
     * 赛事标签
     */
    inner class RaceTypeViewHolder(val binding: ItemMineSportRaceTypeBinding) :
        BaseViewHolder(binding.root) {
        fun bindRaceLabels(list: List<YearDataRaceGradeSpecificTypeChildBean>?) {
            // A new three-column vertical StaggeredGridLayoutManager and a new RaceLabelAdapter
            // are created on every bind. toMutableList gives the adapter its own list, and a null
            // list shows an empty grid.
            val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            binding.rvRaceType.layoutManager = layoutManager
            binding.rvRaceType.isNestedScrollingEnabled = false
            binding.rvRaceType.adapter = RaceLabelAdapter(list?.toMutableList() ?: arrayListOf())
        }
    }

    /**
     * 用户最好成绩
     */
    inner class UserBestScoreViewHolder(val binding: ItemMineSportBestScoreBinding) :
        BaseViewHolder(
            binding.root
        ) {
        fun bindUserBestScores(list: List<UserBestScoreBean>?) {
            // The shared best-score layout has a ranking row that online scores do not use, so it
            // is hidden here.
            binding.rclRanking.visibility = View.GONE
            // Nested scrolling is off so the inner list scrolls together with the outer list
            // rather than on its own.
            binding.rvRaceScore.isNestedScrollingEnabled = false
            binding.rvRaceScore.adapter = UserBestScoreAdapter(list?.toMutableList() ?: arrayListOf())
            binding.tvMoreBtn.setOnClickListener {
                onMoreClick(it)
            }
        }

        //查看更多按钮
        private fun onMoreClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenMyGradeAction.invoke()
            }
        }
    }

    /**
     * 最好成绩
     */
    inner class BestScoreViewHolder(val binding: ItemMineSportBestScoreBinding) :
        BaseViewHolder(binding.root) {
        fun bindBestScore(bean: YearDataBestScoreBean?) {
            // The row is set visible explicitly, because UserBestScoreViewHolder hides the same
            // row in this shared layout.
            binding.rclRanking.visibility = View.VISIBLE
            binding.tvRanking.text = bean?.bestScoreRank?.rank

            // Unranked is detected by comparing the rank text with a fixed literal, whereas the
            // race log and count sections test a numeric userRank for 0. A null bean or rank does
            // not match and gets the accent style.
            val isNoRanking = bean?.bestScoreRank?.rank == "未上榜"
            if (isNoRanking) {
                binding.tvRanking.textSize = 16f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.color_858789))
            } else {
                binding.tvRanking.textSize = 19f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.colorAccent))
            }
            binding.tvRankingName.text = bean?.bestScoreRank?.accountNick

            binding.rvRaceScore.isNestedScrollingEnabled = false
            // There are two separate targets here. The ranking row opens OpenScoreRankAction with
            // this bind's bean, and the more button opens OpenGradePageAction with no data.
            binding.tvRankingMore.setOnClickListener {
                onRankingMoreClick(bean, it)
            }
            binding.tvMoreBtn.setOnClickListener {
                onMoreBtnClick(it)
            }
            // bestScoreList is handed over without a copy, and a null bean or list gives an empty
            // list.
            binding.rvRaceScore.adapter = BestScoreChildAdapter(bean?.bestScoreList ?: arrayListOf())
        }

        private fun onRankingMoreClick(dto: YearDataBestScoreBean?, view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenScoreRankAction(this@MineSportAdapter, dto).invoke()
            }
        }

        private fun onMoreBtnClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenGradePageAction.invoke()
            }
        }
    }

    /**
     * 足迹
     */
    inner class FootprintsViewHolder(val binding: ItemMineSportFootprintsBinding) :
        BaseViewHolder(binding.root) {
        fun bindFootMark(bean: YearDataFootMarkBean?) {
            // Builds the message as the formatted date, a comma, the city name and a fixed suffix.
            // A null bean or time passes 0L to DateUtils2.formatDate.
            binding.rtvMsg.text = StringBuilder().apply {
                append(DateUtils2.formatDate(bean?.shortestCompetitionTime ?: 0L, "yyyy年MM月dd日"))
                append(',')
                append(bean?.shortestCompetitionCityName)
                append("参加比赛")
            }.toString()
            // Missing counts become empty text, while tvMaxCity and tvRanking receive null
            // directly, which TextView shows as empty.
            binding.tvCityCount.text = bean?.illumineCityCount?.toString() ?: ""
            binding.tvProvinceCount.text = bean?.illumineProvinceCount?.toString() ?: ""
            binding.tvMaxCity.text = bean?.mostCityName
            binding.tvRanking.text = bean?.rankResDTO?.rank

            val isNoRanking = bean?.rankResDTO?.rank == "未上榜"
            if (isNoRanking) {
                binding.tvRanking.textSize = 16f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.color_858789))
            } else {
                binding.tvRanking.textSize = 19f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.colorAccent))
            }
            binding.tvRankingName.text = bean?.rankResDTO?.accountNick
            // The map is registered before onCreate so that destroyMapViews reaches it later. This
            // happens on every bind of the holder.
            mapViews.add(binding.mapView)
            // onCreate is called with a null Bundle on every bind. It is balanced by the onDestroy
            // in destroyMapViews.
            binding.mapView.onCreate(null)
            binding.mapView.map.uiSettings.isZoomControlsEnabled = false //缩放按钮
            // Gestures and zoom buttons are off, so the map cannot be panned or zoomed by touch
            // inside the scrolling list.
            binding.mapView.map.uiSettings.setAllGesturesEnabled(false)
            binding.mapView.map.uiSettings.setLogoBottomMargin(-100)
            // The style data and extra data are read from the two asset files on every bind. They
            // are passed to setCustomMapStyle with the custom style enabled.
            binding.mapView.map.setCustomMapStyle(
                CustomMapStyleOptions().setEnable(true)
                    .setStyleData(MediaUtils2.readAssetBytes("style_3.data"))
                    .setStyleExtraData(MediaUtils2.readAssetBytes("style_extra_3.data"))
            )
            // Only the map centre is moved; the zoom is left as it is. A null bean or coordinate
            // uses 0.0 for that axis.
            binding.mapView.map.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(bean?.latitude ?: 0.0, bean?.longitude ?: 0.0)
                )
            )

            binding.tvRankingMore.setOnClickListener {
                onRankingMoreClick(bean, it)
            }
            // The fullscreen button opens OpenMyLightAction without any data from this bean.
            binding.ivFullBtn.setOnClickListener {
                onFullscreenClick(it)
            }
        }

        private fun onRankingMoreClick(bean: YearDataFootMarkBean?, view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenFootMarkRankAction(this@MineSportAdapter, bean).invoke()
            }
        }

        private fun onFullscreenClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenMyLightAction.invoke()
            }
        }
    }

    /**
     * 基础数据
     */
    inner class BasicDataViewHolder(val binding: ItemMineSportBasicDataBinding) :
        BaseViewHolder(binding.root) {
        fun bindBasicData(bean: YearDataBasicBean?) {
            // Uses the same dial mapping as the race log: a null or 0 percentage gives 360, and 25
            // gives 600.
            binding.dbView.setCreditValueWithAnim((bean?.percentage?.toInt() ?: 0).coerceAtLeast(1) * 10 + 350)
            binding.tvGameAge.text = bean?.playAge?.toString()
            binding.tvGameKm.text = bean?.finishRaceDistance?.toString()
            binding.tvGameTime.text = bean?.finishRaceTime
            binding.tvGameCount.text = bean?.finishRaceCount?.toString()

            binding.tvDetailBtn.setOnClickListener {
                onDetailClick(bean, it)
            }
        }

        private fun onDetailClick(bean: YearDataBasicBean?, view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenTimelineAction(this@MineSportAdapter, bean).invoke()
            }
        }
    }

    /**
     * 赛事等级/特殊赛事类型
     */
    inner class OfflineRaceTypeViewHolder(val binding: ItemMineSportOfflineRaceTypeBinding) :
        BaseViewHolder(binding.root) {
        fun bindOfflineRaceType(bean: YearDataRaceGradeSpecificTypeBean?) {
            // This grid has four columns, against three in RaceTypeViewHolder. Unlike there, the
            // list is passed to RaceTypeChildAdapter without toMutableList.
            val layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            binding.rvRaceType.layoutManager = layoutManager
            binding.rvRaceType.isNestedScrollingEnabled = false
            binding.rvRaceType.adapter =
                RaceTypeChildAdapter(bean?.raceGradeSpecificTypeList ?: arrayListOf())

            binding.tvRanking.text = bean?.rankResDTO?.rank

            // Uses the same literal-text unranked test as the best-score section, with the same
            // size and colour pair.
            val isNoRanking = bean?.rankResDTO?.rank == "未上榜"
            if (isNoRanking) {
                binding.tvRanking.textSize = 16f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.color_858789))
            } else {
                binding.tvRanking.textSize = 19f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.colorAccent))
            }
            binding.tvRankingName.text = bean?.rankResDTO?.accountNick

            binding.tvRankingMore.setOnClickListener {
                onRankingMoreClick(bean, it)
            }
        }

        private fun onRankingMoreClick(bean: YearDataRaceGradeSpecificTypeBean?, view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenFinishCountRankAction(this@MineSportAdapter, bean).invoke()
            }
        }
    }

    /**
     * 完赛趋势
     */
    inner class TrendViewHolder(val binding: ItemMineSportTrendBinding) :
        BaseViewHolder(binding.root) {
        fun bindTrend(bean: TrendChartBean?) {

            //X轴坐标点
            val xList = AtomicReference<MutableList<String>?>(bean?.finishRaceCountList?.map {
                // Each point's year becomes its category label, and a null year gives an empty
                // label. Both lists are wrapped in AtomicReference holders shared by the first
                // draw and the four tab listeners.
                it.year?.toString() ?: ""
            }?.toMutableList() ?: arrayListOf())
            //Y轴数值
            val yList = AtomicReference<MutableList<Double>?>(bean?.finishRaceCountList?.map {
                // ordinateNumber is the plotted value, or 0.0 when it is null. A null bean or list
                // gives empty lists on both axes.
                it.ordinateNumber ?: 0.0
            }?.toMutableList() ?: arrayListOf())

            //完赛场数
            binding.rtvFinishGame.setOnClickListener {
                // All four tab listeners receive the same two AtomicReference objects and the same
                // bean, so every updater works on the very same reference objects.
                onFinishGameClick(xList, bean, yList, it)
            }
            //完赛时间
            binding.rtvFinishTime.setOnClickListener {
                onFinishTimeClick(xList, bean, yList, it)
            }
            //完赛公里
            binding.rtvFinishKm.setOnClickListener {
                onFinishKmClick(xList, bean, yList, it)
            }
            //平均配速
            binding.rtAveragePace.setOnClickListener {
                onAveragePaceClick(xList, bean, yList, it)
            }

            // With a null bean, nothing is drawn and no tab is highlighted. Otherwise the first
            // tab is selected and the count chart, type 1, is drawn. The !! holds because both
            // references were just created with non-null lists.
            if (bean != null) {
                selectTab(1)
                binding.aaChartView.aa_drawChartWithChartOptions(
                    buildOptionsOf(
                        1, xList.get()!!, yList.get()!!
                    )
                )
            }
        }

        //完赛场数
        private fun onFinishGameClick(
            xList: AtomicReference<MutableList<String>?>,
            bean: TrendChartBean?,
            yList: AtomicReference<MutableList<Double>?>,
            it: View,
        ) {
            Tracker.onClick(it)
            // The updater receives this holder, the shared references, the bean and the binding.
            // The time, distance and pace tabs repeat the same shape with their own updater.
            it.click { FinishRaceCountChartUpdater(this@TrendViewHolder, xList, bean, yList, binding).invoke() }
        }

        //完赛时间
        private fun onFinishTimeClick(
            xList: AtomicReference<MutableList<String>?>,
            bean: TrendChartBean?,
            yList: AtomicReference<MutableList<Double>?>,
            it: View,
        ) {
            Tracker.onClick(it)
            it.click { FinishRaceTimeChartUpdater(this@TrendViewHolder, xList, bean, yList, binding).invoke() }
        }

        //完赛公里
        private fun onFinishKmClick(
            xList: AtomicReference<MutableList<String>?>,
            bean: TrendChartBean?,
            yList: AtomicReference<MutableList<Double>?>,
            it: View,
        ) {
            Tracker.onClick(it)
            it.click { FinishRaceDistanceChartUpdater(this@TrendViewHolder, xList, bean, yList, binding).invoke() }
        }

        //平均配速
        private fun onAveragePaceClick(
            xList: AtomicReference<MutableList<String>?>,
            bean: TrendChartBean?,
            yList: AtomicReference<MutableList<Double>?>,
            it: View,
        ) {
            Tracker.onClick(it)
            it.click { AveragePaceChartUpdater(this@TrendViewHolder, xList, bean, yList, binding).invoke() }
        }

        /**
         * 选中样式
         * @param type Int
         */
        internal fun selectTab(type: Int) {
            // First resets all four tabs to dark text on a transparent background; the when block
            // below then highlights one of them. A type outside 1 to 4 leaves all four plain.
            binding.rtvFinishGame.setTextColor(ContextCompat.getColor(
                context, R.color.color_0B1013
            ))
            binding.rtvFinishGame.delegate.setBackgroundColor(ContextCompat.getColor(
                context, R.color.transparent
            ))
            binding.rtvFinishTime.setTextColor(ContextCompat.getColor(
                context, R.color.color_0B1013
            ))
            binding.rtvFinishTime.delegate.setBackgroundColor(ContextCompat.getColor(
                context, R.color.transparent
            ))
            binding.rtvFinishKm.setTextColor(ContextCompat.getColor(
                context, R.color.color_0B1013
            ))
            binding.rtvFinishKm.delegate.setBackgroundColor(ContextCompat.getColor(
                context, R.color.transparent
            ))
            binding.rtAveragePace.setTextColor(ContextCompat.getColor(
                context, R.color.color_0B1013
            ))
            binding.rtAveragePace.delegate.setBackgroundColor(ContextCompat.getColor(
                context, R.color.transparent
            ))
            when (type) {
                //完赛场数
                1 -> {
                    binding.rtvFinishGame.setTextColor(ContextCompat.getColor(
                        context, R.color.colorAccent
                    ))
                    binding.rtvFinishGame.delegate.setBackgroundColor(ContextCompat.getColor(
                        context, R.color.WHITE
                    ))
                }
                //完赛时间
                2 -> {
                    binding.rtvFinishTime.setTextColor(ContextCompat.getColor(
                        context, R.color.colorAccent
                    ))
                    binding.rtvFinishTime.delegate.setBackgroundColor(ContextCompat.getColor(
                        context, R.color.WHITE
                    ))
                }
                //完赛公里
                3 -> {
                    binding.rtvFinishKm.setTextColor(ContextCompat.getColor(
                        context, R.color.colorAccent
                    ))
                    binding.rtvFinishKm.delegate.setBackgroundColor(ContextCompat.getColor(
                        context, R.color.WHITE
                    ))
                }
                //平均配速
                4 -> {
                    binding.rtAveragePace.setTextColor(ContextCompat.getColor(
                        context, R.color.colorAccent
                    ))
                    binding.rtAveragePace.delegate.setBackgroundColor(ContextCompat.getColor(
                        context, R.color.WHITE
                    ))
                }
            }
        }

        /**
         * 构建图表的AAOptions
         * @param type Int
         * @return AAOptions
         */
        internal fun buildOptionsOf(
            type: Int,
            xList: MutableList<String>,
            yList: MutableList<Double>,
        ): AAOptions {
            //x轴数据只有一个时，在前面补一个前一年的0值数据
            if (xList.size == 1) {
                // Pads a single-year series. For xList ["2023"] and yList [5.0], the lists become
                // ["2022","2023"] and [0.0,5.0]. The first label must parse with toInt. The lists
                // are changed in place, so at bind time the AtomicReference contents are padded,
                // and a later call with them sees two points and does not pad again.
                val x = (xList[0].toInt() - 1).toString()
                xList.add(0, x)
                yList.add(0, 0.0)
            }
            // The area fill fades from the series colour #00C8C3, which is rgb 0,200,195, at 0.4
            // alpha at the top to fully transparent at the bottom.
            val linearGradient = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(0,200,195,0.4)",
                "rgba(0,200,195,0)"
            )
            // Data labels end up off, because the second dataLabelsEnabled call sets false after
            // the first one set true.
            val aaChartModel = AAChartModel().chartType(AAChartType.Areaspline)
                .backgroundColor("#ffffff")
                .dataLabelsEnabled(true)
                .colorsTheme(arrayOf("#00C8C3"))
                .dataLabelsEnabled(false)
                .legendEnabled(false)
                .tooltipEnabled(true)
                .markerRadius(0)
                .categories(xList.toTypedArray())
                .gradientColorEnable(true)
                .xAxisGridLineWidth(0)
                .yAxisTitle("")
                .subtitle("")
                .subtitleAlign(AAChartAlignType.Left)
                .series(
                    arrayOf(
                        AASeriesElement()
                            .type(AAChartType.Areaspline)
                            .lineWidth(DensityUtil.dip2px(context, 0.5f))
                            .fillColor(linearGradient)
                            .enableMouseTracking(true)
                            .data(yList.toTypedArray())
                    )
                )
            // The model is converted to AAOptions so that each type can set its own subtitle,
            // y-axis label format, tooltip and crosshair. Each branch below returns the options
            // once these are set.
            val aaOptions = aaChartModel.aa_toAAOptions()
            when (type) {
                //完赛时间
                2 -> {
                    aaOptions.subtitle(AASubtitle().apply {
                        text("时:分:秒")
                        align(AAChartAlignType.Left)
                    })
                    aaOptions.yAxis?.apply {
                        // Y values are taken as seconds and split into hours, minutes and seconds,
                        // each padded to two digits. For example, 3725 shows as 01:02:05.
                        labels?.formatter(""" function () {
                                var value = this.value;
                                var hours = Math.floor(Number(value) / 3600);
                                var minutes = Math.floor((Number(value) % 3600) / 60);
                                var seconds = Math.floor(Number(value) % 60);
                                var hoursStringValue   = hours.toFixed(0);
                                var minutesStringValue = minutes.toFixed(0);
                                var secondsStringValue = seconds.toFixed(0);
                                return String(hoursStringValue).padStart(2,'0') + ':' + String(minutesStringValue).padStart(2,'0') + ':' + String(secondsStringValue).padStart(2,'0');
                           }""")
                    }
                    // The tooltip applies the same conversion to this.y, so a point at 3725 also
                    // shows 01:02:05. shared(true) makes one tooltip cover the hovered x position.
                    return aaOptions.tooltip(
                        AATooltip().enabled(true)
                            .shared(true)
                            .backgroundColor("#ffffff")
                            .borderColor("#ffffff")
                            .borderRadius(14)
                            .style(AAStyle().apply {
                                fontWeight(AAChartFontWeightType.Bold)
                                fontSize(15)
                            })
                            .formatter(
                                """ function () {
                                var value = this.y;
                                var hours = Math.floor(Number(value) / 3600);
                                var minutes = Math.floor((Number(value) % 3600) / 60);
                                var seconds = Math.floor(Number(value) % 60);
                                var hoursStringValue   = hours.toFixed(0);
                                var minutesStringValue = minutes.toFixed(0);
                                var secondsStringValue = seconds.toFixed(0);
                                return String(hoursStringValue).padStart(2,'0') + ':' + String(minutesStringValue).padStart(2,'0') + ':' + String(secondsStringValue).padStart(2,'0');
                           }"""
                            )
                    ).apply {
                        // Adds a thin dotted crosshair that follows the hovered category. All four
                        // branches set the same crosshair.
                        xAxis?.crosshair(
                            AACrosshair().dashStyle(AAChartLineDashStyleType.Dot)
                                .color("#545759")
                                .width(0.5)
                        )
                    }
                }
                //完赛公里
                3 -> {
                    aaOptions.subtitle(AASubtitle().apply {
                        text("公里")
                        align(AAChartAlignType.Left)
                    })
                    aaOptions.yAxis?.apply {
                        // The {value} format prints the raw axis number.
                        labels?.setFormat("{value}")
                    }
                    // The formatter turns this.y into text by string concatenation, so a point at
                    // 42.5 shows as 42.5.
                    return aaOptions.tooltip(
                        AATooltip().enabled(true)
                            .shared(true)
                            .backgroundColor("#ffffff")
                            .borderColor("#ffffff")
                            .borderRadius(14)
                            .style(AAStyle().apply {
                                fontWeight(AAChartFontWeightType.Bold)
                                fontSize(15)
                            })
                            .formatter(
                                """function () {
                                        return ''
                                        +  this.y;
                                        }"""
                            )
                    ).apply {
                        xAxis?.crosshair(
                            AACrosshair().dashStyle(AAChartLineDashStyleType.Dot)
                                .color("#545759")
                                .width(0.5)
                        )
                    }
                }
                //平均配速
                4 -> {
                    aaOptions.subtitle(AASubtitle().apply {
                        text("分'秒\\\"/公里")
                        align(AAChartAlignType.Left)
                    })
                    aaOptions.yAxis?.apply {
                        // Values are taken as seconds and split into whole minutes and seconds,
                        // each padded to two digits. For example, 330 gives minutes 05 and seconds
                        // 30, each followed by a mark.
                        labels?.formatter(
                            """function () {
                                var value = this.value;
                                var minutes = Math.floor(Number(value) / 60);
                                var seconds = Math.floor(Number(value) % 60);
                                var minutesStringValue = minutes.toFixed(0).padStart(2, '0');
                                var secondsStringValue = seconds.toFixed(0).padStart(2, '0');
                                return minutesStringValue +'\x27'+ secondsStringValue+'\'';
                           }"""
                        )
                    }
                    // The tooltip runs the same minute and second split on this.y as the axis
                    // labels use.
                    return aaOptions.tooltip(
                        AATooltip().enabled(true)
                            .shared(true)
                            .backgroundColor("#ffffff")
                            .borderColor("#ffffff")
                            .borderRadius(14)
                            .style(AAStyle().apply {
                                fontWeight(AAChartFontWeightType.Bold)
                                fontSize(15)
                            })
                            .formatter(
                                """function () {
                                var value = this.y;
                                var minutes = Math.floor(Number(value) / 60);
                                var seconds = Math.floor(Number(value) % 60);
                                var minutesStringValue = minutes.toFixed(0).padStart(2, '0');
                                var secondsStringValue = seconds.toFixed(0).padStart(2, '0');
                                return minutesStringValue +'\x27'+ secondsStringValue+'\'';
                           }"""
                            )
                    ).apply {
                        xAxis?.crosshair(
                            AACrosshair().dashStyle(AAChartLineDashStyleType.Dot)
                                .color("#545759")
                                .width(0.5)
                        )
                    }
                }
                //完赛场次
                else -> {
                    // Type 1, and any value other than 2, 3 or 4, ends here, with the raw count
                    // shown both on the axis and in the tooltip.
                    aaOptions.subtitle(AASubtitle().apply {
                        text("场")
                        align(AAChartAlignType.Left)
                    })
                    aaOptions.yAxis?.apply {
                        labels?.setFormat("{value}")
                    }
                    return aaOptions.tooltip(
                        AATooltip().enabled(true)
                            .shared(true)
                            .backgroundColor("#ffffff")
                            .borderColor("#ffffff")
                            .borderRadius(14)
                            .style(AAStyle().apply {
                                fontWeight(AAChartFontWeightType.Bold)
                                fontSize(15)
                            })
                            .formatter(
                                """function () {
                                        return ''
                                        +  this.y;
                                        }"""
                            )
                    ).apply {
                        xAxis?.crosshair(
                            AACrosshair().dashStyle(AAChartLineDashStyleType.Dot)
                                .color("#545759")
                                .width(0.5)
                        )
                    }
                }
            }
        }
    }

    /**
     * 精彩时刻
     */
    inner class WonderfulMomentsViewHolder(val binding: ItemMineSportWonderfulMomentsBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Takes the whole bean because it needs both photoWallUrl and wonderfulMomentList.
         */
        fun bindWonderfulMoments(item: MineSportBean) {
            // One AtomicReference holds the URL and is handed to both PhotoWallAdapter and
            // PhotoWallOpenAction, so both see the same object.
            val photoWallUrl = AtomicReference<String?>(item.photoWallUrl)
            binding.rvMomentImg.isNestedScrollingEnabled = false
            // Spacing is added only when the list has no decoration yet, or when slot 0 returns
            // null. A recycled holder that already has one gets no second one, so gaps stay 8dp
            // between items and 12dp at each end.
            if (binding.rvMomentImg.itemDecorationCount > 0) {
                if (binding.rvMomentImg.getItemDecorationAt(0) == null) {
                    binding.rvMomentImg.addItemDecoration(
                        ListDividerDecoration(
                            dividerSize = DensityUtils.dp2px(8f),
                            includeEdge = true,
                            firstEdgeSize = DensityUtils.dp2px(12f),
                            lastEdgeSize = DensityUtils.dp2px(12f)
                        )
                    )
                }
            } else {
                binding.rvMomentImg.addItemDecoration(
                    ListDividerDecoration(
                        dividerSize = DensityUtils.dp2px(8f),
                        includeEdge = true,
                        firstEdgeSize = DensityUtils.dp2px(12f),
                        lastEdgeSize = DensityUtils.dp2px(12f)
                    )
                )
            }

            binding.tvMoreBtn.setOnClickListener {
                onMoreWallClick(photoWallUrl, it)
            }
            // Unlike the other nested lists, a null wonderfulMomentList is passed on as null
            // rather than replaced by an empty list.
            binding.rvMomentImg.adapter =
                PhotoWallAdapter(photoWallUrl, item.wonderfulMomentList?.toMutableList())
        }

        //浏览更多照片墙
        private fun onMoreWallClick(url: AtomicReference<String?>, view: View?) {
            Tracker.onClick(view)
            view?.click {
                PhotoWallOpenAction(this@MineSportAdapter, url).invoke()
            }
        }
    }

    /**
     * 运动数量统计
     */
    inner class CountViewHolder(val binding: ItemMineSportCountBinding) :
        BaseViewHolder(binding.root) {
        fun bindSportCount(bean: MineSportCountBean?) {
            binding.tvSportTime.text = bean?.totalTimeFormat
            // Distances, calories and time are shown as the strings they arrive in; only mainCount
            // is converted with toString.
            binding.tvFinishKm.text = bean?.mainTotalDistance
            binding.tvSportNumber.text = bean?.mainCount?.toString()
            binding.tvSportEnergy.text = bean?.mainTotalCalories
            binding.tvRunCountKm.text = bean?.runTotalDistance
            binding.tvRidingCountKm.text = bean?.rideTotalDistance
            binding.tvRanking.text = bean?.userRankDesc

            // Uses the same numeric unranked test as the race log: userRank equals 0 after toInt,
            // and a null rank keeps the accent style.
            val isNoRanking = bean?.userRank?.toInt() == 0
            if (isNoRanking) {
                binding.tvRanking.textSize = 16f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.color_858789))
            } else {
                binding.tvRanking.textSize = 19f
                binding.tvRanking.setTextColor(ContextCompat.getColor(this@MineSportAdapter.context, R.color.colorAccent))
            }
            binding.tvRankingName.text = bean?.accountNick
            // There are four separate click areas: the whole card, the run block, the riding block
            // and the ranking row. Each one opens its own action built with this adapter.
            binding.rclLayout.setOnClickListener {
                onSportCountClick(it)
            }
            binding.rclRun.setOnClickListener {
                onRunClick(it)
            }
            binding.rclRiding.setOnClickListener {
                onRidingClick(it)
            }
            binding.rclRanking.setOnClickListener {
                onRankingClick(bean, it)
            }
        }

        private fun onSportCountClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenRunHistoryAction(this@MineSportAdapter).invoke()
            }
        }

        private fun onRunClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenSportCountAction(this@MineSportAdapter).invoke()
            }
        }

        private fun onRidingClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenSportCountTypeThreeAction(this@MineSportAdapter).invoke()
            }
        }

        private fun onRankingClick(bean: MineSportCountBean?, view: View?) {
            Tracker.onClick(view)
            view?.click {
                OpenUserRankAction(this@MineSportAdapter, bean).invoke()
            }
        }
    }

    /**
     * 一周概览
     */
    inner class WeekViewHolder(val binding: ItemMineSportWeekBinding) :
        BaseViewHolder(binding.root) {
        fun bindWeek(bean: MineSportCountBean?) {
            binding.rvWeek.isNestedScrollingEnabled = false
            binding.tvWeekTime.text = bean?.weekDate
            // weekRunCount is assigned straight to the text, so it is used here as a string.
            binding.tvSportCount.text = bean?.weekRunCount
            binding.rvWeek.adapter =
                SportWeekAdapter(bean?.sportWeekList?.toMutableList() ?: arrayListOf())
            binding.tvWeekBtn.setOnClickListener {
                onWeekReportClick(bean, it)
            }
        }

        //跳转周报告
        private fun onWeekReportClick(bean: MineSportCountBean?, view: View?) {
            Tracker.onClick(view)
            // This handler calls openWebView directly after Tracker.onClick, without the click
            // extension. A null weekReportUrl passes an empty string to WebLinkHelper.resolveUrl.
            OpenWebviewUtils.openWebView(
                context, WebLinkHelper.resolveUrl(bean?.weekReportUrl ?: ""), null, false, false
            )
        }
    }

    /**
     * 历史最好
     */
    inner class BestHistoryViewHolder(val binding: ItemMineSportBestHistoryBinding) :
        BaseViewHolder(binding.root) {
        fun bindBestHistory(bean: MineSportCountBean?) {
            binding.tvMaxDistance.text = bean?.runLongestDistance
            binding.tvMaxTime.text = bean?.runMaximumTimeFormat
            // The fastest run and ride paces go through RunUtils.formatPaceMinSec, with 0.0 when
            // missing. Distances and times are shown as given.
            binding.tvMaxSpeed.text =
                RunUtils.formatPaceMinSec(bean?.runFastestPace ?: 0.0)
            binding.tvRidingMaxDistance.text = bean?.rideLongestDistance
            binding.tvRidingMaxTime.text = bean?.rideMaximumTimeFormat
            binding.tvRidingMaxSpeed.text =
                RunUtils.formatPaceMinSec(bean?.rideFastestPace ?: 0.0)
        }
    }

    /**
     * 精彩视频
     */
    inner class WonderfulVideoViewHolder(val binding: ItemMineSportWonderfulVideoBinding) :
        BaseViewHolder(binding.root) {
        fun bindWonderfulVideos(list: List<WonderfulVideoBean>?) {
            binding.rvMomentVideo.isNestedScrollingEnabled = false
            // Follows the same decoration rule as the moments list: add one only when none is
            // present or slot 0 returns null, with 8dp gaps and 12dp edges.
            if (binding.rvMomentVideo.itemDecorationCount > 0) {
                if (binding.rvMomentVideo.getItemDecorationAt(0) == null) {
                    binding.rvMomentVideo.addItemDecoration(
                        ListDividerDecoration(
                            dividerSize = DensityUtils.dp2px(8f),
                            includeEdge = true,
                            firstEdgeSize = DensityUtils.dp2px(12f),
                            lastEdgeSize = DensityUtils.dp2px(12f)
                        )
                    )
                }
            } else {
                binding.rvMomentVideo.addItemDecoration(
                    ListDividerDecoration(
                        dividerSize = DensityUtils.dp2px(8f),
                        includeEdge = true,
                        firstEdgeSize = DensityUtils.dp2px(12f),
                        lastEdgeSize = DensityUtils.dp2px(12f)
                    )
                )
            }

            binding.tvMoreBtn.setOnClickListener {
                onMoreVideoClick(it)
            }
            // A new WonderfulVideoAdapter is set on each bind from a copy of the list, or from an
            // empty list when it is null.
            binding.rvMomentVideo.adapter = WonderfulVideoAdapter(list?.toMutableList() ?: arrayListOf())
        }

        //跳转视频列表
        private fun onMoreVideoClick(view: View?) {
            Tracker.onClick(view)
            view?.click {
                // VideoListNavigator is invoked with no arguments, so nothing from this item
                // reaches it.
                VideoListNavigator.invoke()
            }
        }
    }
}
