/*
 * Screen shown just before a treadmill run. initData copies the connected BLE device, its GATT
 * UUIDs and the race or task settings out of the launching intent. Nothing else happens until the
 * start button is pressed. Then the BLE fields are packed into a TreadmillParamsBean and handed
 * with the rest to RunningActivity.startRun. A listener is also registered that closes this screen
 * when RunningActivity fires it. The navigation bar button, which drops every BLE connection
 * first, is the only way to leave.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.clj.fastble.data.BleDevice
import com.clj.fastble.BleManager
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityTreadmillBinding
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.keeprunningsdk.data.bean.TreadmillParamsBean
import base.BaseActivity
import app.task.Task2

class TreadmillActivity : BaseActivity() {

    private var navigationBar: DefaultNavigationBar? = null
    private var bleDevice: BleDevice? = null
    private var serviceUuid: String? = null
    private var notifyCharacteristicUuid: String? = null
    private var writeControlCharacteristicUuid: String? = null
    private var writeUnlockCharacteristicUuid: String? = null

    private var raceId: String? = null
    private var isGameRun: Boolean = false
    private var playAudioValue: Int = 0
    private var limitDistance: Double = 0.0

    private var task: String? = ""
    private var runName: String? = ""
    private var teamRunInfo: String? = null
    private var taskInfo: Task2? = null
    private var runDistance: Double = 0.0
    private var userRegistrationRecordId: String? = ""

    /**
     * The first access inflates the layout and calls setContentView with its root, so the click
     * listener set in initView is attached to the views that end up on screen.
     */
    private val binding: ActivityTreadmillBinding by lazy {
        ActivityTreadmillBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.activity_treadmill
    }

    override fun initData(bundle: Bundle?) {
        // Extras are read without checks, so any missing string stays null. The five BLE values
        // are later dereferenced with !!, so a launch without them crashes on the start click.
        bleDevice = intent.getParcelableExtra("getBleDevice")
        serviceUuid = intent.getStringExtra("serviceUUID")
        notifyCharacteristicUuid = intent.getStringExtra("notifyCharacteristicUUID")
        writeControlCharacteristicUuid = intent.getStringExtra("writeControlCharacteristicUUID")
        writeUnlockCharacteristicUuid = intent.getStringExtra("writeUnlockCharacteristicUUID")

        raceId = intent.getStringExtra("race_id")
        userRegistrationRecordId = intent.getStringExtra("userRegistrationRecordId")
        isGameRun = intent.getBooleanExtra("is_game_run", false)
        task = intent.getStringExtra("task")
        runName = intent.getStringExtra("run_name")
        teamRunInfo = intent.getStringExtra("team_run_info")
        playAudioValue = intent.getIntExtra("play_Audio_Value", 0)
        runDistance = intent.getDoubleExtra("run_distance", 0.0)
        limitDistance = intent.getDoubleExtra("limit_Distance", 0.0)

        // The task JSON is parsed only when it is non-empty. An empty or absent string leaves
        // taskInfo null, while the raw string is still forwarded to startRun.
        if (!task.isNullOrEmpty())
            taskInfo = Gson().fromJson(task, Task2::class.java)
    }

    override fun initHead() {
        super.initHead()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

        navigationBar = DefaultNavigationBar.Builder(this)
            .setTitle("连接设备")
            .setShowDivider(false)
            .setLeftClickListener { v: View ->
                Tracker.onClick(v)
                // Every BLE connection held by BleManager is closed before the screen finishes,
                // not only the one stored in bleDevice.
                BleManager.getInstance().disconnectAllDevice()
                finish()
            }.create()
    }

    override fun initView() {
        super.initView()
        binding.tvStart.setOnClickListener { v: View ->
            Tracker.onClick(v)
            // throttled click with the default interval
            with(ClickThrottle) {
                // Both the run launch and the listener registration sit inside the throttled
                // block, so they are filtered together.
                v.throttle {
                    val treadmillParamsBean = TreadmillParamsBean(
                        bleDevice!!,
                        serviceUuid!!,
                        notifyCharacteristicUuid!!,
                        writeControlCharacteristicUuid!!,
                        writeUnlockCharacteristicUuid!!,
                    )
                    val context = this@TreadmillActivity
                    RunningActivity.startRun(
                        context,
                        1,
                        raceId,
                        runName,
                        runDistance,
                        isGameRun,
                        task,
                        false,
                        teamRunInfoJson = teamRunInfo,
                        limit_Distance = limitDistance,
                        userRegistrationRecordId = userRegistrationRecordId,
                        sportType = 6,
                        treadmillParams = treadmillParamsBean
                    )
                    // This replaces whatever listener RunningActivity held before. When it fires,
                    // this intermediate screen finishes.
                    RunningActivity.lockStateListener = {
                        finish()
                    }
                }
            }

        }
    }

    /**
     * The empty override makes the system back action do nothing here, leaving the navigation bar
     * button, which also disconnects BLE, as the only exit.
     */
    override fun onBackPressed() {
    }
}
