/*
 * Binds a multi-type list where each LotteryGeneralBean's type picks one of three layouts: a
 * draw-record row, a block of suggested races, or an empty-data placeholder. onCreateDefViewHolder
 * attaches the matching view binding to each new holder, and convert reads it back with
 * requireBinding for the same binding class. The type constants must therefore stay in step across
 * the init registrations, holder creation and binding. Record rows open either logistics details
 * or a web page for the draw, the latter first calling the listener set through
 * setLotteryClickListener. Race rows build a nested two-column SuggestMatchAdapter whose clicks
 * are routed by race category.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import com.synonor.race.R
import com.synonor.race.bean.LotteryGeneralBean
import com.synonor.race.databinding.ItemLotteryLogBinding
import com.synonor.race.databinding.ItemLotteryMatchBinding
import com.synonor.race.databinding.ItemLotteryNotDataBinding
import com.synonor.router.navigator.Router
import app.util.AppContext
import util.ToastUtils
import app.web.WebLinkHelper

/**
 * 抽奖记录列表，含推荐赛事与空数据项
 */
class LotteryAdapter(fragment: Fragment) : BaseMultiItemQuickAdapter<LotteryGeneralBean, BaseViewHolder>() {

    /**
     * Set through setLotteryClickListener and invoked just before a draw web page opens; while
     * null, nothing is called.
     */
    private var clickListener: (() -> Unit)? = null

    /**
     * Registers each type constant with its layout; an item whose type is not registered here has
     * no layout to inflate.
     */
    init {
        addItemType(TYPE_LOTTERY_LOG, R.layout.item_lottery_log)
        addItemType(TYPE_LOTTERY_MATCH, R.layout.item_lottery_match)
        addItemType(TYPE_LOTTERY_NOT_DATA, R.layout.item_lottery_not_data)
    }

    /**
     * Each registered type gets a holder carrying its own binding, so convert must call
     * requireBinding with that same class; an unknown type falls back to a plain holder without a
     * binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            TYPE_LOTTERY_LOG -> super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
                ItemLotteryLogBinding.bind(it)
            }
            TYPE_LOTTERY_MATCH -> super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
                ItemLotteryMatchBinding.bind(it)
            }
            TYPE_LOTTERY_NOT_DATA -> super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
                ItemLotteryNotDataBinding.bind(it)
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }

    override fun convert(holder: BaseViewHolder, item: LotteryGeneralBean) {
        when (item.type) {
            TYPE_LOTTERY_LOG -> {
                val binding = holder.requireBinding<ItemLotteryLogBinding>()

                binding.tvMatchName.text = item.leb?.raceName
                binding.tvItemName.text = item.leb?.itemName
                binding.tvSpecName.text = item.leb?.specName
                // The logistics button shows only when showLogistics is exactly true; null or
                // false hides it, and the else branch resets the visibility that a recycled row
                // may still carry.
                if (item.leb?.showLogistics == true) {
                    binding.rtvLogistics.isVisible = true
                    binding.rtvLogistics.setOnClickListener {
                        // A click does nothing when logisticsCode is null or empty; otherwise the
                        // code is passed on as subOrderId.
                        if (!item.leb?.logisticsCode.isNullOrEmpty()) {
                            Router.startFromContext(
                                context,
                                "/order/logisticsDetails",
                                bundleOf(
                                    "subOrderId" to item.leb?.logisticsCode,
                                )
                            )
                        }
                    }
                } else {
                    binding.rtvLogistics.isVisible = false
                }
                // Statuses 1, 2 and 3 each set the label text, fill, stroke and text color
                // together; any other value, including a null record, sets none of them in this
                // block.
                when (item.leb?.drawStatus) {
                    1 -> {
                        binding.rtvState.text = "去抽奖"
                        binding.rtvState.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        binding.rtvState.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
                        binding.rtvState.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    }

                    2 -> {
                        binding.rtvState.text = "已中奖"
                        binding.rtvState.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                        binding.rtvState.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.colorAccent))
                        binding.rtvState.setTextColor(ContextCompat.getColor(context, R.color.white))
                    }

                    3 -> {
                        binding.rtvState.text = "未中奖"
                        binding.rtvState.setBackgroundColor(ContextCompat.getColor(context, R.color.common_color_F3F3F3))
                        binding.rtvState.delegate.setStrokeColor(ContextCompat.getColor(context, R.color.match_color_F9F9F9))
                        binding.rtvState.setTextColor(ContextCompat.getColor(context, R.color.match_text_545759))
                    }
                }

                // An empty or null activityUrl only shows a toast. Otherwise the stored listener
                // runs first, and then the page opens without a title bar, with terminalType, the
                // login token as evidence, eligibilityCode and activityId joined onto the URL as
                // "&" parameters.
                binding.rtvState.setOnClickListener {
                    if (item.leb?.activityUrl.isNullOrEmpty()) {
                        ToastUtils.show("内容迷路了，请稍后重试")
                    } else {
                        clickListener?.invoke()
                        OpenWebviewUtils.openWebView(
                            context, item.leb?.activityUrl + "&terminalType=1" + "&evidence=${LoginManager.getToken()}"
                                    + "&eligibilityCode=${item.leb?.eligibilityCode}" + "&activityId=${item.leb?.activityId}",
                            isShowTitle = false
                        )
                    }
                }
            }
            TYPE_LOTTERY_MATCH -> {
                val binding = holder.requireBinding<ItemLotteryMatchBinding>()
                // A null suggestRaceList leaves the nested list as it was. A non-null one gets a
                // transparent spacing divider when the list holds no decoration, so rebinding a
                // recycled row does not stack extra dividers.
                item.suggestRaceList?.let { raceList ->
                    if (binding.rvMatchList.itemDecorationCount > 0) {
                        if (binding.rvMatchList.getItemDecorationAt(0) == null) {
                            binding.rvMatchList.addItemDecoration(
                                HorizontalDividerItemDecoration.Builder(context)
                                    .color(AppContext.context.getColor(R.color.transparent))
                                    .sizeResId(R.dimen.spacing_medium)
                                    .build()
                            )
                        }
                    } else {
                        binding.rvMatchList.addItemDecoration(
                            HorizontalDividerItemDecoration.Builder(context)
                                .color(AppContext.context.getColor(R.color.transparent))
                                .sizeResId(R.dimen.spacing_medium)
                                .build()
                        )
                    }
                    (binding.rvMatchList.layoutManager as GridLayoutManager).spanCount = 2
                    // The layout manager is cast to GridLayoutManager and set to two columns just
                    // above, so the item layout must supply a GridLayoutManager. Each bind creates
                    // a fresh SuggestMatchAdapter over a new mutable copy of the races.
                    binding.rvMatchList.adapter =
                        SuggestMatchAdapter(raceList.toMutableList()).apply {
                            // The clicked position i is looked up again in item.suggestRaceList.
                            // The handling runs inside ClickThrottle's throttle wrapper on the
                            // clicked view.
                            setOnItemClickListener { _, view, i ->
                                with(ClickThrottle) {
                                    view.throttle {
                                        // 线上赛进入赛事详情，其余按赛事 id 打开
                                        when (item.suggestRaceList?.get(i)?.raceCategoryCode) {
                                            "race_type_online" -> {
                                                // Races in category race_type_online open the in-app
                                                // match detail with their raceId.
                                                Router.startFromContext(
                                                    this@LotteryAdapter.context,
                                                    "/match/matchDetail",
                                                    bundleOf("raceId" to item.suggestRaceList?.get(i)?.raceId)
                                                )
                                            }

                                            else -> {
                                                // Any other category, including null, opens through
                                                // WebLinkHelper, and only when raceId is non-null.
                                                item.suggestRaceList?.get(i)?.raceId?.let { raceId ->
                                                    WebLinkHelper.openRaceDetail(raceId)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setLotteryClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * Item type codes; a LotteryGeneralBean.type must equal one of these to be registered, created
     * and bound.
     */
    companion object {
        const val TYPE_LOTTERY_LOG = 1
        const val TYPE_LOTTERY_MATCH = 2
        const val TYPE_LOTTERY_NOT_DATA = 3
    }
}
