/*
 * Shows the connection state and battery of one BLE device, picked by the "model" intent extra,
 * and lets the user flip a device switch or reset the device. initView fills the labels, wires the
 * toggle and the reset dialog, and registers a BIOL lifecycle observer that reports link changes
 * through onStatusChanged. Device replies arrive as EventBus messages in subscribe, which stores
 * the confirmed switch state and unlocks the toggle through updateSwitchView. A toggle stays
 * locked from the moment it is flipped until such a reply comes in, or until the disconnected
 * branch of setSwitchState runs.
 */
package com.synonor.lepu.activity

import android.os.Handler
import androidx.annotation.Keep
import app.storage.FileStorage
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.R
import com.synonor.lepu.cmd.DeviceSettings
import com.synonor.lepu.databinding.ActivityDuoekSettingBinding
import com.synonor.lepu.observer.BIOL
import com.synonor.lepu.observer.DeviceObserver
import com.synonor.lepu.utils.BleManager
import device.BleSession
import listener.ClickAction
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/lepuBle/DuoekSettingActivity")
class DuoekSettingActivity : BaseActivity(), DeviceObserver {
    // 加载布局并设置为内容视图
    private val binding by lazy {
        ActivityDuoekSettingBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val model by lazy {
        // Falls back to 0 when the extra is missing; every BleManager call on this screen is keyed
        // by this number.
        intent.getIntExtra("model", 0)
    }
    private var observer: BIOL? = null
    /**
     * Read once in initView; onDestroy uses it to choose between keeping the link alive and
     * disconnecting.
     */
    private var switchEnabled: Boolean = false
    /**
     * Last switch state the device reported (events 14 and 15); updateSwitchView restores the
     * toggle to it, which undoes a user flip the device did not confirm.
     */
    private var switchChecked: Boolean = false
    override fun initView() {
        super.initView()
        DefaultNavigationBar.Builder(this).setTitle("设备信息").create()
        binding.tvConnect.text =
            if (BleManager.isConnected(model)) "已连接" else "未连接"
        updateBatteryText()
        switchEnabled = BleManager.isSwitchEnabled(model)
        BleManager.keepAlive(model)
        // Both branches lock the toggle before sending, so a second command cannot start while one
        // is pending; only updateSwitchView unlocks it.
        binding.btnSwitchBtn.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                binding.btnSwitchBtn.isClickable = false
                binding.btnSwitchBtn.isEnabled = false
                setSwitchState(true)
            } else {
                binding.btnSwitchBtn.isClickable = false
                binding.btnSwitchBtn.isEnabled = false
                setSwitchState(false)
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
                        disconnectDevice()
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
        // observer was assigned just above, and onDestroy relies on that when it removes it with
        // !!.
        lifecycle.addObserver(observer!!)
    }

    /**
     * 设置开关状态
     */
    private fun setSwitchState(on: Boolean) {
        val device = BleManager
        // When the device is offline nothing is sent; the toast shows and the toggle returns to
        // the last confirmed state, which also unlocks it.
        if (device.isConnected(model)) {
            // Only the switch value comes from the user; state, count and index are copied from
            // FileStorage and sent along with it.
            val settings = DeviceSettings()
            settings.isSwitchOn = on
            settings.state = FileStorage.state
            settings.count = FileStorage.count
            settings.index = FileStorage.index
            device.setParams(
                model,
                settings.isSwitchOn,
                settings.state,
                settings.count,
                settings.index
            )
        } else {
            ToastUtils.show("断开连接")
            updateSwitchView()
        }
    }

    /**
     * 重置设备
     */
    private fun disconnectDevice() {
        val device = BleManager
        // Sends the reset command only while connected and changes no local state; the completion
        // toast comes later, from event 16 in subscribe.
        if (device.isConnected(model)) {
            device.resetDevice(model)
        } else {
            ToastUtils.show("断开连接")
        }
    }

    /**
     * 更新电池信息
     */
    private fun updateBatteryText() {
        // range is read as a pair: a start of 1 or 2 shows the charging label, any other start
        // shows end as a percentage. For example, start 0 and end 80 gives the battery text
        // followed by "80%". A null range leaves the label unchanged.
        val bp = BleSession.range

        if (bp != null) {
            val bs = bp.start
            val battery = bp.end
            when (bs) {
                1, 2 -> binding.tvEle.text = "充电中"
                else -> binding.tvEle.text = getString(R.string.battery) + battery + "%"
            }
        }
    }

    //切换显示
    private fun updateSwitchView() {
        if (binding.btnSwitchBtn != null) {
            // Ends the lock set by the change listener and shows the device-confirmed value.
            binding.btnSwitchBtn.isChecked = switchChecked
            binding.btnSwitchBtn.isClickable = true
            binding.btnSwitchBtn.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (BleManager.isConnected(model)) {
            showLoading()
            // Device info is requested 200 ms after resume; the loading dialog opened here is
            // hidden by the event 14 branch.
            Handler().postDelayed(
                { BleManager.readDeviceInfo(model) },
                200
            )
        }

    }

    /**
     * 处理设备返回的事件
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun subscribe(event: EventMessage<*>?) {
        // A null event gives a null code, which falls to the empty else.
        when (event?.code) {
            14 -> {
                hideLoading()
                // This local model holds the parsed DeviceSettings and hides the model field
                // inside this branch.
                val model = DeviceSettings.parse(event.data as ByteArray)
                switchChecked = model.isSwitchOn
                updateSwitchView()
            }
            15 -> {
                // The payload is cast directly, so a non-Boolean payload throws here.
                switchChecked = event.data as Boolean
                updateSwitchView()
            }
            13 -> {
                // Asks for the device info again; the reply returns as event 14 and refreshes the
                // toggle.
                BleManager.readDeviceInfo(model)
            }
            16 -> {
                ToastUtils.show("恢复出厂设置已完成")
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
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
        // Only state 1 counts as connected; on connect the device status is queried again.
        binding.tvConnect.text = if (state == 1) "已连接" else "未连接"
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
