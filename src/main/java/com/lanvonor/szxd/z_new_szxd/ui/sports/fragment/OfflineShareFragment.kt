/*
 * Builds a shareable summary card from the sport data passed in the fragment arguments under
 * "sport_data", together with the logged-in user's avatar and nickname. loadData fills the card:
 * it either shows only the no-data image or fills a dial, the basic stats and two lists built by
 * RaceScoreAdapter and RaceTypeAdapter. offlineShareSave captures the card layout into
 * "offLineShare.jpg" and can only run once the binding exists, since it reads the same views.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentOfflineShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.MineSportBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback
import app.util.DensityUtils
import base.BaseFragment

/**
 * ClassName: OfflineShareFragment
 */
class OfflineShareFragment : BaseFragment() {

    private val bindingDelegate = FragmentBindingDelegate(FragmentOfflineShareBinding::class.java)

    private val binding by bindingDelegate

    /**
     * Read from the arguments once, on first access; it is null when there are no arguments or no
     * entry, and every later safe call treats that as missing data.
     */
    private val sportDataDelegate by lazy {
        arguments?.getParcelable<MineSportBean>("sport_data")
    }


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_offline_share
    }

    override fun loadData() {
        super.loadData()

        binding.run {
            rivHeadImg.loadBitmapWithCallback(
                LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
                R.drawable.icon_default_user_header
            )

            tvNickName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick ?: ""

            // The no-data image appears only when all three sections are null; return@run leaves
            // just the run block, so the dial, stats and lists are not filled.
            if (sportDataDelegate?.basicData == null && sportDataDelegate?.bestScore == null && sportDataDelegate?.raceGradeSpecificType == null) {
                ivNotData.visibility = View.VISIBLE
                rclBasic.visibility = View.GONE
                rclSssxfb.visibility = View.GONE
                rclBestScore.visibility = View.GONE
                return@run
            } else {
                ivNotData.visibility = View.GONE
                rclBasic.visibility = View.VISIBLE
                rclSssxfb.visibility = View.VISIBLE
                rclBestScore.visibility = View.VISIBLE
            }

            // The value goes through toInt() and is raised to at least 1, so the dial gets at
            // least 360; for example 42 gives 42 * 10 + 350 = 770, while null or 0 gives 360.
            var percentage = sportDataDelegate?.basicData?.percentage?.toInt() ?: 0
            if (percentage <= 0) {
                percentage = 1
            }
            dbView.setCreditValueWithAnim(percentage * 10 + 350)
            // If basicData is null these texts are set to null, which leaves the views empty.
            tvGameAge.text = sportDataDelegate?.basicData?.playAge?.toString()
            tvGameKm.text = sportDataDelegate?.basicData?.finishRaceDistance?.toString()
            tvGameTime.text = sportDataDelegate?.basicData?.finishRaceTime
            tvGameCount.text = sportDataDelegate?.basicData?.finishRaceCount?.toString()

            rvRaceScore.isNestedScrollingEnabled = false
            rvRaceScore.adapter =
                RaceScoreAdapter(sportDataDelegate?.bestScore?.bestScoreList)

            // Race types are laid out in four vertical columns.
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
            rvRaceType.layoutManager = staggeredGridLayoutManager
            rvRaceType.isNestedScrollingEnabled = false
            rvRaceType.adapter = RaceTypeAdapter(sportDataDelegate?.raceGradeSpecificType?.raceGradeSpecificTypeList)
        }
    }

    fun offlineShareSave() {
        BannerStyler.applyRoundCorners(binding.rllOffline, DensityUtils.dp2px(5f))
        // The round corners are applied to rllOffline before the capture and again after it, so
        // the saved image and the view on screen share the same shape.
        BitmapUtils.saveBitmapToFile(requireContext(),
            BitmapUtils.captureView(binding.rllOffline),
            "offLineShare.jpg")
        BannerStyler.applyRoundCorners(binding.rllOffline, DensityUtils.dp2px(5f))
    }
}
