package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting

import android.content.Context
import android.net.Uri
import androidx.core.view.isVisible
import base.BaseActivity
import app.util.ActivityLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.ActivityRunPermissionNewBinding
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import marathon.nav.MarathonRouter

/**
 * Route path for ARouter. It must match the string callers use, since it is not checked when
 * compiled.
 */
@Route(path = "/szxd/sportPermissionSetting")
class RunPermissionActivity : BaseActivity() {
    companion object {
        /**
         * The context may be null and is passed to ActivityLauncher unchanged.
         */
        fun start(context: Context?) {
            ActivityLauncher.startActivity(context, RunPermissionActivity::class.java)
        }
    }

    /**
     * Inflated lazily on first access, so the layout exists only once something reads binding.
     */
    private val binding by lazy { ActivityRunPermissionNewBinding.inflate(layoutInflater) }
    private lateinit var settings: PermissionSettings
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("运动权限设置")
            .create()
    }

    override fun initView() {
        binding.tvOtherDeviceSetting.setOnClickListener {
            // The click is logged before the action runs, so it is recorded even if the handler
            // leaves this screen.
            Tracker.onClick(it)
            // The actual destination is the url argument (H5Urls.sportsConfigUrl), handled through
            // the application-level router.
            MarathonRouter.getInstance()
                .handleUri(
                    Uri.parse("http://"),
                    url = H5Urls.sportsConfigUrl,
                )
        }

        // Settings are built once per activity instance. Every section below and the refresh on
        // resume read from this same object.
        PermissionSettingsBuilder().build().also { settings = it }
        // The container's visibility is set outside the if, so a disabled section is hidden even
        // if the layout shows it by default. Only enabled sections get text and a click listener.
        binding.clFloating.isVisible = settings.floating().isEnabled()
        if (settings.floating().isEnabled()) {
            binding.tvFloatingTitle.text = settings.floating().title
            binding.tvFloatingNotice.text = settings.floating().notice()
            // An empty button label means no action is offered, so the button is hidden rather
            // than shown blank. refreshItems applies the same rule and can hide or show it again
            // on resume.
            binding.btnFloating.isVisible = settings.floating().buttonText().isNotEmpty()
            binding.btnFloating.text = settings.floating().buttonText()
            binding.btnFloating.setOnClickListener {
                Tracker.onClick(it)
                // The activity is passed so the item can start screens or request permissions from
                // it. Any result shows up here through the onResume refresh.
                settings.floating().onClick(this)
            }
        }

        // Each section below repeats the same pattern as the floating one: hide when disabled,
        // otherwise fill the title and notice, show the button only for non-empty text, and log
        // the click before handling it.
        binding.clPowerSaving.isVisible = settings.powerSaving().isEnabled()
        if (settings.powerSaving().isEnabled()) {
            binding.tvPowerSavingTitle.text = settings.powerSaving().title
            binding.tvPowerSavingNotice.text = settings.powerSaving().notice()
            binding.btnPowerSaving.isVisible = settings.powerSaving().buttonText().isNotEmpty()
            binding.btnPowerSaving.text = settings.powerSaving().buttonText()
            binding.btnPowerSaving.setOnClickListener {
                Tracker.onClick(it)
                settings.powerSaving().onClick(this)
            }
        }

        binding.clBatteryOptimizationWhiteList.isVisible =
            settings.batteryOptimizationWhiteList().isEnabled()
        if (settings.batteryOptimizationWhiteList().isEnabled()) {
            binding.tvBatteryOptimizationWhiteListTitle.text =
                settings.batteryOptimizationWhiteList().title
            binding.tvBatteryOptimizationWhiteListNotice.text =
                settings.batteryOptimizationWhiteList().notice()
            binding.btnBatteryOptimizationWhiteList.isVisible =
                settings.batteryOptimizationWhiteList().buttonText().isNotEmpty()
            binding.btnBatteryOptimizationWhiteList.text =
                settings.batteryOptimizationWhiteList().buttonText()
            binding.btnBatteryOptimizationWhiteList.setOnClickListener {
                Tracker.onClick(it)
                settings.batteryOptimizationWhiteList().onClick(this)
            }
        }

        binding.clBatteryRun.isVisible = settings.batteryRun().isEnabled()
        if (settings.batteryRun().isEnabled()) {
            binding.tvBatteryRunTitle.text = settings.batteryRun().title
            binding.tvBatteryRunNotice.text = settings.batteryRun().notice()
            binding.btnBatteryRun.isVisible = settings.batteryRun().buttonText().isNotEmpty()
            binding.btnBatteryRun.text = settings.batteryRun().buttonText()
            binding.btnBatteryRun.setOnClickListener {
                Tracker.onClick(it)
                settings.batteryRun().onClick(this)
            }
        }

        binding.clLocation.isVisible = settings.location().isEnabled()
        if (settings.location().isEnabled()) {
            binding.tvLocationTitle.text = settings.location().title
            binding.tvLocationNotice.text = settings.location().notice()
            binding.btnLocation.isVisible = settings.location().buttonText().isNotEmpty()
            binding.btnLocation.text = settings.location().buttonText()
            binding.btnLocation.setOnClickListener {
                Tracker.onClick(it)
                settings.location().onClick(this)
            }
        }

        binding.clNotification.isVisible = settings.notification().isEnabled()
        if (settings.notification().isEnabled()) {
            binding.tvNotificationTitle.text = settings.notification().title
            binding.tvNotificationNotice.text = settings.notification().notice()
            binding.btnNotification.isVisible = settings.notification().buttonText().isNotEmpty()
            binding.btnNotification.text = settings.notification().buttonText()
            binding.btnNotification.setOnClickListener {
                Tracker.onClick(it)
                settings.notification().onClick(this)
            }
        }

        binding.clBackgroundRun.isVisible = settings.backgroundRun().isEnabled()
        if (settings.backgroundRun().isEnabled()) {
            binding.tvBackgroundRunTitle.text = settings.backgroundRun().title
            binding.tvBackgroundRunNotice.text = settings.backgroundRun().notice()
            binding.btnBackgroundRun.isVisible = settings.backgroundRun().buttonText().isNotEmpty()
            binding.btnBackgroundRun.text = settings.backgroundRun().buttonText()
            binding.btnBackgroundRun.setOnClickListener {
                Tracker.onClick(it)
                settings.backgroundRun().onClick(this)
            }
        }

        binding.clNetworkRun.isVisible = settings.networkRun().isEnabled()
        if (settings.networkRun().isEnabled()) {
            binding.tvNetworkRunTitle.text = settings.networkRun().title
            binding.tvNetworkRunNotice.text = settings.networkRun().notice()
            binding.btnNetworkRun.isVisible = settings.networkRun().buttonText().isNotEmpty()
            binding.btnNetworkRun.text = settings.networkRun().buttonText()
            binding.btnNetworkRun.setOnClickListener {
                Tracker.onClick(it)
                settings.networkRun().onClick(this)
            }
        }
    }

    // Re-reads the button labels, since permission states may change while away from this screen.
    private fun refreshItems() {
        binding.btnFloating.isVisible = settings.floating().buttonText().isNotEmpty()
        binding.btnFloating.text = settings.floating().buttonText()

        binding.btnPowerSaving.isVisible = settings.powerSaving().buttonText().isNotEmpty()
        binding.btnPowerSaving.text = settings.powerSaving().buttonText()

        binding.btnBatteryOptimizationWhiteList.isVisible =
            settings.batteryOptimizationWhiteList().buttonText().isNotEmpty()
        binding.btnBatteryOptimizationWhiteList.text =
            settings.batteryOptimizationWhiteList().buttonText()

        binding.btnBatteryRun.isVisible = settings.batteryRun().buttonText().isNotEmpty()
        binding.btnBatteryRun.text = settings.batteryRun().buttonText()

        binding.btnLocation.isVisible = settings.location().buttonText().isNotEmpty()
        binding.btnLocation.text = settings.location().buttonText()

        binding.btnNotification.isVisible = settings.notification().buttonText().isNotEmpty()
        binding.btnNotification.text = settings.notification().buttonText()

        binding.btnBackgroundRun.isVisible = settings.backgroundRun().buttonText().isNotEmpty()
        binding.btnBackgroundRun.text = settings.backgroundRun().buttonText()

        binding.btnNetworkRun.isVisible = settings.networkRun().buttonText().isNotEmpty()
        binding.btnNetworkRun.text = settings.networkRun().buttonText()
    }

    /**
     * settings is lateinit and is only assigned in initView, so initView must have run before the
     * first onResume, or refreshItems throws UninitializedPropertyAccessException.
     */
    override fun onResume() {
        super.onResume()
        refreshItems()
    }

    private fun refreshBatteryOptimizationWhiteList() {
        binding.btnBatteryOptimizationWhiteList.isVisible =
            settings.batteryOptimizationWhiteList().buttonText().isNotEmpty()
        binding.btnBatteryOptimizationWhiteList.text =
            settings.batteryOptimizationWhiteList().buttonText()
    }
}
