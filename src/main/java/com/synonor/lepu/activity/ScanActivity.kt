/*
 * Runs a scan screen for one Bluetooth device type, chosen by the "model" extra, which also sets
 * the screen title, the connect fragment and the device filter. Before scanning it walks a chain
 * of checks: checkSdkVersion, then checkLocationService, then requestPermissions, then
 * checkBluetoothState, then startScan. Returns from the settings screens re-enter this chain
 * through onActivityResult, and Bluetooth being switched on starts the scan through
 * BluetoothStateReceiver. Scan results arrive as EventBus messages in subscribe, where firstScan,
 * paired and FileStorage.Options.limit decide whether a device is handed to BleActivity, which
 * ends this screen.
 */
package com.synonor.lepu.activity

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.R
import com.synonor.lepu.fragment.ConnectBp2Fragment
import com.synonor.lepu.fragment.ConnectDuoekFragment
import com.synonor.lepu.fragment.ConnectO2Fragment
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.utils.BleStateChecker as BleState
import com.synonor.lepu.utils.DebugLog
import device.BleAdvParser
import device.BluetoothDevice2
import event.EventMessage
import listener.ClickAction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tbruyelle.rxpermissions2.RxPermissions
import app.storage.FileStorage
import app.util.ActivityLauncher
import app.util.AppContext
import app.util.FragmentHelper
import util.ToastUtils

@Route(path = "/lepuBle/scanActivity")
class ScanActivity : BaseActivity() {

    /**
     * 当前显示哪个设备
     */
    private val model by lazy {
        // A missing extra gives 0, which matches none of the cases 4, 8 or 19, so every "when"
        // below falls to its else branch.
        intent.getIntExtra("model", 0)
    }
    private val needPair by lazy {
        // Defaults to true, and startScan reads it only for models 4, 8 and 19.
        intent.getBooleanExtra("needPair", true)
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        window.setBackgroundDrawable(ColorDrawable(AppContext.getContext().getColor(R.color.lepu_color7F7F7F)))
        return R.layout.activity_ble
    }

    private lateinit var navigationBar: DefaultNavigationBar

    override fun initHead() {
        // The title is empty for any model other than 4, 8 or 19, and the rescan button restarts
        // the whole check chain from the Android version check.
        navigationBar = DefaultNavigationBar.Builder(this)
            .setTitle(
                when (model) {
                    4 -> getString(R.string.o2ring)
                    8 -> getString(R.string.er2)
                    19 -> getString(R.string.device_bp2)
                    else -> ""
                }
            )
            .setRightText(getString(R.string.menu_rescan))
            .setRightClickListener { checkSdkVersion() }
            .create()
    }

    override fun showLoading() {
        LoadingUtils.showLoading(this, "搜索中")
    }

    override fun hideLoading() {
        LoadingUtils.dismissLoading()
    }

    override fun initView() {
        /**
         * 跳转到不同的fragment
         */
        fragment = when (model) {
            4 -> {
                // The limit is a shared setting that subscribe compares with device.model, so that
                // only devices of this model are accepted.
                FileStorage.Options.limit = 4
                createO2RingFragment(4)
            }
            8 -> {
                FileStorage.Options.limit = 8
                createEr2Fragment(8)
            }
            19 -> {
                FileStorage.Options.limit = 19
                createBp2Fragment(19)
            }
            else -> {
                // An unknown model still shows the O2 fragment with model 4, but leaves
                // FileStorage.Options.limit at whatever value it already had.
                createO2RingFragment(4)
            }
        }

        // The fragment is added only when the container is empty, so a recreated activity that
        // still holds its fragment gets no second copy, while the field still points to the new
        // instance.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) FragmentHelper.addFragment(supportFragmentManager, fragment, R.id.container)
        // The checks start every time the view is set up.
        checkSdkVersion()
    }

    private fun createBp2Fragment(model: Int, isMultiply: Boolean = false): ConnectBp2Fragment {
        return ConnectBp2Fragment.newInstance(model, isMultiply)
    }

    private fun createEr2Fragment(model: Int, isMultiply: Boolean = false): ConnectDuoekFragment {
        return ConnectDuoekFragment.newInstance(model, isMultiply)
    }

    private fun createO2RingFragment(model: Int, isMultiply: Boolean = false): ConnectO2Fragment {
        return ConnectO2Fragment.newInstance(model, isMultiply)
    }

    private fun hasPermission(permission: String) = RxPermissions(this).isGranted(permission)

    fun checkSdkVersion() {
        val version = Build.VERSION.SDK_INT

        // Below API 24 the only way out is a dialog whose button closes the screen, so no scan is
        // started.
        if (version < Build.VERSION_CODES.N) {
            LoadingUtils.showNormalDialog(
                this,
                "您的手机不支持此功能, 请升级到Android 7.0!",
                "确定",
                object : ClickAction() {
                    override fun onClick() {
                        finish()
                    }
                }
            )
        } else {
            checkLocationService()
        }
    }

    fun checkLocationService() {
        // From API 31 the GPS provider check is skipped. Below that the GPS provider must be on,
        // and the settings screen is opened with locationRequestCode so that returning runs this
        // check again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions()
        } else {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ImageHeaderDialogFragment.Builder(supportFragmentManager)
                    .setTitle("")
                    .setContent("”星河健康”需要开启位置服务")
                    .setCancelText("取消")
                    .setConfirmText("开启")
                    .setOnCancelListener(object : ClickAction() {
                        override fun onClick() {
                            finish()
                        }
                    })
                    .setConfirmListener(object : ClickAction() {
                        override fun onClick() {
                            val intent = Intent()
                            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            startActivityForResult(intent, locationRequestCode)
                        }
                    })
                    .show()
            } else {
                requestPermissions()
            }
        }
    }

    /**
     * 动态申请权限
     */
    fun requestPermissions() {
        // API 31 and later add the BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions to the three
        // permissions asked for on older versions.
        val permissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // Only the first missing permission is requested, and the return below stops the loop
        // there. A grant calls this method again, so with three permissions missing it takes three
        // rounds before checkBluetoothState is reached.
        for (permission in permissionGranted) {
            if (!hasPermission(permission)) {
                RxPermissions(this).requestEach(permission)
                    .subscribe { result ->
                        if (result.granted) {
                            requestPermissions()
                        } else if (result.shouldShowRequestPermissionRationale) {
                            finish()
                        } else if (result.name == Manifest.permission.ACCESS_FINE_LOCATION) {
                            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                                .setTitle("权限请求")
                                .setContent("星河健康向您申请定位权限，以提供蓝牙连接服务")
                                .setCancelText("取消")
                                .setConfirmText("去设置")
                                .setOnCancelListener(object : ClickAction() {
                                    override fun onClick() {
                                        finish()
                                    }
                                })
                                .setConfirmListener(object : ClickAction() {
                                    override fun onClick() {
                                        val packageURI: Uri =
                                            Uri.parse("package:" + packageName)
                                        val intentSetting = Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            packageURI
                                        )
                                        // Reusing locationRequestCode sends the return through
                                        // onActivityResult to checkLocationService, which runs the
                                        // permission check again.
                                        startActivityForResult(intentSetting, locationRequestCode)
                                    }
                                })
                                .show()
                        }
                    }

                return
            }
        }
        checkBluetoothState()
    }

    private fun startScan() {
        // The pairing flag passed on is needPair for models 4, 8 and 19, and false for any other
        // model.
        BleManager.startScan(
            model,
            when (model) {
                4 -> needPair
                8 -> needPair
                19 -> needPair
                else -> false
            })
    }

    /**
     * firstScan is cleared by the first accepted code 5 event, after which code 1 events no longer
     * navigate and the connect tips stop. paired blocks any further code 5 handling once a device
     * has been handed over.
     */
    var firstScan = true  // 是否第一次发现设备
    var paired = false
    private lateinit var fragment: Fragment

    private fun checkBluetoothState() {
        // When Bluetooth is disabled, the dialog only opens the Bluetooth settings; the scan then
        // starts when BluetoothStateReceiver sees STATE_ON. When Bluetooth is unavailable, only a
        // toast is shown.
        BleState.checkBluetoothState { state ->
            when (state) {
                BleState.getStateUnavailable() -> {
                    ToastUtils.show("不支持蓝牙")
                }
                BleState.getStateEnabled() -> {
                    showLoading()
                    startScan()
                }
                BleState.getStateDisabled() -> {
                    ImageHeaderDialogFragment.Builder(supportFragmentManager)
                        .setTitle("")
                        .setContent("”星河健康”需要使用蓝牙功能")
                        .setCancelText("取消")
                        .setConfirmText("开启")
                        .setConfirmListener(object : ClickAction() {
                            override fun onClick() {
                                val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                startActivity(intent)
                            }
                        })
                        .show()
                }
            }
        }
    }

    /**
     * Handled on the main thread at priority 100, so this subscriber runs before EventBus
     * subscribers with lower priority for the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    @Keep
    fun subscribe(event: EventMessage<*>?) {

        // Only codes 1, 3 and 5 are handled; a null event or any other code falls through without
        // effect.
        when (event?.code) {

            1 -> {
                if (firstScan) {
                    // The payload must be a BluetoothDevice2, otherwise the cast throws.
                    goToBleActivity(event.data as BluetoothDevice2)
                }
            }

            // 搜索停止
            3 -> {
                hideLoading()
                BleManager.stopScan()
                ToastUtils.show("没有搜索到设备")
            }

            // 开始配对
            5 -> {

                // A code 5 payload is a map whose two keys hold the found device and its
                // ScanRecord.
                val content = event.data as HashMap<String, Any?>
                val device = content["com.lepu.ble.device.found.device"] as BluetoothDevice2
                val scanResult = content["com.lepu.ble.device.found.scanResult"] as ScanRecord

                // 只显示当前病种的设备
                if (FileStorage.Options.limit != device.model) {
                    return
                }

                if (paired) {
                    return
                }

                hideLoading()
                if (firstScan) {
                    when {
                        // The tip is picked by a substring of the device name, in this order, and
                        // a name matching none of them gets no toast.
                        device.name.contains("DuoEK") -> ToastUtils.show(getString(R.string.scanning_connect_tip))
                        device.name.contains("02") -> ToastUtils.show(getString(R.string.scanning_connect_tip))
                        device.name.contains("BP") -> ToastUtils.show("请按键连接")
                    }
                }

                firstScan = false

                // Only a device whose advertisement passes BleAdvParser.isTargetDevice is opened.
                // Otherwise scanning goes on and later devices are checked in the same way.
                val pair = BleAdvParser.isTargetDevice(scanResult)
                DebugLog.debug("配对结果 = $pair -- ${device.name}")

                // 是否需要配对；如果配对成功就需要去配对
                if (pair) {
                    goToBleActivity(device)
                    // goToBleActivity has already called finish, so this flag stops further code 5
                    // events that arrive before the activity is destroyed.
                    paired = true
                }
            }

        } // end when
    }

    /**
     * Both settings screens opened with startActivityForResult use this code.
     */
    private val locationRequestCode = 20011


    /**
     * 跳转到连接设备页面
     */
    private fun goToBleActivity(bluetoothDevice: BluetoothDevice2) {
        val bundle = Bundle()
        bundle.putInt("model", model)
        // BleActivity receives the same model and the device under the key "tooth".
        bundle.putParcelable("tooth", bluetoothDevice)
        ActivityLauncher.startActivity(bundle, this@ScanActivity, BleActivity::class.java)
        // Finishing leads to onDestroy, which unregisters the receiver and stops the scan.
        finish() // 这里要销毁ScanActivity
    }

    inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            if (intent.action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra reads as 0, and only STATE_ON starts a scan, without running the
                // permission checks again.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON) {
                    showLoading()
                    startScan()
                }
            }
        }
    }

    var stateReceiver: BluetoothStateReceiver? = null
    override fun initData(savedInstanceState: Bundle?) {
        // The receiver is registered here and unregistered in onDestroy, and both use the same
        // stateReceiver field.
        stateReceiver = BluetoothStateReceiver()

        /**
         * 初始化蓝牙状态广播
         */
        IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(stateReceiver, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other request code is ignored.
            locationRequestCode -> {
                checkLocationService()
            }
            else -> {
            }
        }
    }


    override fun onDestroy() {
        // The receiver is unregistered and the scan stopped before the base class tears the
        // activity down.
        unregisterReceiver(stateReceiver)
        BleManager.stopScan()
        super.onDestroy()
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true lets BaseActivity register this activity with EventBus, which is how
        // subscribe receives scan events.
        return true
    }
}
