/*
 * Settings screen for one BLE device chosen by the "model" intent extra. It shows the link and
 * battery, opens separate screens for the blood-oxygen and pulse-rate reminders, sets the
 * vibration level and can reset the device. All device state lives in oxyInfo, which is filled by
 * event 19 replies to queryStatus. Those queries are sent from onResume and from onStatusChanged
 * when the device connects, and updateStatusViews redraws the labels from oxyInfo. The vibration
 * picker sends its command, waits a fixed 8 seconds, then writes the chosen level into oxyInfo
 * itself. On destroy the link is kept alive or dropped according to the switch flag read at start.
 */
package com.synonor.lepu.activity

import android.os.Handler
import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.R
import com.synonor.lepu.cmd.OxyBleResponse
import com.synonor.lepu.databinding.ActivityO2ringSettingBinding
import com.synonor.lepu.observer.BIOL
import com.synonor.lepu.observer.DeviceObserver
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.utils.PresetValues
import com.synonor.router.navigator.Router
import device.BleSession
import listener.ClickAction
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

@Route(path = "/lepuBle/O2RingSettingActivity")
class O2RingSettingActivity : BaseActivity(), DeviceObserver {
    // 加载布局并设置为内容视图
    private val binding by lazy {
        // The first access, in initView, installs the layout, so no view can be touched before
        // that point.
        ActivityO2ringSettingBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val model by lazy {
        // 0 when the extra is missing; every BleManager call on this screen is keyed by it.
        intent.getIntExtra("model", 0)
    }
    private var observer: BIOL? = null
    /**
     * Read once at start; in onDestroy, true keeps the link alive and false disconnects.
     */
    private var switchEnabled: Boolean = false
    override fun initView() {
        super.initView()
        DefaultNavigationBar.Builder(this).setTitle("设备设置").create()
        binding.tvDeviceConnState.text =
            if (BleManager.isConnected(model)) "已连接" else "未连接"
        updateBatteryText()
        switchEnabled = BleManager.isSwitchEnabled(model)
        BleManager.keepAlive(model)
        //blood-oxygen remind
        binding.rlOxyRemind.setOnClickListener {
            // Each settings row first checks the link; when it is down, only a toast is shown.
            if (BleManager.isConnected(model)) {
                // Passes the current reminder values on; until the first event 19 arrives, oxyInfo
                // is null and these entries are null too.
                Router.navigateWithBundle(
                    "/lepuBle/O2RingSettingOxygenActivity", bundleOf(
                        "model" to model,
                        "switch" to oxyInfo?.switchState,
                        "oxygen_value" to oxyInfo?.oxygenValue
                    )
                )
            } else {
                ToastUtils.show("断开连接")
            }
        }
        binding.rlPrRemind.setOnClickListener {
            if (BleManager.isConnected(model)) {
                // The pulse-rate screen gets both the low and the high threshold besides the
                // switch.
                Router.navigateWithBundle(
                    "/lepuBle/O2RingSettingPrActivity", bundleOf(
                        "model" to model,
                        "switch" to oxyInfo?.prSwitchState,
                        "pr_low_value" to oxyInfo?.prLowValue,
                        "pr_high_value" to oxyInfo?.prHighValue
                    )
                )
            } else {
                ToastUtils.show("断开连接")
            }
        }
        binding.rlVibrateIntensity.setOnClickListener {
            if (BleManager.isConnected(model)) {
                showVibratePicker()
            } else {
                ToastUtils.show("断开连接")
            }
        }
        binding.tvReset.setOnClickListener {
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .title("")
                .desc("它将恢复默认设置并擦除设备上的所有数据.")
                .cancelText("取消")
                .confirmText("继续")
                .onConfirm(object : ClickAction() {
                    override fun onClick() {
                        // Sent as soon as the dialog is confirmed; this path checks no connection
                        // state.
                        BleManager.resetDevice(model)
                    }
                })
                .show()
        }
        registerObserver()

    }

    private fun registerObserver() {
        observer = BIOL(
            this, intArrayOf(
                model
            )
        )
        lifecycle.addObserver(observer!!)
    }

    /**
     * 更新电池信息
     */
    private fun updateBatteryText() {
        // A start of 1 or 2 shows the charging label; otherwise end is shown as a percentage, for
        // example end 64 gives the battery text followed by "64%".
        val bp = BleSession.range

        if (bp != null) {
            val bs = bp.start
            val battery = bp.end
            when (bs) {
                1, 2 -> binding.tvDevicePower.text = "充电中"
                else -> binding.tvDevicePower.text = getString(R.string.battery) + battery + "%"
            }
        }
    }

    //切换显示
    private var oxyInfo: OxyBleResponse.OxyInfo? = null
    private fun updateStatusViews(){
        if(oxyInfo != null) {
            // Replaces the text from updateBatteryText with the device-reported value, joined by a
            // space and with no percent sign.
            binding.tvDevicePower.text = getString(R.string.battery) + " " + oxyInfo?.battery
            //blood-oxygen
            binding.tvOxyRemindState.setText(
                if (oxyInfo?.switchState == 1) {
                    R.string.open_ing
                } else {
                    R.string.close_ing
                }
            )
            //pulse rate
            binding.tvPrRemindState.setText(
                if (oxyInfo?.prSwitchState == 1) {
                    R.string.open_ing
                } else {
                    R.string.close_ing
                }
            )
            //motor
            oxyInfo?.let {
                // PresetValues turns the numeric level into the label text.
                PresetValues.setLevelLabel(this, it.vibrateIntensity, binding.tvVibrateIntensityState)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (BleManager.isConnected(model)) {
            showLoading()
            // Status is queried 200 ms after resume; the event 19 branch hides the loading dialog
            // opened here.
            Handler().postDelayed(
                { BleManager.queryStatus(model) },
                200
            )
        }

    }
    /**
     * 选择震动强度
     */
    private var vibrateIntensity: Int = 0
    private fun showVibratePicker() {
        // The picked row index options1 is used to look up getStepOptions, so that list must match
        // getLevelLabels in order and length.
        val options = PresetValues.getLevelLabels(this)
        val levelPopup = OptionsPickerBuilder(this) { options1: Int, options2: Int, options3: Int, view: View? ->
            showLoading()
            val value = PresetValues.getStepOptions()[options1]
            vibrateIntensity = value
            BleManager.sendCommand(model,"SetMotor", vibrateIntensity)
            // The 8-second timer does not wait for a reply: afterwards the dialog is hidden and
            // the chosen level is written into oxyInfo, but only if oxyInfo already exists.
            io.reactivex.Observable.timer(8000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    hideLoading()
                    oxyInfo?.vibrateIntensity = vibrateIntensity
                    updateStatusViews()
                }
        }.build<String>()
        // One column only; the second and third option lists are null.
        levelPopup.setPicker(options, null, null)
        levelPopup.show()
    }

    /**
     * 处理设备返回的事件
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun subscribe(event: EventMessage<*>?) {
        when (event?.code) {
            19 -> {
                hideLoading()
                val data = event.data
                // A null payload still hides the loading dialog but leaves oxyInfo unchanged.
                if(data != null) {
                    // The cast is unchecked, so a payload of another type throws here.
                    this.oxyInfo = data as OxyBleResponse.OxyInfo
                    updateStatusViews()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The !! relies on registerObserver having run in initView.
        lifecycle.removeObserver(observer!!)
        if (switchEnabled) {
            BleManager.keepAlive(model)
        } else {
            BleManager.disconnect(model)
        }

    }

    override fun isRegisterEventBus(): Boolean =
        true

    override fun onStatusChanged(deviceId: Int, state: Int) {
        // Only state 1 counts as connected; on connect the status is queried again so oxyInfo gets
        // refreshed.
        binding.tvDeviceConnState.text =
            if (state == 1) "已连接" else "未连接"
        if (state == 1) {
            BleManager.queryStatus(model)
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

}
