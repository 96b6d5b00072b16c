/*
 * Renders a share card of the signed-in user's online race record and saves it as an image.
 * loadData reads a MineSportBean from the "sport_data" argument and the avatar and nickname from
 * LoginManager. It then fills a gauge, the distance, time and count totals, and two lists bound by
 * RaceLabelAdapter and BestScoreAdapter. shareOnlineImage captures the rllOnline view into
 * "onLineShare.jpg", so it should run after loadData has filled the views.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util.DensityUtils
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentOnlineShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.MineSportBean
import com.lanvonor.szxd.z_new_szxd.bean.YearDataRaceGradeSpecificTypeChildBean as RaceLabel
import com.lanvonor.szxd.z_new_szxd.bean.UserBestScoreBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback

class OnlineShareFragment : BaseFragment() {
    val binding by FragmentBindingDelegate<FragmentOnlineShareBinding>(FragmentOnlineShareBinding::class.java)
    /**
     * Read lazily from the arguments on first use; it is null when the argument is absent, which
     * sends loadData to the empty-state branch.
     */
    val sportBean by lazy {
        arguments?.getParcelable<MineSportBean>("sport_data")
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_online_share
    }

    override fun loadData() {
        super.loadData()
        // 头像
        binding.rivHeadImg.loadBitmapWithCallback(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
            R.drawable.icon_default_user_header
        )
        // 昵称
        binding.tvNickName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick ?: ""

        //里程,时间,场数
        if (sportBean?.finishGameLog != null ||
            sportBean?.raceLabelList != null ||
            sportBean?.onlineBestScore != null
        ) {
            // If any one of the three parts is present, every section is shown; parts that are
            // missing then show empty lists or blank text.
            binding.ivNotData.visibility = View.GONE
            binding.rclBasic.visibility = View.VISIBLE
            binding.rclXlsfb.visibility = View.VISIBLE
            binding.rclBestScore.visibility = View.VISIBLE
            // percentBeyond drives the gauge as 10 * num + 350: a value of 42 gives 770, while a
            // missing, zero or negative value is treated as 1 and gives 360.
            val num =
                sportBean?.finishGameLog?.percentBeyond?.toInt() ?: 0
            if (num <= 0) {
                binding.dbView.setCreditValueWithAnim(10 * 1 + 350)
            } else {
                binding.dbView.setCreditValueWithAnim(10 * num + 350)
            }
            binding.tvGameKm.text = sportBean?.finishGameLog?.totalDistance
            binding.tvGameTime.text = sportBean?.finishGameLog?.totalTimeFormat
            binding.tvGameCount.text = sportBean?.finishGameLog?.raceFinishedCount?.toString()

            // Race labels are laid out three per row in a vertical staggered grid.
            val layoutManager = StaggeredGridLayoutManager(
                3, StaggeredGridLayoutManager.VERTICAL
            )
            binding.rvRaceType.layoutManager = layoutManager
            // Nested scrolling is off for both lists, so they do not scroll on their own within
            // the page.
            binding.rvRaceType.isNestedScrollingEnabled = false
            // toMutableList builds a new list, so the adapter never changes the bean's own list; a
            // null list becomes an empty adapter.
            binding.rvRaceType.adapter = RaceLabelAdapter(sportBean?.raceLabelList?.toMutableList() ?: arrayListOf())

            binding.rvRaceScore.isNestedScrollingEnabled = false
            binding.rvRaceScore.adapter =
                BestScoreAdapter(sportBean?.onlineBestScore?.toMutableList() ?: arrayListOf())
        } else {
            binding.ivNotData.visibility = View.VISIBLE
            binding.rclBasic.visibility = View.GONE
            binding.rclXlsfb.visibility = View.GONE
            binding.rclBestScore.visibility = View.GONE
        }

    }

    /**
     * Binds each race label to a cell showing its race count and label name; a null count sets
     * null text, which shows as empty.
     */
    class RaceLabelAdapter(data: MutableList<RaceLabel>) :
        BaseQuickAdapter<RaceLabel, BaseViewHolder>(
            R.layout.item_mine_sport_race_type_child,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: RaceLabel) {
            holder.getView<TextView>(R.id.tvCount).text = item.raceCount?.toString()

            holder.getView<TextView>(R.id.tvMsg).text = item.labelName
        }
    }

    class BestScoreAdapter(data: MutableList<UserBestScoreBean>) :
        BaseQuickAdapter<UserBestScoreBean, BaseViewHolder>(
            R.layout.item_mine_sport_best_score_child,
            data
        ) {
        /**
         * The score is a string split on colons, and its first three parts fill tvHH, tvMM and
         * tvSS; "01:23:45" gives "01", "23" and "45". When the score is null or empty, those three
         * views are not set.
         */
        override fun convert(holder: BaseViewHolder, item: UserBestScoreBean) {
            //如果没有成绩，就不显示
            if (item.raceScore.isNullOrEmpty().not()) {
                val split = item.raceScore?.split(":")
                holder.getView<TextView>(R.id.tvHH).text = split?.get(0) ?: ""
                holder.getView<TextView>(R.id.tvMM).text = split?.get(1) ?: ""
                holder.getView<TextView>(R.id.tvSS).text = split?.get(2) ?: ""
            }

            holder.getView<TextView>(R.id.tvRaceName).text = item.raceName ?: ""
            holder.getView<TextView>(R.id.tvTime).text = item.scoreTimeFormat ?: ""
            holder.getView<TextView>(R.id.tvRaceType).text = item.itemName ?: ""

            // The certificate button is hidden on every row of this card.
            holder.getView<TextView>(R.id.tvCertificateBtn).visibility = View.GONE
        }
    }

    /**
     * Applies 5dp rounded corners to rllOnline, captures it as a bitmap, writes it to
     * "onLineShare.jpg" and then applies the same 5dp corners again.
     */
    fun shareOnlineImage() {
        // 截图前设置圆角，保存后恢复
        BannerStyler.applyRoundCorners(binding.rllOnline, DensityUtils.dpToPx(5f))
        BitmapUtils.saveBitmapToFile(
            requireContext(),
            BitmapUtils.captureView(binding.rllOnline),
            "onLineShare.jpg"
        )
        BannerStyler.applyRoundCorners(binding.rllOnline, DensityUtils.dpToPx(5f))
    }
}
