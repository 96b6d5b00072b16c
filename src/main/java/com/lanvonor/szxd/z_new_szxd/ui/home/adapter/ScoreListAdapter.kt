/*
 * Binds each score card: a race-level label, a certificate button and standard icon, a personal
 * best badge, the event name with its chip and gun scores, and a nested list of segment splits.
 * The splits use a fresh ParagraphScoreAdapter on each bind. The label's visibility and colours
 * are decided in two steps, and the timing-device step runs second and overrides the first. Taps
 * on the card and on the certificate button go to the host's child-click listener.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemScoreListLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.ParagraphScore
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreListResultBean
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.widget.ListDividerDecoration
import app.util.DensityUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 成绩列表适配器
 */
class ScoreListAdapter :
    BaseQuickAdapter<ScoreListResultBean, BaseViewHolder>(R.layout.item_score_list_layout),
    LoadMoreModule {

    init {
        addChildClickViewIds(
            R.id.constraintLayout, R.id.rtvCertificateBtn
        )
    }

    /**
     * Attaches the view binding at creation so convert can fetch it with requireBinding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemScoreListLayoutBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScoreListResultBean) {
        val binding = holder.requireBinding<ItemScoreListLayoutBinding>()

        // A null or empty type, or 马拉松, hides the label; other types show in accent text on a
        // light background.
        if (!item.competitionType.isNullOrEmpty() && item.competitionType != "马拉松") {
            binding.tvRaceLevel.visibility = View.VISIBLE
            binding.tvRaceLevel.text = item.competitionType
            binding.tvRaceLevel.setBackgroundColor(ContextCompat.getColor(context, R.color.color_E6FAF9))
            binding.tvRaceLevel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            binding.tvRaceLevel.visibility = View.GONE
        }
        // Runs after the type check so it takes precedence: any row with flag 1 shows 公示成绩 in
        // white on dark, whatever its type, even when the step above hid the label.
        if (item.timingDeviceScoreFlag != null && item.timingDeviceScoreFlag == 1) {
            //电子计时成绩也为公示成绩
            binding.tvRaceLevel.visibility = View.VISIBLE
            binding.tvRaceLevel.text = "公示成绩"
            binding.tvRaceLevel.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2D2E36))
            binding.tvRaceLevel.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // A null level or -1 hides both the certificate button and the standard icon; any other
        // level, such as 0 or 2, shows both.
        if (item.standardLevel == null) {
            binding.rtvCertificateBtn.visibility = View.GONE
            binding.ivStandardIcon.visibility = View.GONE
        } else {
            if (item.standardLevel != -1) { //-1 未达标
                binding.rtvCertificateBtn.visibility = View.VISIBLE
                binding.ivStandardIcon.visibility = View.VISIBLE
            } else {
                binding.rtvCertificateBtn.visibility = View.GONE
                binding.ivStandardIcon.visibility = View.GONE
            }
        }

        binding.tvOfflineRaceTime.text = "比赛时间 ${item.protocolDate}"
        binding.tvOfflineRaceName.text = "${item.raceName}"

        // Only a non-null isPb changes the badge: true shows it and false hides it.
        if (item.isPb != null) {
            if (item.isPb!!) { //是否PB成绩 true 是  false 否
                binding.ivPb.visibility = View.VISIBLE
            } else {
                binding.ivPb.visibility = View.GONE
            }
        }

        // Full and half distances get 17sp bold text; any other item name gets 25sp in the same
        // typeface as tvLightProvince.
        if (item.itemName == "全程" || item.itemName == "半程") {
            binding.tvCompleteCity.textSize = 17f
            binding.tvCompleteCity.typeface = Typeface.DEFAULT_BOLD//字体加粗
        } else {
            binding.tvCompleteCity.textSize = 25f
            binding.tvCompleteCity.typeface = binding.tvLightProvince.typeface
        }

        binding.tvCompleteCity.text = "${item.itemName}"
        binding.tvLightProvince.text = "${item.scoreChip}"
        binding.tvAllMileage.text = "${item.scoreShot}"

        val paragraphAdapter = ParagraphScoreAdapter()
        // paragraphScoreList must be non-null, since the cast to MutableList fails on null.
        paragraphAdapter.setNewInstance(item.paragraphScoreList as MutableList<ParagraphScore>)

        // Recycled holders keep their decorations, so the divider is added only on the first bind,
        // which stops the spacing from stacking up.
        if (binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(
                ListDividerDecoration(
                    DensityUtils.dp2px(10f),
                    includeEdge = true,
                )
            )
        }

        binding.rv.adapter = paragraphAdapter

    }
}
