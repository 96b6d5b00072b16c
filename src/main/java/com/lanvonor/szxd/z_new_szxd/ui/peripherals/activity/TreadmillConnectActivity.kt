/*
 * Takes the user from the treadmill connection tip to BLE scanning, after making sure location
 * service is on and every required Bluetooth and location permission is granted, and then
 * configures BleManager. initView starts the chain. checkLocationEnabled either prompts for the
 * location settings or calls requestBlePermissions. That method asks for one missing permission at
 * a time and is re-entered from onPermissionResult after each grant, until nothing is missing and
 * startBleConnection runs. Returning from any settings screen goes through onActivityResult, which
 * restarts the chain. The fragment field tracks whether the tip or the scan fragment fills the
 * container, and both back paths use it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.fragment.ConnectTipFragment
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.fragment.TreadmillScanFragment
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanRuleConfig
import app.util.FragmentHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tbruyelle.rxpermissions2.Permission
import listener.ClickAction
import base.BaseActivity

class TreadmillConnectActivity: BaseActivity() {

    /**
     * Holds the fragment currently placed in R.id.container. initView and showFragment keep it in
     * step, and the back handling decides by its type.
     */
    private lateinit var fragment: Fragment
    
    /**
     * Used for both the location settings launch and the app details settings launch.
     * onActivityResult ignores the code, so either return re-runs the location check.
     */
    private val locationRequestCode = 20011

    /**
     * These public values are read from the launching intent on first access, using the same keys
     * and defaults as TreadmillActivity.
     */
    val raceId: String? by lazy { intent.getStringExtra("race_id") }
    val isGameRun: Boolean by lazy { intent.getBooleanExtra("is_game_run", false) }
    val playAudioValue: Int by lazy { intent.getIntExtra("play_Audio_Value", 0) }
    val limitDistance: Double by lazy { intent.getDoubleExtra("limit_Distance", 0.0) }

    val task: String? by lazy { intent.getStringExtra("task") }
    val runName: String? by lazy { intent.getStringExtra("run_name") }
    val teamRunInfo: String? by lazy { intent.getStringExtra("team_run_info") }
    val runDistance: Double by lazy { intent.getDoubleExtra("run_distance", 0.0) }
    val userRegistrationRecordId: String? by lazy { intent.getStringExtra("userRegistrationRecordId") }



    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_treadmill_connect
    }

    override fun initHead() {
        super.initHead()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

        DefaultNavigationBar.Builder(this)
            .setTitle("连接设备")
            .setShowDivider(false)
            .setLeftClickListener{v: View ->
                Tracker.onClick(v)
                handleBackClick(v)
            }.create()
    }

    override fun initView() {
        super.initView()

        checkLocationEnabled()
        // Reuses a fragment already in the container, such as after the activity is recreated, and
        // creates the tip fragment only when none exists. The isAdded check keeps it from being
        // added twice.
        fragment = supportFragmentManager.findFragmentById(R.id.container) ?: ConnectTipFragment.newInstance(0)
        if (!fragment.isAdded) FragmentHelper.addFragment(supportFragmentManager, fragment, R.id.container)
    }

    private fun hasPermission(permission: String) : Boolean{
        return RxPermissions(this)
            .isGranted(permission)
    }

    /**
     * A grant loops back to requestBlePermissions to find the next missing permission. A denial
     * while a rationale can still be shown closes the screen. A permanent denial of fine location
     * offers the app settings page, and returning from it re-enters checkLocationEnabled. A
     * permanent denial of any other permission ends the chain with no dialog and no BLE setup.
     */
    private fun onPermissionResult(result: Permission) {
        if (result.granted) {
            //请求蓝牙权限
            requestBlePermissions()
        } else {
            if (result.shouldShowRequestPermissionRationale) {
                finish()
            } else if (result.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //权限被拒绝
                //弹出提示，请求位置权限
                ImageHeaderDialogFragment.Builder(supportFragmentManager)
                    .setTitle("权限请求")
                    .setContent("示例应用向您申请定位权限，以提供蓝牙连接服务")
                    .setCancelText("取消")
                    .setConfirmText("去设置")
                    .setOnCancelListener(object : ClickAction() {
                        override fun onClick() {
                            finish()
                        }
                    }).setOnConfirmListener(object : ClickAction() {
                        override fun onClick() {
                            //打开设置页面
                            val packageUri = Uri.parse("package:$packageName")
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
                            startActivityForResult(intent, locationRequestCode)
                        }
                    }).show()

            }
        }
    }

    /**
     * Configures the shared BleManager: up to 2 reconnect attempts 1000 ms apart, writes split
     * into 20-byte chunks, and 3000 ms connect and operation timeouts. Scan rules limit results to
     * devices named YP or yp, with auto-connect and a 6000 ms scan timeout. No scan is started
     * here; only the rules are set.
     */
    private fun startBleConnection() {
        val handler = BleManager.getInstance()
        handler.init(application)
        handler.enableLog(true)
            .setReConnectCount(2, 1000)
            .setSplitWriteNum(20)
            .setConnectOverTime(3000)
            .setOperateTimeout(3000)
        val bleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, "YP", "yp")
            .setAutoConnect(true)
            .setScanTimeOut(6000)
            .build()
        handler.initScanRule(bleConfig)
    }

    private fun checkLocationEnabled() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with only network location enabled still
        // gets the dialog.
        val locationProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!locationProviderEnabled) {
            //弹出提示对话框
            ImageHeaderDialogFragment.Builder(supportFragmentManager)
                .setTitle("")
                .setContent("”示例应用”需要开启位置服务")
                .setCancelText("取消")
                .setConfirmText("开启")
                .setOnCancelListener(object : ClickAction() {
                    override fun onClick() {
                        finish()
                    }
                })
                .setOnConfirmListener(object : ClickAction() {
                    override fun onClick() {
                        //打开设置页面
                        val intent = Intent()
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        startActivityForResult(intent, locationRequestCode)
                    }
                }).show()
        } else {
            //请求权限
            requestBlePermissions()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestBlePermissions() {

        val permissionRequired = ArrayList<String>()

        permissionRequired.add(Manifest.permission.BLUETOOTH)

        permissionRequired.add(Manifest.permission.BLUETOOTH_ADMIN)

        permissionRequired.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissionRequired.add(Manifest.permission.BLUETOOTH_CONNECT)
            permissionRequired.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        // Stops at the first missing permission and requests only that one, returning before
        // startBleConnection. Because the callback restarts this walk, BLE setup runs only once
        // all are granted. For example, on Android 12 with only BLUETOOTH_SCAN missing, four
        // checks pass and one request is made.
        permissionRequired.forEach {
            if (!hasPermission(it)) {
                //申请权限
                RxPermissions(this)
                    .requestEach(it)
                    .subscribe {
                            response -> onPermissionResult(response)
                    }
                return
            }
        }
        startBleConnection()

    }

    /**
     * Switches to the scan fragment for true and the tip fragment for false. Each call creates a
     * new instance instead of reusing the previous one.
     */
    fun showFragment(isShow:Boolean) {
        fragment = if(isShow) TreadmillScanFragment.newInstance(0) else ConnectTipFragment.newInstance(0)
        FragmentHelper.replaceFragment(supportFragmentManager, fragment, R.id.container,false)
    }

    /**
     * Same logic as handleBackClick: from the scan fragment, back returns to the tip fragment, and
     * from the tip fragment it closes the activity.
     */
    override fun onBackPressed() {
        if(fragment is TreadmillScanFragment){
            showFragment(isShow = false)
        }else{
            finish()
        }
    }

    private fun handleBackClick(v: View) {
        if(fragment is TreadmillScanFragment){
            showFragment(isShow = false)
        }else{
            finish()
        }
    }

    /**
     * Re-checks location on every result, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        checkLocationEnabled()
    }
}
