/*
 * Renders recommended-race cards: image, name, start date, sign-up countdown and status, project
 * and label sub-lists, and a top badge. onCreateDefViewHolder attaches an
 * ItemHomeRaceRecommendBinding to each holder, so convert can fetch it with requireBinding and
 * fill it from one HomeRecommendRaceBean. formatRaceCountdown returns the countdown text and, as a
 * side effect, sets the status text and colour of the TextView it is given.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemHomeRaceRecommendBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeRecommendRaceBean
import app.util.DateUtils2
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import androidx.core.content.ContextCompat

class HomeRecommendRaceAdapter(data: MutableList<HomeRecommendRaceBean>) : BaseQuickAdapter<HomeRecommendRaceBean, BaseViewHolder>(R.layout.item_home_race_recommend, data){

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is created once per holder here; convert's requireBinding depends on this
        // step having run.
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemHomeRaceRecommendBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: HomeRecommendRaceBean) {
        val recommendRaceBinding = holder.requireBinding<ItemHomeRaceRecommendBinding>()
        recommendRaceBinding.ivRecommendRace.loadImageWithPlaceholder(item.recommend1lImg, RatioBitmapGenerator.instance.threeToTwo)
        recommendRaceBinding.tvRecommendRaceName.text = item.raceName
        // A blank raceStartTime leaves the date empty; a non-numeric one is formatted as 0L.
        recommendRaceBinding.tvRaceTime.text = "".plus(if (TextUtils.isEmpty(item.raceStartTime)) "" else DateUtils2.formatDate(item.raceStartTime?.toLongOrNull()?:0L, "yyyy.MM.dd"))
        // Missing sign-up times become 0L. Tracing the method with start 0 and end 0 gives status
        // '已截止' and text '报名已截止'.
        recommendRaceBinding.tvSignUpTime.text = formatRaceCountdown(item.showSignUpStartTime?: 0L, item.showSignUpEndTime?: 0L, recommendRaceBinding.tvMatchState)
        // New child adapters are created on every bind, so a recycled card never shows the
        // previous item's lists. Nested scrolling is turned off so the inner lists don't scroll
        // apart from the outer list.
        recommendRaceBinding.rvRaceType.adapter = RaceProjectAdapter(item.itemNameList)
        recommendRaceBinding.rvRaceType.isNestedScrollingEnabled = false
        recommendRaceBinding.rvRaceIcon.adapter = RaceLabelAdapter(item.raceLabelList)
        recommendRaceBinding.rvRaceIcon.isNestedScrollingEnabled = false
        // 顶部标签;标签类型(0:无,1:唯一赛事,2:热门赛事)
        when(item.labelType){
            0 -> recommendRaceBinding.ivTopLabel.visibility = View.GONE
            1 -> {
                recommendRaceBinding.ivTopLabel.visibility = View.VISIBLE
                recommendRaceBinding.ivTopLabel.setImageResource(R.drawable.icon_home_race_label_sole)
            }
            2 -> {
                recommendRaceBinding.ivTopLabel.visibility = View.VISIBLE
                recommendRaceBinding.ivTopLabel.setImageResource(R.drawable.icon_home_race_label_hot)
            }
            else -> recommendRaceBinding.ivTopLabel.visibility = View.GONE
        }
    }

    /**
     * Both arguments are epoch milliseconds. Example: with the end 2.5 days ahead, cutTime /
     * 86400000 truncates to 2, giving '2天后截止'. At one day or less, the text switches to a clock
     * time, with the '次日' prefix when the end is not today.
     */
    private fun formatRaceCountdown(raceStartTime: Long, raceEndTime: Long, match_state:TextView): String {
        val curentTime = System.currentTimeMillis()
        return if (curentTime >= raceStartTime){
            // 开始报名状态
            if (curentTime > raceEndTime){
                match_state.text = "已截止"
                match_state.setTextColor(ContextCompat.getColor(context, R.color.color_B5B7B8))
            }else{
                match_state.text = "报名中"
                match_state.setTextColor(ContextCompat.getColor(context, R.color.map_locus_F5BE14))
            }
            // 报名结束时间
            val cutTime = raceEndTime - curentTime
            if (cutTime > 86400000L){
                "${(cutTime/86400000L).toInt()}天后截止"
            }else{
                // 距离报名结束时间不足一天，且当前时间大于报名结束时间，则报名以截止
                if (!DateUtils2.isToday(raceEndTime) && (curentTime <= raceEndTime)){
                    "次日${DateUtils2.formatDate(raceEndTime, "HH:mm")}截止"
                }else{
                    // Reached when the end time is today or already past: a past end gives the
                    // closed text, otherwise today's clock time.
                    if (curentTime > raceEndTime){
                        "报名已截止"
                    }else{
                        "${DateUtils2.formatDate(raceEndTime, "HH:mm")}截止"
                    }
                }
            }
        }else{
            match_state.text = "未开始"
            match_state.setTextColor(ContextCompat.getColor(context, R.color.color_B5B7B8))
            // 距离报名开始时间
            val cutTime = raceStartTime - curentTime
            // Same day-count rule as the closing branch: 1.5 days until opening shows '1天后开始'.
            if (cutTime > 86400000L){
                "${(cutTime/86400000L).toInt()}天后开始"
            }else{
                if (!DateUtils2.isToday(raceStartTime) && (curentTime <= raceStartTime)){
                    "次日${DateUtils2.formatDate(raceStartTime, "HH:mm")}开始"
                }else{
                    "${DateUtils2.formatDate(raceStartTime, "HH:mm")}开始"
                }
            }
        }
    }
}
