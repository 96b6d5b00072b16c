/*
 * Shows four switches, each mirroring a SharedPrefs boolean key such as distance_broadcast_switch
 * that defaults to true. initView loads the stored values into the switches and only then attaches
 * listeners that write every change straight back, so the screen keeps no state of its own. start
 * passes the sport type as the "sport_type" extra.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import base.BaseActivity
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.util.ActivityLauncher
import app.util.SharedPrefs

/**
 * 语音播报设置
 */
class VoiceBroadcastSettingActivity : BaseActivity() {

    companion object {

        fun start(context: Context, sportType: Int) {
            val bundle = Bundle()
            bundle.putInt("sport_type", sportType)
            ActivityLauncher.startActivity(bundle, context, VoiceBroadcastSettingActivity::class.java)
        }
    }

    /**
     * Read only on first access; an intent without "sport_type" yields 1.
     */
    private val sportType: Int by lazy { intent.getIntExtra("sport_type", 1) }
    /**
     * The first read inflates the layout and installs it as the content view.
     */
    private val binding by lazy(VoiceBroadcastSettingBindingInflater(this))


    override fun initHead() {
        DefaultNavigationBar
            .Builder(this)
            .setTitle("语音播报内容")
            .build()
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_voice_broadcast_setting
    }

    override fun initView() {
        binding?.let {
            // Stored values are applied before any listener exists, so loading them neither
            // records a tracker event nor rewrites SharedPrefs; a key never written reads as true,
            // so all four start switched on.
            it.tbTotalDistancePause.isChecked = SharedPrefs.getBoolean("distance_broadcast_switch", true)
            it.tbTotalDurationPause.isChecked = SharedPrefs.getBoolean("duration_broadcast_switch", true)
            it.tbGoalRunPause.isChecked = SharedPrefs.getBoolean("goalRun_broadcast_switch", true)
            it.tbCirclePause.isChecked = SharedPrefs.getBoolean("circle_broadcast_switch", true)

            it.tbTotalDistancePause.setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                // Each toggle is persisted the moment it changes, with no save step on leaving the
                // screen.
                SharedPrefs.putBoolean("distance_broadcast_switch", isChecked)
            }

            it.tbTotalDurationPause.setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                SharedPrefs.putBoolean("duration_broadcast_switch", isChecked)
            }

            it.tbGoalRunPause.setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                SharedPrefs.putBoolean("goalRun_broadcast_switch", isChecked)
            }

            it.tbCirclePause.setOnCheckedChangeListener { buttonView, isChecked ->
                Tracker.onCheckedChanged(buttonView, isChecked)
                SharedPrefs.putBoolean("circle_broadcast_switch", isChecked)
            }
        }
    }
}
