/*
 * Shows one row for each running-related device setting and lets the user open each setting's
 * system screen from its button. initView builds a PermissionSettings once and keeps it in
 * settings. Each row is filled in the same way: the row shows only when its item is applicable,
 * and the item's title, description and status label fill the row's views. onResume calls
 * refreshItems to re-read the button labels, and refreshBatteryOptimizationWhiteList does the same
 * for one row. Both read the lateinit settings, so they throw if called before initView has
 * assigned it.
 */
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
 * ARouter can open this screen by this path; start() opens it directly by class.
 */
@Route(path = "/szxd/sportPermissionSetting")
class RunPermissionActivity : BaseActivity() {
    companion object {
        /**
         * The context may be null; it is passed unchanged to ActivityLauncher, which decides what
         * happens with a null context.
         */
        fun start(context: Context?) {
            ActivityLauncher.startActivity(context, RunPermissionActivity::class.java)
        }
    }

    /**
     * The binding is created on first access. The cast throws ClassCastException if the inflater
     * returns any other binding type.
     */
    private val binding by lazy { ViewBindingInflater(this).invoke() as ActivityRunPermissionNewBinding }
    /**
     * Assigned only in initView and then reused by every refresh, so the status labels come from
     * the same settings object for the life of the activity.
     */
    private lateinit var settings: PermissionSettings
    /**
     * Sets up only the top bar with the fixed title; the rows are built in initView.
     */
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("运动权限设置")
            .create()
    }

    override fun initView() {
        // This link does not depend on settings, so it is always wired. The page address comes
        // from the url argument (H5Urls.sportsConfigUrl); the Uri argument holds only a scheme.
        binding.tvOtherDeviceSetting.setOnClickListener {
            Tracker.onClick(it)
            MarathonRouter.getInstance()
                .handleUri(
                    Uri.parse("http://"),
                    url = H5Urls.sportsConfigUrl,
                )
        }

        // Built once per initView call. Every row below and both refresh methods read from this
        // one instance.
        PermissionSettingsBuilder().build().also { settings = it }
        // Every row follows this pattern. If the item is not applicable, the row is hidden and the
        // if block is skipped, so its texts and click listener are never set. If it is applicable
        // but its status text is empty, the row shows without a button.
        binding.clFloating.isVisible = settings.floating().isApplicable()
        if (settings.floating().isApplicable()) {
            binding.tvFloatingTitle.text = settings.floating().getTitle()
            binding.tvFloatingNotice.text = settings.floating().getDescription()
            binding.btnFloating.isVisible = settings.floating().getStatusText().isNotEmpty()
            binding.btnFloating.text = settings.floating().getStatusText()
            // The activity is passed as the context, so the setting can open its screen from here.
            // On return, onResume updates the label.
            binding.btnFloating.setOnClickListener {
                Tracker.onClick(it)
                settings.floating().openSettings(this)
            }
        }

        // Same pattern as the floating row: row visibility comes from isApplicable, and button
        // visibility comes from a non-empty status text.
        binding.clPowerSaving.isVisible = settings.powerSaving().isApplicable()
        if (settings.powerSaving().isApplicable()) {
            binding.tvPowerSavingTitle.text = settings.powerSaving().getTitle()
            binding.tvPowerSavingNotice.text = settings.powerSaving().getDescription()
            binding.btnPowerSaving.isVisible = settings.powerSaving().getStatusText().isNotEmpty()
            binding.btnPowerSaving.text = settings.powerSaving().getStatusText()
            binding.btnPowerSaving.setOnClickListener {
                Tracker.onClick(it)
                settings.powerSaving().openSettings(this)
            }
        }

        // The assignment spans two lines only because the names are long. The logic matches the
        // other rows.
        binding.clBatteryOptimizationWhiteList.isVisible =
            settings.batteryOptimizationWhiteList().isApplicable()
        if (settings.batteryOptimizationWhiteList().isApplicable()) {
            binding.tvBatteryOptimizationWhiteListTitle.text =
                settings.batteryOptimizationWhiteList().getTitle()
            binding.tvBatteryOptimizationWhiteListNotice.text =
                settings.batteryOptimizationWhiteList().getDescription()
            binding.btnBatteryOptimizationWhiteList.isVisible =
                settings.batteryOptimizationWhiteList().getStatusText().isNotEmpty()
            binding.btnBatteryOptimizationWhiteList.text =
                settings.batteryOptimizationWhiteList().getStatusText()
            binding.btnBatteryOptimizationWhiteList.setOnClickListener {
                Tracker.onClick(it)
                settings.batteryOptimizationWhiteList().openSettings(this)
            }
        }

        binding.clBatteryRun.isVisible = settings.batteryRun().isApplicable()
        if (settings.batteryRun().isApplicable()) {
            binding.tvBatteryRunTitle.text = settings.batteryRun().getTitle()
            binding.tvBatteryRunNotice.text = settings.batteryRun().getDescription()
            binding.btnBatteryRun.isVisible = settings.batteryRun().getStatusText().isNotEmpty()
            binding.btnBatteryRun.text = settings.batteryRun().getStatusText()
            binding.btnBatteryRun.setOnClickListener {
                Tracker.onClick(it)
                settings.batteryRun().openSettings(this)
            }
        }

        // Location row. Its button label is re-read on each resume like the others, so a change
        // made in system settings shows on return.
        binding.clLocation.isVisible = settings.location().isApplicable()
        if (settings.location().isApplicable()) {
            binding.tvLocationTitle.text = settings.location().getTitle()
            binding.tvLocationNotice.text = settings.location().getDescription()
            binding.btnLocation.isVisible = settings.location().getStatusText().isNotEmpty()
            binding.btnLocation.text = settings.location().getStatusText()
            binding.btnLocation.setOnClickListener {
                Tracker.onClick(it)
                settings.location().openSettings(this)
            }
        }

        binding.clNotification.isVisible = settings.notification().isApplicable()
        if (settings.notification().isApplicable()) {
            binding.tvNotificationTitle.text = settings.notification().getTitle()
            binding.tvNotificationNotice.text = settings.notification().getDescription()
            binding.btnNotification.isVisible = settings.notification().getStatusText().isNotEmpty()
            binding.btnNotification.text = settings.notification().getStatusText()
            binding.btnNotification.setOnClickListener {
                Tracker.onClick(it)
                settings.notification().openSettings(this)
            }
        }

        binding.clBackgroundRun.isVisible = settings.backgroundRun().isApplicable()
        if (settings.backgroundRun().isApplicable()) {
            binding.tvBackgroundRunTitle.text = settings.backgroundRun().getTitle()
            binding.tvBackgroundRunNotice.text = settings.backgroundRun().getDescription()
            binding.btnBackgroundRun.isVisible = settings.backgroundRun().getStatusText().isNotEmpty()
            binding.btnBackgroundRun.text = settings.backgroundRun().getStatusText()
            binding.btnBackgroundRun.setOnClickListener {
                Tracker.onClick(it)
                settings.backgroundRun().openSettings(this)
            }
        }

        // Last of the eight rows. A new row needs the same block here and a matching pair of lines
        // in refreshItems.
        binding.clNetworkRun.isVisible = settings.networkRun().isApplicable()
        if (settings.networkRun().isApplicable()) {
            binding.tvNetworkRunTitle.text = settings.networkRun().getTitle()
            binding.tvNetworkRunNotice.text = settings.networkRun().getDescription()
            binding.btnNetworkRun.isVisible = settings.networkRun().getStatusText().isNotEmpty()
            binding.btnNetworkRun.text = settings.networkRun().getStatusText()
            binding.btnNetworkRun.setOnClickListener {
                Tracker.onClick(it)
                settings.networkRun().openSettings(this)
            }
        }
    }

    // Re-reads the button labels, since permission states may change while away from this screen.
    private fun refreshItems() {
        // Only button visibility and text are refreshed. Row visibility, titles and descriptions
        // keep their initView values, so an item whose isApplicable changes while the screen is
        // open keeps its old row state. Buttons in hidden rows are still updated, but their row
        // container stays hidden.
        binding.btnFloating.isVisible = settings.floating().getStatusText().isNotEmpty()
        binding.btnFloating.text = settings.floating().getStatusText()

        binding.btnPowerSaving.isVisible = settings.powerSaving().getStatusText().isNotEmpty()
        binding.btnPowerSaving.text = settings.powerSaving().getStatusText()

        binding.btnBatteryOptimizationWhiteList.isVisible =
            settings.batteryOptimizationWhiteList().getStatusText().isNotEmpty()
        binding.btnBatteryOptimizationWhiteList.text =
            settings.batteryOptimizationWhiteList().getStatusText()

        binding.btnBatteryRun.isVisible = settings.batteryRun().getStatusText().isNotEmpty()
        binding.btnBatteryRun.text = settings.batteryRun().getStatusText()

        binding.btnLocation.isVisible = settings.location().getStatusText().isNotEmpty()
        binding.btnLocation.text = settings.location().getStatusText()

        binding.btnNotification.isVisible = settings.notification().getStatusText().isNotEmpty()
        binding.btnNotification.text = settings.notification().getStatusText()

        binding.btnBackgroundRun.isVisible = settings.backgroundRun().getStatusText().isNotEmpty()
        binding.btnBackgroundRun.text = settings.backgroundRun().getStatusText()

        binding.btnNetworkRun.isVisible = settings.networkRun().getStatusText().isNotEmpty()
        binding.btnNetworkRun.text = settings.networkRun().getStatusText()
    }

    /**
     * super.onResume runs first, then the labels are re-read. Returning from a system settings
     * screen triggers a resume, so changes made there show up here.
     */
    override fun onResume() {
        super.onResume()
        refreshItems()
    }

    /**
     * Repeats only the whitelist lines of refreshItems. Callers can update that one button without
     * touching the other rows, and it needs initView to have assigned settings first.
     */
    fun refreshBatteryOptimizationWhiteList() {
        binding.btnBatteryOptimizationWhiteList.isVisible =
            settings.batteryOptimizationWhiteList().getStatusText().isNotEmpty()
        binding.btnBatteryOptimizationWhiteList.text =
            settings.batteryOptimizationWhiteList().getStatusText()
    }
}
