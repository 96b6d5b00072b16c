/*
 * Builds a shareable workout summary card and saves it as an image. loadData reads a
 * SportShareBean from the "runData" argument and fills the date and source line, pace or speed,
 * distance, calories, duration, avatar and nickname. The background comes from imageUrls, and
 * ivChange cycles through them. saveCardImage squares the corners and hides the change controls,
 * captures the card and then restores them. Every call goes through the view binding, so it must
 * run while the fragment's view exists.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.run.RunUtils
import app.util.DensityUtils
import app.util.PriceFormatter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentCardShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportShareBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.utils.loadImageWithBitmapFallback
import base.BaseFragment
import app.stats.SportTypeMapper

class CardShareFragment : BaseFragment() {

    /**
     * The index only grows; the click handler takes it modulo the array size.
     */
    private var imageIndex = 0
    private val binding by FragmentBindingDelegate(FragmentCardShareBinding::class.java)

    // 远程图片 URL
     val imageUrls = arrayOf(
        "https://img.media.example/p/share/short_picture-02.png?v=12312312",
        "https://img.media.example/p/share/short_picture-03.png?v=12312312",
        "https://img.media.example/p/share/short_picture-04.png",
        "https://img.media.example/p/share/short_picture-05.png",
        "https://img.media.example/p/share/short_picture-06.png",
        "https://img.media.example/p/share/short_picture-07.png"
    )

    override fun getContentViewId(p0: Bundle?): Int = R.layout.fragment_card_share

    override fun initView(p0: View?) {
        super.initView(p0)
        binding.ivChange.setOnClickListener {
            // With six URLs, index 7 selects 7 % 6 = 1, the second image.
            imageIndex++
            binding.imageBg.loadImageWithBitmapFallback(
                imageUrls[imageIndex % imageUrls.size],
                RatioBitmapGenerator.instance.oneToOne
            )
        }
    }

    override fun loadData() {
        super.loadData()
        // On first load imageIndex is 0, so the first URL is shown.
        binding.imageBg.loadImageWithBitmapFallback(
            imageUrls[imageIndex],
            RatioBitmapGenerator.instance.oneToOne
        )
        // Missing arguments or a missing key give null, and every field below then falls back to 0
        // or an empty suffix.
        val runData = arguments?.getSerializable("runData") as SportShareBean?
        binding.tvDate.text =
            RunUtils.formatTimestamp(runData?.startTime ?: 0.0, "MM月dd日")+"·${SportTypeMapper.getSportTypeName(runData?.sportsType)}"+(when(runData?.source){
                "YP" -> "·易跑数据"
                "NRC" -> "·NRC数据"
                "COROS" -> "·COROS数据"
                "Garmin" -> "·Garmin佳明"
                "HUAWEI" -> "·华为运动健康数据"
                "FileImport" -> "·文件导入数据"
                else -> ""
            })
        // A null runData takes the else branch and gets the running labels.
        if (runData?.sportsType == "Bicycle") {//骑行
            binding.tvArgName.text = "平均时速"
            // Speed is calculated for 1000 m covered in averagePace and shown with two decimals.
            binding.tvArg.text =
                RunUtils.formatTwoDecimals(RunUtils.calcSpeedKmh(1000.0, runData?.averagePace ?: 0.0))
            binding.tvTimeName.text = "骑行用时"
            binding.tvDistanceName.text = "本次骑行(KM)"
        } else {
            binding.tvArgName.text = "平均配速"
            binding.tvArg.text = RunUtils.formatPaceMinSec((runData?.averagePace) ?: 0.0)
            binding.tvTimeName.text = "跑步用时"
            binding.tvDistanceName.text = "本次跑步(KM)"
        }
        binding.tvDistance.text =
            PriceFormatter.format((runData?.distance ?: 0.0) / 1000, "#0.00")
        binding.tvKcal.text = RunUtils.formatOneDecimal((runData?.calories) ?: 0.toDouble())
        binding.tvTime.text =
            RunUtils.formatDurationHms((runData?.time) ?: 0.0)
        // Avatar and nickname come from the logged-in user; a null accountInfo passes null to
        // both.
        binding.ivHeader.loadBitmapWithCallback(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
            R.drawable.icon_default_user_header
        )
        binding.tvName.text =
            LoginManager.loadLongMarchUser().accountInfo?.accountNick
    }

    fun saveCardImage() {
        // The corner radius is removed before capture so the saved bitmap has square corners, and
        // the change controls are hidden so they are left out of the image.
        binding.cardViewShare.setRadius(0f)
        binding.ivChange.isVisible = false
        binding.ivChangeBg.isVisible = false
        val bitmap = BitmapUtils.captureView(binding.cardViewShare)
        // Every save uses the fixed name cardShare.jpg.
        BitmapUtils.saveBitmapToFile(requireContext(), bitmap, "cardShare.jpg")
        // The restored radius is a fixed 5dp converted to pixels, not a value read back from the
        // card.
        binding.cardViewShare.setRadius(DensityUtils.dpToPx(5f).toFloat())
        binding.ivChange.isVisible = true
        binding.ivChangeBg.isVisible = true

    }
}
