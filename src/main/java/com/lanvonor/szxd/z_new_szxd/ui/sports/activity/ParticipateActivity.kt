/*
 * Pre-run screen for a race the user has joined. It reads a MyMatchBean that start stores under
 * "EXTRA_INFO" and shows its image, name and distance. A slide switch picks a mode, and the start
 * button passes that mode together with the bean's item id, name and distance to
 * RunningActivity.startRun. selectedMode is the state shared by the switch listener and the start
 * button.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.synonor.common.utils.loadImageWithDefaults
import com.synonor.community.utils.SportFormatUtils
import lib.app.shared.util.track.EventTracker
import base.BaseActivity
import app.util.ActivityStack
import app.util.ActivityLauncher as ActivityUtils
import com.lanvonor.szxd.R
import com.synonor.race.bean.MyMatchBean
import com.lanvonor.szxd.z_new_szxd.widget.MultiSlideSwitch
import com.gyf.immersionbar.ImmersionBar

class ParticipateActivity: BaseActivity() {

    var matchBean: MyMatchBean? = null
    /**
     * Set by the switch: position 1 stores 0 and position 2 stores 1. It stays 0 until the switch
     * moves.
     */
    var selectedMode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        setContentView(R.layout.activity_participate)
        findViewById<ImageView>(R.id.image_left).setOnClickListener {
            onBackPressed()
        }
        intent?.extras?.apply {
            // The safe cast gives null when the extra is missing or has another type; the views
            // then keep their layout defaults.
            matchBean = getSerializable("EXTRA_INFO") as? MyMatchBean
            matchBean?.let {
                val image_detail = findViewById<ImageView>(R.id.iv_participate)
                loadImageWithDefaults(image_detail, matchBean?.imgRace)

                val tv_name_race = findViewById<android.widget.TextView>(R.id.tv_name_race)
                tv_name_race.text = matchBean?.raceName

                val tv_distance = findViewById<android.widget.TextView>(R.id.tv_distance)
                // A null distance is formatted as 0.0.
                tv_distance.text = "参报赛程 ${SportFormatUtils.formatDistance(matchBean?.distance ?: 0.0)}"
            }
        }
        findViewById<ImageView>(R.id.image_join_left).setOnClickListener {
            // Records the tap event before the run starts.
            RunningActivity.apply {
                // 事件点
                EventTracker.track(this@ParticipateActivity, "click_fc_go_v4")

                // With no bean, the id and name go as null and the distance as 0.0.
                startRun(
                    this@ParticipateActivity,
                    selectedMode,
                    matchBean?.itemId,
                    matchBean?.raceName,
                    matchBean?.distance ?: 0.0,
                    true
                )
            }
        }

        // Any other position leaves the current mode as it was.
        findViewById<MultiSlideSwitch>(R.id.battle_mode_switch).setOnCustomSeekBarChangeListener { progress ->
            when (progress) {
                1 -> {
                    // 事件点
                    EventTracker.track(this@ParticipateActivity, "click_fc_outdoor_v4")

                    selectedMode = 0
                }

                2 -> {
                    // 事件点
                    EventTracker.track(this@ParticipateActivity, "click_fc_indoor_v4")

                    selectedMode = 1
                }

                else -> {

                }
            }
        }
    }

    companion object {

        /**
         * 启动
         * @param context
         */
        fun start(context: Context?, bean: MyMatchBean?) {
            // Uses the same "EXTRA_INFO" key that onCreate reads, so a null bean arrives as a null
            // extra.
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_INFO", bean)
            ActivityUtils.startActivity(bundle, context, ParticipateActivity::class.java)
        }
    }


}
