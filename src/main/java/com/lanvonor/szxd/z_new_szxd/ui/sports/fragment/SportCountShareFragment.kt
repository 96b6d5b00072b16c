/*
 * Fills a share card with the logged-in user's avatar and nickname and the sport totals passed in
 * under "sport_data", and can save that card as a JPEG image. loadData picks one of two layouts:
 * the totals and best-record panels when sportCount is present, or only the no-data image when it
 * is not. saveShareImage reads the bound view, so it needs the fragment's view to exist.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentSportCountShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.MineSportBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import app.run.RunUtils
import app.util.DensityUtils
import base.BaseFragment

class SportCountShareFragment : BaseFragment() {
    private val bindingDelegate = FragmentBindingDelegate(FragmentSportCountShareBinding::class.java)
    val binding by bindingDelegate


    /**
     * Read once, on first access; it is null when there are no arguments or no "sport_data" entry,
     * which leads loadData to the no-data layout.
     */
    val sportData: MineSportBean? by lazy { arguments?.getParcelable("sport_data") }
    override fun getContentViewId(bundle: Bundle?): Int = R.layout.fragment_sport_count_share

    override fun loadData() {
        super.loadData()
        binding.rivHeadImg.loadImageWithPlaceholder(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon, R.drawable.icon_default_user_header
        )
        // A missing account or nickname shows an empty name rather than the text "null".
        binding.tvNickName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick ?: ""

        // Only sportCount decides the layout, so both panels show even when some of its fields are
        // null.
        if (sportData?.sportCount != null) {
            binding.ivNotData.visibility = View.GONE
            binding.rclLayout.visibility = View.VISIBLE
            binding.rclBestHistory.visibility = View.VISIBLE

            binding.apply {
                tvSportTime.text = sportData?.sportCount?.totalTimeFormat
                tvFinishKm.text = sportData?.sportCount?.mainTotalDistance
                tvSportNumber.text = sportData?.sportCount?.mainCount?.toString()
                tvSportEnergy.text = sportData?.sportCount?.mainTotalCalories
                tvMaxDistance.text = sportData?.sportCount?.runLongestDistance
                tvMaxTime.text = sportData?.sportCount?.runMaximumTimeFormat
                // A null fastest pace is formatted as 0.0, so this field always shows a formatted
                // pace.
                tvMaxSpeed.text = RunUtils.formatPaceMinSec(sportData?.sportCount?.runFastestPace ?: 0.0)
                tvRidingMaxDistance.text = sportData?.sportCount?.rideLongestDistance
                tvRidingMaxTime.text = sportData?.sportCount?.rideMaximumTimeFormat
                tvRidingMaxSpeed.text = RunUtils.formatPaceMinSec(sportData?.sportCount?.rideFastestPace ?: 0.0)

            }
        } else {
            binding.ivNotData.visibility = View.VISIBLE
            binding.rclLayout.visibility = View.GONE
            binding.rclBestHistory.visibility = View.GONE

        }
    }

    fun saveShareImage() {
        // The corner radius is 5 dp converted to pixels for the current screen density.
        BannerStyler.applyRoundCorners(binding.rllOffline, DensityUtils.dp2px(5f).toFloat())
        // The bitmap covers only the rllOffline view, not the whole fragment.
        val bitmap = BitmapUtils.captureView(binding.rllOffline)
        BitmapUtils.saveBitmapToFile(requireContext(), bitmap, "sportCountShare.jpg")
        BannerStyler.applyRoundCorners(binding.rllOffline, DensityUtils.dp2px(5f).toFloat())
    }
}
