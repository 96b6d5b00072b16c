/*
 * Hosts the screen for one device model, chosen by the integer "model" intent extra, and drives
 * that device's connection. initView picks a fragment and a stored Bluetooth name for the model
 * and registers a BIOL lifecycle observer for the FileStorage.Options.limit type. When the intent
 * carries a "tooth" device, initView also stores it in SessionViewModel and connects at once. The
 * connect button retries by MAC address under a loading dialog, which onStatusChanged or the
 * EventBus handler dismisses later. The toolbar's right text routes to a settings page for the
 * model, and onDestroy removes the observer and turns auto-connect off.
 */
package com.synonor.lepu.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.Keep
import app.storage.FileStorage
import app.util.AppContext
import app.util.FragmentHelper
import app.util.SharedPrefs
import util.ToastUtils
import base.BaseActivity
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.R
import com.synonor.lepu.base.DeviceInfo
import com.synonor.lepu.databinding.ActivityBleBinding
import com.synonor.lepu.fragment.Bp2Fragment
import com.synonor.lepu.fragment.DuoekFragment
import com.synonor.lepu.fragment.OxyFragment
import com.synonor.lepu.observer.BIOL
import com.synonor.lepu.observer.DeviceObserver
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.utils.DeviceManager
import com.synonor.lepu.viewmodel.MonitorViewModel
import com.synonor.lepu.viewmodel.SessionViewModel
import com.synonor.router.navigator.Router
import device.BluetoothDevice2
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import base.BaseFragment

/**
 * Shows the fragment for the selected device model and connects to the
 * device passed in the intent.
 */
@Route(path = "/lepuBle/homeActivity")
class BleActivity : BaseActivity(), DeviceObserver {

    /**
     * Read from the "tooth" extra in initView; when it is null, neither the automatic connect nor
     * the connect button does anything.
     */
    var tooth : BluetoothDevice2? = null

    private var bleObserver : BIOL? = null

    /**
     * Compared in checkDeviceType; while it is null, every picked device counts as a type change.
     */
    var lastDevice    : DeviceInfo? = null

    /**
     * The first access inflates the layout and installs it as the content view.
     */
    private val binding by lazy { ActivityBleBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Defaults to 0, which matches no branch below; with no extra there is no fragment, the title
     * is empty and the settings button does nothing.
     */
    private val model by lazy { intent.getIntExtra("model", 0) }

    private val settingViewModel by viewModels<MonitorViewModel>()
    private val deviceViewModel  by viewModels<SessionViewModel>()
    private val extraName by lazy { intent.getStringExtra("") }

    private var bluetoothName: String = ""

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // Sets the window background before the layout id is returned.
        window.setBackgroundDrawable(ColorDrawable(AppContext.get().getColor(R.color.lepu_color7F7F7F)))
        return R.layout.activity_ble
    }

    override fun initView() {
        tooth = intent.getParcelableExtra("tooth")
        // The fragment is shown and the observer registered before any connect attempt starts.
        showFragmentForModel(model)
        registerObserver()
        // already get the device info
        tooth?.let {
            // Stored in the activity-scoped view model, so anything observing itemData receives
            // the device.
            deviceViewModel.itemData.value = it
            connectDevice(it)
        }
        binding.connect.setOnClickListener { onConnectClick(it) }
    }

    override fun onDestroy() {
        // Detaches the observer registered in initView, and auto-connect is switched off before
        // super runs.
        lifecycle.removeObserver(bleObserver!!)
        // 关闭自动连接蓝牙
        BleManager.setAutoConnect(false)
        super.onDestroy()
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun showLoading() {
        LoadingUtils.showLoadingWithMessage(this@BleActivity, "连接中")
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(
                when(model) {
                    4 -> getString(R.string.o2ring)
                    8 -> getString(R.string.er2)
                    19 -> getString(R.string.device_bp2)
                    else -> ""
                }
            )
            .setRightText("设备设置")
            .setRightClickListener(::onSettingClick)
            .create()

    }

    /**
     * Any status value hides the loading dialog; runOnUiThread moves the dismissal to the main
     * thread whatever thread calls this.
     */
    override fun onStatusChanged(deviceType: Int, status: Int) {
        runOnUiThread { hideLoading() }
    }

    /**
     * listen to the device connecting status
     */
    private fun registerObserver() {
        // Watches the same device type that connectDevice and onConnectClick pass to BleManager.
        bleObserver = BIOL(this, intArrayOf(FileStorage.Options.limit))
        lifecycle.addObserver(bleObserver!!)
    }

    /**
     * create fragment for device type
     */
    private fun showFragmentForModel(model: Int) {
        // Stays null for an unknown model, so the replace below is skipped and the container stays
        // empty.
        var fragment: BaseFragment? = null
        when (model) {
            4 -> {
                // Each model reads its own SharedPrefs key for the stored Bluetooth name.
                bluetoothName = SharedPrefs.getString("O2Ring", "")
                fragment = BaseFragment.newInstance(OxyFragment::class.java,null)
            }
            8 -> {
                bluetoothName = SharedPrefs.getString("DuoEK", "")
                fragment = BaseFragment.newInstance(DuoekFragment::class.java,null)
            }
            19 -> {
                bluetoothName = SharedPrefs.getString("BP2", "")
                fragment = BaseFragment.newInstance(Bp2Fragment::class.java,null)
            }
        }

        fragment?.let { FragmentHelper.replace(supportFragmentManager, it, R.id.container, false) }
    }

    /**
     * connect the given device
     */
    private fun connectDevice(device: BluetoothDevice2) {
        // The device selection in DeviceManager is brought up to date before the connect call.
        checkDeviceType()
        BleManager.connect(this, FileStorage.Options.limit, device.device)
    }


    /**
     * if the type of current device differs from [lastDevice], update
     * [lastDevice] in [DeviceManager] and select the current device type
     */
    private fun checkDeviceType() {
        // With no picked device nothing changes. If lastDevice has type 4 and the picked device
        // has type 8, onDeviceUpdated(lastDevice) runs and then type 8 is selected; if both are 4,
        // the selection is left alone.
        val currentDevice = DeviceManager.pickDevice()
        if (currentDevice != null) {
            val deviceType = currentDevice.deviceType.toInt()
            if (lastDevice == null || lastDevice!!.deviceType.toInt() != deviceType) {
                DeviceManager.onDeviceUpdated(lastDevice)
                DeviceManager.selectDeviceByType(deviceType)
            }
        }
    }

    /**
     * Each known model routes to its own settings page and passes model on, and that page reads it
     * back as its "model" extra; other models do nothing.
     */
    fun onSettingClick(view: View) {
        when(model) {
            4 -> {
                Router.navigateWithBundle("/lepuBle/O2RingSettingActivity", bundleOf(Pair("model", model)))
            }

            8 -> {
                Router.navigateWithBundle("/lepuBle/DuoekSettingActivity", bundleOf(Pair("model", model)))
            }

            19 -> {
                Router.navigateWithBundle("/lepuBle/Bp2SettingActivity", bundleOf(Pair("model", model)))
            }
        }
    }

    private fun onConnectClick(view: View) {
        // Copied to a local because tooth is a mutable property and could not be smart-cast.
        val bleDevice = tooth
        if (bleDevice != null) {
            val mac = bleDevice.address
            if (mac != null) {
                // Loading stays up until a status change or event 24 or 3 hides it.
                showLoading()
                BleManager.connectByAddress(FileStorage.Options.limit, mac)
            }
        }
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    fun subscribe(eventMessage: EventMessage<*>?) {
        // Only codes 24 and 3 are handled. Code 24 reports that Bluetooth is off; code 3 reports
        // that scanning found nothing, so the scan is also stopped.
        val code = eventMessage?.code
        if (code != null && code == 24) {
            hideLoading()
            ToastUtils.show("没有开启蓝牙")
        } else if (code != null && code == 3) {
            hideLoading()
            BleManager.stopScan()
            ToastUtils.show("没有扫描到设备")
        }
    }
}
