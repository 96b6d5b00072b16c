/*
 * Shows and controls one device's settings, with the model number taken from the "model" extra.
 * initView fills in the connection status and battery, records whether the switch was on, asks
 * BleManager to sync settings and registers a BIOL observer. After that, onStatusChanged keeps the
 * status text and battery visibility current. The switch state arrives later as EventBus code 23,
 * which also closes the loading dialog that onResume opens before a delayed reconnect. On destroy,
 * the switch state recorded at start decides between syncing settings again and calling
 * disconnectAfter.
 */
package com.synonor.lepu.activity

import android.os.Handler
import android.view.View
import androidx.annotation.Keep
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.R
import com.synonor.lepu.databinding.ActivityBp2SettingBinding
import com.synonor.lepu.observer.BIOL
import com.synonor.lepu.observer.DeviceObserver
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.views.SwitchButton
import device.BleSession
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

/**
 * Settings page of the BP2 device: connection status, battery, switch and reset.
 */
@Route(path = "/lepuBle/Bp2SettingActivity")
class Bp2SettingActivity : BaseActivity(), DeviceObserver {

    private val binding by lazy { ActivityBp2SettingBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Defaults to 0 when the extra is missing; every BleManager call in this page uses this value.
     */
    private val model by lazy { intent.getIntExtra("model", 0) }

    /**
     * switch state reported by the device, shown through [updateSwitch]
     */
    private var switchChecked  = false
    /**
     * Read once in initView and only consulted in onDestroy, so toggles made on this page do not
     * change it.
     */
    private var savedSwitch    = false
    private var bleObserver : BIOL? = null

    /**
     * pass the switch state to the device
     */
    private fun onSwitchChanged(button: SwitchButton?, isChecked: Boolean) {
        // Sends each change straight to the device for this model without waiting for a reply.
        BleManager.setSwitch(model, isChecked)
    }

    /**
     * ask for confirmation before resetting the device
     */
    private fun onResetClick(view: View) {
        // Only the confirm button goes on to onResetConfirmed; cancelling does nothing.
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setTitle("")
            .setDesc("它将恢复默认设置并擦除设备上的所有数据.")
            .setCancelText("取消")
            .setConfirmText("继续")
            .setOnConfirmListener { onResetConfirmed() }
            .show()
    }

    /**
     * runs after the reset was confirmed
     */
    private fun onResetConfirmed() {
        // Confirming sends the reset; event 16 reports that the factory reset finished.
        disconnectDevice()
    }

    /**
     * reconnect device
     */
    private fun reconnectDevice() {
        BleManager.reconnect(model)
    }

    /**
     * listen to the device connecting status
     */
    private fun registerObserver() {
        bleObserver = BIOL(this, intArrayOf(model))
        lifecycle.addObserver(bleObserver!!)
    }

    /**
     * set the connect status
     */
    override fun onStatusChanged(deviceType: Int, status: Int) {
        // Status 1 shows connected together with the battery line, and status 2 shows disconnected
        // and hides that line; any other value leaves the views as they are.
        when (status) {
            1 -> {
                binding.tvBp2pSettingStatus.text = "已连接"
                binding.tvBp2pSettingBattery.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvBp2pSettingStatus.text = "未连接"
                binding.tvBp2pSettingBattery.visibility = View.GONE
            }
        }

    }

    /**
     *  reset device
     */
    private fun disconnectDevice() {
        // With no connection a toast shows instead of a reset call.
        if (BleManager.isConnected(model)) {
            BleManager.resetDevice(model)
        } else ToastUtils.show("断开连接")
    }

    /**
     * refresh the battery information
     */
    private fun updateBattery() {
        // A null range leaves the battery text unchanged. A start of 1 or 2 shows the charging
        // text; otherwise end is the percentage, so start 0 and end 75 show the battery label
        // followed by 75%.
        val range = BleSession.range
        if (range != null) {
            val start = range.start
            val end = range.end
            var state: String
            if (start == 1 || start == 2) {
                state = "充电中"
                binding.tvBp2pSettingBattery.text = state
            } else {
                state = getString(R.string.battery) + end + "%"
                binding.tvBp2pSettingBattery.text = state
            }
        }
    }
    /**
     * refresh the switch
     */
    private fun updateSwitch() {
        // Writes the state last delivered by event 23 into the switch view.
        binding.btnSwitchBtn?.isChecked = switchChecked
    }

    override fun showLoading() {
        LoadingUtils.showDefaultLoading()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initView() {
        super.initView()
        DefaultNavigationBar.Builder(this)
            .setTitle("设备信息")
            .create()
        // The status text comes from a direct query here, before the observer exists, so it is
        // filled even if no status change ever arrives.
        val isConnected = BleManager.isConnected(model)
        binding.tvBp2pSettingStatus.text = if (isConnected) "已连接" else "未连接"
        updateBattery()
        // Captured before the sync request below, so it holds the state BleManager reported when
        // the page opened.
        savedSwitch = BleManager.isSwitchOn(model)
        BleManager.syncSettings(model)
        binding.btnSwitchBtn.setOnCheckedChangeListener { button, isChecked -> onSwitchChanged(button, isChecked) }
        binding.tvReset.setOnClickListener { onResetClick(it) }
        registerObserver()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Only a connected device gets the loading dialog and the reconnect, which runs 200 ms
        // later; the dialog closes only when event 23 arrives.
        if (BleManager.isConnected(model)) {
            showLoading()
            Handler().postDelayed({ reconnectDevice() }, 200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed after super.onDestroy has run.
        lifecycle.removeObserver(bleObserver!!)

        if (savedSwitch) {
            BleManager.syncSettings(model)
        } else BleManager.disconnectAfter(model)
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun subscribe(eventMessage: EventMessage<*>?) {
        val code : Int? = eventMessage?.code
        if (code != null && code == 23) {
            // The payload of event 23 is cast to Boolean, so that event must carry one.
            switchChecked = eventMessage?.data as Boolean
            updateSwitch()
            hideLoading()
        } else if (code != null && code == 16) {
            ToastUtils.show("恢复出厂设置已完成")
        }
    }
}
