/*
 * Binds each offline race score card and embeds a two-column list of its paragraph scores. convert
 * toggles the certificate, highlights and standard-certificate buttons from item fields, and
 * styles the status label by competitionType. It adds a coloured standard tag to the name when
 * standardLevel allows it, and sizes the item name by whether it holds Chinese characters. Each
 * bind builds a fresh inner adapter, while the spacing decoration is added only once per reused
 * RecyclerView.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.DensityUtils
import app.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemOfflineResultsBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.ScoreListResultBean
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import com.yalantis.ucrop.util.DensityUtil
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.regex.Pattern

class ScoreListAdapter2(private val sourceType: Int?) : BaseQuickAdapter<ScoreListResultBean, BaseViewHolder>(R.layout.item_offline_results),LoadMoreModule {

    init {
        // Registers these view ids with i(), which per LoadMoreModule's naming takes the card's
        // clickable buttons; the hosting screen handles their taps.
        addChildClickViewIds(R.id.tv_see,R.id.rtvCertificateBtn,R.id.rtvWonderfulBtn,R.id.rtvRaceCertificateBtn)
    }

    /**
     * Returns true if any character falls in the range 4E00–9FA5, because find() looks for any
     * match rather than a full match. Null or empty input gives false; "abc" is false and "abc中"
     * is true.
     */
    fun isChinese(str: String?): Boolean {
        // 是否包含中文
        if (str == null || str.isEmpty()) {
            return false
        }
        val p = Pattern.compile("[\u4e00-\u9fa5]")
        return p.matcher(str).find()
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder(ScoreBindingFactory)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ScoreListResultBean) {
        val mBinding = holder.requireBinding<ItemOfflineResultsBinding>()

        val layout: RoundConstraintLayout = mBinding.root
        BannerStyler.applyRoundCorners(layout, DensityUtils.dp(5f))

        if (item.scoreCertPath.isNullOrEmpty()){
            mBinding.rtvRaceCertificateBtn.visibility=View.GONE
        }else{
            mBinding.rtvRaceCertificateBtn.visibility=View.VISIBLE
        }

        // A null or empty competitionType hides both the label and its divider. Otherwise the
        // label shows that text: the 公示中 value gets yellow text with its own background and icon,
        // and every other value gets the accent colour and score icon.
        if (item.competitionType.isNullOrEmpty()) {
            mBinding.tvRaceLevel.visibility = View.GONE
            mBinding.vLine.visibility = View.GONE
        } else {
            mBinding.tvRaceLevel.visibility = View.VISIBLE
            mBinding.vLine.visibility = View.VISIBLE
            mBinding.tvRaceLevel.text = item.competitionType
            when (item.competitionType) {
                "公示中" -> {
                    mBinding.tvRaceLevel.setBackgroundResource(R.drawable.shape_score_head_gsz_bg)
                    mBinding.tvRaceLevel.setTextColor(
                        ContextCompat.getColor(context, com.lanvonor.szxd.R.color.color_FFC100)
                    )
                    mBinding.tvRaceLevel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context,
                            com.lanvonor.szxd.R.drawable.szxd_gsz_icon), null, null, null
                    )
                }
                else -> {
                    mBinding.tvRaceLevel.setBackgroundResource(R.drawable.shape_score_head_bg)

                    mBinding.tvRaceLevel.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.lanvonor.szxd.R.color.colorAccent
                        )
                    )
                    mBinding.tvRaceLevel.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(context, R.drawable.szxd_score_icon),
                        null,
                        null,
                        null
                    )
                }
            }


        }

// 是否有精彩瞬间
        if (item.raceParticipantsVideoFlag == true) {
            // A null flag counts as false and hides the highlights button.
            mBinding.rtvWonderfulBtn.visibility = View.VISIBLE
        } else {
            mBinding.rtvWonderfulBtn.visibility = View.GONE
        }

        // A null scoreTime leaves only the prefix text, with no date.
        mBinding.tvOfflineRaceTime.text = "比赛时间 ${item.scoreTime ?: ""}"
// 是否有pb赛事，需要星星
        if (item.isPb == true) {
            mBinding.ivPb.visibility = View.VISIBLE
        } else {
            mBinding.ivPb.visibility = View.GONE
        }
        // The same equal-thirds width as the online list: screen width less DensityUtils.dp(84f),
        // divided by 3 across the three action buttons.
        val itemWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp(84f)) / 3
        (mBinding.rtvRaceCertificateBtn.layoutParams).width=itemWidth
        (mBinding.rtvWonderfulBtn.layoutParams).width=itemWidth
        (mBinding.rtvCertificateBtn.layoutParams).width=itemWidth

        val raceName = item.raceName
        val standardLevel = item.standardLevel

        mBinding.tvOfflineRaceName.text = item.raceName
        // A null or -1 standardLevel hides the standard certificate button and keeps the plain
        // name set above. Any other value replaces the name with the tagged name and shows the
        // button.
        if (standardLevel == null) {
            mBinding.rtvCertificateBtn.visibility = View.GONE
        } else {
            when (item.standardLevel) {
                -1 -> {
                    mBinding.rtvCertificateBtn.visibility = View.GONE
                }
                else -> {
                    val txt = "达标·${item.raceName}"
                    val ss = SpannableString(txt)
                    // The span from 0 to 3 covers exactly the three characters of the "达标·"
                    // prefix, so only the tag takes the accent colour. Changing the prefix means
                    // changing these bounds too.
                    val span0index = 0
                    val span0end = 3
                    ss.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                com.lanvonor.szxd.R.color.colorAccent
                            )
                        ), span0index, span0end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mBinding.tvOfflineRaceName.text = ss
                    mBinding.rtvCertificateBtn.visibility = View.VISIBLE

                }
            }
        }
        mBinding.tvCompleteCity.text = item.itemName

        // setTextSize(float) is in sp, so names containing Chinese characters get 20sp and all
        // others get 25sp.
        if (isChinese(item.itemName)) {
            mBinding.tvCompleteCity.setTextSize(20f)
        } else {
            mBinding.tvCompleteCity.setTextSize(25f)
        }

        mBinding.tvLightProvince.text = item.scoreChip
        mBinding.tvAllMileage.text = item.scoreShot
        mBinding.linearLayoutFinishedTime.visibility = View.VISIBLE
        mBinding.tvThereTitle.text = "枪声成绩"

        // A new layout manager and a new ParagraphScoreAdapter2 are created on each bind, so the
        // inner list always shows this item's paragraphScoreList. Nested scrolling is off so the
        // inner list does not scroll on its own inside the outer one.
        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val paragraph = ParagraphScoreAdapter2()
        paragraph.setList(item.paragraphScoreList)
        mBinding.recyclerView.adapter = paragraph
        mBinding.recyclerView.isNestedScrollingEnabled = false


        // Holders are reused, so without this check each rebind would add another decoration and
        // the gaps would keep growing. The first bind adds it once, with 12 dp converted to
        // pixels.
        if (mBinding.recyclerView.itemDecorationCount == 0) {
            val gap = DensityUtil.dip2px(context, 12f)
            mBinding.recyclerView.addItemDecoration(ScoreItemDecoration(gap))
        }
    }

    // 两列布局：左列右侧留间距，右列左侧留间距
    class ScoreItemDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {
        /**
         * Uses the parity of the layout position as the column: even positions get gap on the
         * right and odd ones on the left, so positions 0 and 1 sit 2 × gap apart (24 dp when gap
         * is 12 dp). A view with no layout position (-1) matches neither branch and gets no gap.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = gap
                outRect.left = 0
            } else if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.left = gap
                outRect.right = 0
            }
        }
    }

    /**
     * requireBinding in convert expects ItemOfflineResultsBinding, so this factory must create
     * that type; convert also reads its root as a RoundConstraintLayout.
     */
    private object ScoreBindingFactory : (View) -> ItemOfflineResultsBinding {
        override fun invoke(p1: View): ItemOfflineResultsBinding = ItemOfflineResultsBinding.bind(p1)

    }
}
