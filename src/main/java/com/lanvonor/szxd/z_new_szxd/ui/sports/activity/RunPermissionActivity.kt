/*
 * Shows a settings screen with three steps that keep the app running in the background: the
 * battery-optimization whitelist (doze), the power-usage settings and the manufacturer's
 * auto-start manager. initView reads the stored ready flag, then calls initDozeModeState, which
 * restores the doze state and hides steps that do not apply to the current manufacturer. Each
 * button click sets its flag, and the whitelist request reports back through onActivityResult.
 * onDestroy stores "sp_permission_ready" once the doze state is on and both other steps have been
 * clicked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.common.widget.view.widget.RoundTextView
import app.util.DeviceUtils
import lib.app.shared.util.track.EventTracker
import marathon.nav.MarathonRouter
import base.BaseActivity
import app.util.ActivityLauncher as ActivityUtils
import app.util.AppContext
import com.lanvonor.szxd.utils.SPUtils
import util.ToastUtils
import java.util.Objects

@SuppressLint("NonConstantResourceId")
class RunPermissionActivity : BaseActivity() {
    /**
     * Mirrors the stored "sp_doze_mode" value. It is set by initDozeModeState, by the request
     * result, or directly below Android M, and while true it makes taps on the doze button do
     * nothing.
     */
    var isDozeModeEnabled = false
    /**
     * Records only that the auto-start button was tapped, not that the user changed anything.
     * initDozeModeState presets it to true for OPPO, where that step is hidden.
     */
    var isAutoStartClicked = false
    /**
     * Records only the tap on the power-usage button. initDozeModeState presets it to true for
     * smartisan and HUAWEI, where that step is hidden.
     */
    var isPowerUsageClicked = false
    /**
     * Loaded from storage in initView. Once it is true, onDestroy skips writing the flag again.
     */
    var isPermissionReady = false

    /**
     * 获取内容xml id
     *
     * @return 内容xml id
     */
    @LayoutRes
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawable(ColorDrawable(AppContext.get().getColor(R.color.bg_F5F5F5)))
        return R.layout.activity_run_permission
    }

    /**
     * 初始化视图
     *
     */
    override fun initView() {
        // 如果之前就已经 app 授权好，不防范点击设置
        isPermissionReady = SPUtils.get(this, "sp_permission_ready", false) as Boolean
        // Must run after the layout is inflated because it looks up views. It may preset the two
        // clicked flags before any click handler runs.
        initDozeModeState()
        findViewById<RoundTextView>(R.id.tv_doze_mode).setOnClickListener {
            // Once the doze state is on, the button ignores taps, so this screen cannot turn it
            // back off.
            if (!isDozeModeEnabled) {
                // 上传：用户点击心跳白名单事件
                EventTracker.track(this, "click_sport_Whitelist")
                requestIgnoreBatteryOptimizations()
            }
        }
        findViewById<RoundTextView>(R.id.tv_power_usage).setOnClickListener {
            // 上传：用户点击电池优化事件
            EventTracker.track(this, "click_sport_electricity")
            isPowerUsageClicked = true
            try {
                // The device-specific intent is used only if some activity resolves it; otherwise
                // the generic battery usage summary is tried. Any exception from either start
                // shows the manual-setup toast.
                val startA = DeviceUtils.powerSettingsIntent()
                val manager = packageManager
                if (manager.resolveActivity(startA, 0) != null) {//说明系统中存在这个activity
                    startActivity(startA)
                } else {
                    val startB = Intent(Intent.ACTION_POWER_USAGE_SUMMARY)
                    val manager2 = packageManager
                    manager2.resolveActivity(startB, 0)
                    startActivity(startB)
                }
            } catch (exc: Exception) {
                ToastUtils.showToast("该机型暂不支持跳转，请您依照图文教程手动设置")
            }
        }
        findViewById<RoundTextView>(R.id.tv_start).setOnClickListener {
            // 上传：用户点击自启动事件
            EventTracker.track(this, "click_sport_back")
            isAutoStartClicked = true
            // Each brand branch tries its candidate screens in order, and a throwing startActivity
            // falls through to the next candidate. If the last candidate fails, or the brand is
            // unlisted, a warning asks the user to follow the guide manually.
            val brand = DeviceUtils.getManufacturer()
            // Brand strings are matched case-sensitively exactly as DeviceUtils.getManufacturer() reports
            // them, e.g. "vivo" lowercase and "HUAWEI" uppercase.
            when (brand) {
                "Xiaomi" -> //小米
                    try {
                        val intent = Intent()
                        val componentName = ComponentName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                        )
                        // The explicit component targets another app's activity, so it is started
                        // in its own task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.component = componentName
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
                    }
                "vivo" -> //VIVO
                    try {
                        val intent = Intent()
                        val componentName = ComponentName(
                            "com.vivo.permissionmanager",
                            "com.vivo.permissionmanager.activity.PurviewTabActivity"
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.component = componentName
                        startActivity(intent)
                    } catch (e: Exception) {
                        try {
                            // getLaunchIntentForPackage returns null when the package is not
                            // installed. startActivity then throws, which lands in the catch
                            // below.
                            startActivity(packageManager.getLaunchIntentForPackage("com.iqoo.secure"))
                        } catch (e: Exception) {
                            ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
                        }
                    }
                "samsung" -> //三星Samsung
                    try {
                        startActivity(packageManager.getLaunchIntentForPackage("com.samsung.android.sm_cn"))
                    } catch (e: Exception) {
                        try {
                            startActivity(packageManager.getLaunchIntentForPackage("com.samsung.android.sm"))
                        } catch (e: Exception) {
                            ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
                        }
                    }
                "smartisan" -> //锤子
                    try {
                        startActivity(packageManager.getLaunchIntentForPackage("com.smartisanos.security"))
                    } catch (e: Exception) {
                        ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
                    }
                "HUAWEI" -> //华为
                    try {
                        // HUAWEI first reuses the same intent as the power-usage button, then
                        // falls back to the system manager's boot-start screen.
                        startActivity(DeviceUtils.powerSettingsIntent())
                    } catch (e: Exception) {
                        try {
                            val componentName = ComponentName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                            )
                            val intent = Intent()
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.component = componentName
                            startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
                        }
                    }
                "Meizu" -> //魅族
                    try {
                        startActivity(packageManager.getLaunchIntentForPackage("com.meizu.safe"))
                    } catch (e: Exception) {
                        ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
                    }
                "OPPO" -> //OPPO
                    try {
                        // OPPO tries four packages in turn: phonemanager, oppo.safe, oppoguardelf,
                        // then safecenter. Each missing one throws and moves to the next.
                        startActivity(packageManager.getLaunchIntentForPackage("com.coloros.phonemanager"))
                    } catch (e1: Exception) {
                        try {
                            startActivity(packageManager.getLaunchIntentForPackage("com.oppo.safe"))
                        } catch (e2: Exception) {
                            try {
                                startActivity(packageManager.getLaunchIntentForPackage("com.coloros.oppoguardelf"))
                            } catch (e3: Exception) {
                                try {
                                    startActivity(packageManager.getLaunchIntentForPackage("com.coloros.safecenter"))
                                } catch (e4: Exception) {
                                    ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
                                }
                            }
                        }
                    }
                else -> ToastUtils.showWarning("该机型暂不支持跳转，请您依照图文教程手动设置")
            }
        }
        findViewById<RoundTextView>(R.id.tv_share).setOnClickListener {
            MarathonRouter.getInstance().handleUri(Uri.parse("http://"), url = "https://race.example/#/sportsConfig")
        }
    }

    /**
     * 初始化导航条
     *
     */
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("运动权限设置")
            .create()
    }

    /**
     * 请求加入电池优化(白名单)
     */
    @SuppressLint("BatteryLife")
    fun requestIgnoreBatteryOptimizations() {
        // The ignore-battery-optimization request exists only from Android M. Earlier versions are
        // treated as already whitelisted, and that state is stored at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val packageName: String = packageName
                val packageURI = Uri.parse("package:$packageName")
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                intent.data = packageURI
                // The answer arrives in onActivityResult under REQUEST_IGNORE_BATTERY. A start
                // failure is only logged and leaves the state unchanged.
                startActivityForResult(intent, REQUEST_IGNORE_BATTERY)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            isDozeModeEnabled = true
            findViewById<RoundTextView>(R.id.tv_doze_mode).text = "已开启"
            SPUtils.put(this, "sp_doze_mode", true)
        }
    }

    /**
     * 获取加入电池优化(白名单)的状态结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK and CANCELED for this request code change anything. A cancel writes false, so
        // the stored value follows the user's latest answer.
        when (resultCode) {
            Activity.RESULT_OK -> if (requestCode == REQUEST_IGNORE_BATTERY) {
                findViewById<RoundTextView>(R.id.tv_doze_mode).text = "已开启"
                SPUtils.put(this, "sp_doze_mode", true)
                isDozeModeEnabled = true
            }
            Activity.RESULT_CANCELED -> if (requestCode == REQUEST_IGNORE_BATTERY) {
                findViewById<RoundTextView>(R.id.tv_doze_mode).text = "未开启"
                SPUtils.put(this, "sp_doze_mode", false)
                isDozeModeEnabled = false
            }
        }
    }

    /**
     * 页面退出时判断开启状态
     *
     */
    override fun onDestroy() {
        // The caller always receives RESULT_OK, whichever steps were done.
        setResult(Activity.RESULT_OK)
        // Example: on HUAWEI, isPowerUsageClicked is preset to true, so the flag is written only
        // if the doze state is on and the auto-start button was tapped. If any one of the three is
        // false, nothing is stored.
        if (!isPermissionReady && isDozeModeEnabled && isPowerUsageClicked && isAutoStartClicked) {
            isPermissionReady = true
            SPUtils.put(this, "sp_permission_ready", true)
        }
        super.onDestroy()
    }

    /**
     * 忽略电池优化
     */
    fun isIgnoringBatteryOptimizations(): Boolean {
        // Returns false below Android M. initDozeModeState handles those versions separately by
        // forcing the doze state on.
        var isIgnoring = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val powerManager =
                getSystemService(POWER_SERVICE) as PowerManager
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
        return isIgnoring
    }

    fun initDozeModeState() {
        // At Android M or lower, the doze step is hidden and counted as done. For example, at API
        // 22 the stored value becomes true and the button shows "已开启".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            findViewById<Group>(R.id.run_doze_mode_group).visibility = View.GONE
            isDozeModeEnabled = true
            SPUtils.put(this, "sp_doze_mode", true)
        }
        // The system-reported whitelist state can only raise the stored value to true; this method
        // never writes false.
        if (isIgnoringBatteryOptimizations()) {
            SPUtils.put(this, "sp_doze_mode", true)
        }
        // Reads the value back so the flag combines both writes above with any answer stored in an
        // earlier visit.
        isDozeModeEnabled = Objects.requireNonNull(SPUtils.get(this, "sp_doze_mode", false)) as Boolean
        findViewById<RoundTextView>(R.id.tv_doze_mode).text =
            if (isDozeModeEnabled) "已开启" else "未开启"
        // Hiding a step's group also presets its clicked flag, so the check in onDestroy can pass
        // without the hidden button. vivo, Meizu, Xiaomi and unlisted brands keep every step
        // visible.
        when (DeviceUtils.getManufacturer()) {
            "smartisan", "HUAWEI" -> {
                findViewById<Group>(R.id.run_power_usage_group).visibility = View.GONE
                isPowerUsageClicked = true
            }
            "OPPO" -> {
                findViewById<Group>(R.id.run_start_group).visibility = View.GONE
                isAutoStartClicked = true
            }
            "vivo", "Meizu", "Xiaomi" -> {
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the whitelist answer apart from other results.
         */
        const val REQUEST_IGNORE_BATTERY = 1001

        /**
         * Opens this screen from any context through the shared launcher helper.
         */
        fun start(context: Context) {
            ActivityUtils.start(context, RunPermissionActivity::class.java)
        }
    }
}
