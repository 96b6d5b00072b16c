/*
 * Renders a share card for a single activity and saves it as an image. loadData takes a
 * SportShareBean from the "runData" argument and fills the type and source label, the map or
 * indoor image, the metrics, the start time, and the user's avatar and nickname. For Bicycle it
 * shows speed instead of pace and hides the pace divider and the calorie block. shareShortImage
 * captures the container into "shortShare.jpg" and briefly removes the 5dp corners that loadData
 * applies. Screen adaptation runs in onCreate before the base class setup.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import app.run.RunUtils
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.ScreenAdapter2
import app.util.SharedPrefs
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentShortShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.SportVividInfo
import com.lanvonor.szxd.z_new_szxd.bean.sport.SportShareBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.loadBitmapWithCallback
import app.stats.SportTypeMapper

class ShortShareFragment : BaseFragment() {
    val binding by FragmentBindingDelegate<FragmentShortShareBinding>(FragmentShortShareBinding::class.java)
    /**
     * Parsed from shared preferences on first access and kept for the fragment's life; only the
     * indoor branch reads it.
     */
    val vividInfo by lazy { VividInfoProvider.invoke() }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_short_share
    }

    override fun loadData() {
        super.loadData()
        // A missing argument gives null, and each numeric field below then falls back to 0.0. The
        // type name gets a suffix naming the import source: "COROS" adds "·COROS数据", while an
        // unknown or null source adds nothing.
        val runData = arguments?.getSerializable("runData") as SportShareBean?

        BannerStyler.applyRoundCorners(binding.container, DensityUtils.dpToPx(5f))

        // 运动方式
        binding.tvRunType.text = SportTypeMapper.getSportTypeName(runData?.sportsType) + when (runData?.source) {
            "FileImport" -> "·文件导入数据"
            "YP" -> "·易跑数据"
            "NRC" -> "·NRC数据"
            "COROS" -> "·COROS数据"
            "Garmin" -> "·Garmin佳明"
            "HUAWEI" -> "·华为运动健康数据"
            else -> ""
        }
        //如果是室内跑，显示室内标识，隐藏地图和渐变
        if (runData?.sportsType == "Indoor") {
            // Indoor activities show an image from the stored vivid info, falling back to
            // icon_indoor_run, in place of the map and its gradient.
            binding.ivIndoorMark.visibility = View.VISIBLE
            binding.mapImage.visibility = View.GONE
            binding.ivIndoorMark.let { view ->
                view.loadBitmapWithCallback(
                    vividInfo.innerImageUrl,
                    R.drawable.icon_indoor_run,
                )
            }
            binding.groupGradient.visibility = View.GONE
        } else {
            binding.ivIndoorMark.visibility = View.GONE
            binding.mapImage.visibility = View.VISIBLE
            // Other activities show the bitmap that BitmapUtils reads from the "map.jpg" file.
            binding.mapImage.setImageBitmap(
                BitmapUtils.loadBitmapFromFile(
                    requireContext(),
                    "map.jpg"
                )
            )
            binding.groupGradient.visibility = View.VISIBLE
        }
        binding.tvRunDistance.text = RunUtils.formatKm(runData?.distance ?: 0.0)
        binding.tvRunTotalTimeValue.text = RunUtils.formatDurationHms(runData?.time ?: 0.0)
        // Bicycle shows a speed computed from averagePace with a 1000.0 distance argument and
        // formatted to two decimals; every other type shows averagePace as minutes and seconds.
        binding.tvRunAveragePaceValue.text =
            if (runData?.sportsType == "Bicycle") {
                RunUtils.formatTwoDecimals(
                    RunUtils.calcSpeedKmh(1000.0, runData?.averagePace ?: 0.0).toDouble()
                )
            } else {
                RunUtils.formatPaceMinSec(runData?.averagePace ?: 0.0)
            }
        binding.tvRunAveragePaceKey.text = if (runData?.sportsType == "Bicycle") {
            "平均时速"
        } else {
            "平均配速"
        }
        binding.tvRunTotalDepleteValue.text = RunUtils.formatOneDecimal(runData?.calories ?: 0.0)
        binding.tvRunCadenceValue.text = RunUtils.formatInteger(runData?.averageCadence ?: 0.0)
        binding.tvRunTotalStepCountValue.text = RunUtils.formatInteger(runData?.steps ?: 0.0)
        // startTime is formatted as a timestamp with a year, month, day and time pattern; a
        // missing value uses 0.0.
        binding.tvRunTime.text = RunUtils.formatTimestamp(runData?.startTime ?: 0.0, "yyyy年MM月dd日  HH:mm")

        // 头像
        binding.ivRunnerAvatar.loadBitmapWithCallback(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
            R.drawable.icon_default_user_header
        )
        // 昵称
        binding.tvRunnerName.text = LoginManager.loadLongMarchUser().accountInfo?.accountNick
        //如果是骑行，不显示配速，显示时速
        binding.vLinePace.visibility = if (runData?.sportsType == "Bicycle") {
            // This divider, and the calorie block below it, are hidden only for Bicycle.
            View.GONE
        } else {
            View.VISIBLE
        }
        //如果是骑行，不显示千卡
        binding.clKcal.visibility = if (runData?.sportsType == "Bicycle") {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Corners are set to 0dp for the capture, so the saved image has square edges, and then set
     * back to the 5dp that loadData uses.
     */
    fun shareShortImage() {
        // 截图前去掉圆角，保存后恢复
        BannerStyler.applyRoundCorners(binding.container, DensityUtils.dpToPx(0f))
        BitmapUtils.saveBitmapToFile(
            requireContext(),
            BitmapUtils.captureView(binding.container),
            "shortShare.jpg"
        )
        BannerStyler.applyRoundCorners(binding.container, DensityUtils.dpToPx(5f))
    }
    /**
     * Screen adaptation runs on the attached activity before super.onCreate; with no activity
     * attached, the step is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        attachActivity?.let {
            ScreenAdapter2.adaptScreen(it, it.application, false)
        }
        super.onCreate(savedInstanceState)

    }
}

/**
 * Parses the "VIVID_INFO" JSON string from SharedPrefs into SportVividInfo and returns a
 * default-constructed instance when parsing yields null, so callers never get null.
 */
private object VividInfoProvider : () -> SportVividInfo {
    override fun invoke(): SportVividInfo {
        return JsonUtils.fromJson(
            SharedPrefs.getString("VIVID_INFO", ""),
            SportVividInfo::class.java
        ) ?: SportVividInfo()
    }
}
