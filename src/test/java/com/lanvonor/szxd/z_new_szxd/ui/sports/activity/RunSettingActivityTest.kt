/*
 * Checks that what is picked on the run settings screen reaches the run engine, and that the
 * permission row opens the permission screen. pick works on whichever dialog opened last. It finds
 * the dialog's first NumberPicker and its confirm text by walking the dialog's views with find, so
 * it must directly follow the click that opens that picker. engineSettings builds a tracker and
 * calls loadSettings, so the assertions after it check the values the engine loaded from the
 * stored settings.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.config.AppConfig
import app.util.AppContext
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.RunPermissionActivity
import com.synonor.keeprunningsdk.data.model.SportRunTracker
import com.synonor.keeprunningsdk.data.model.SportTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The run settings screen: what the runner picks there is what the run engine loads when a run
 * starts.
 */
@RunWith(RobolectricTestRunner::class)
class RunSettingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
    }

    /**
     * Depth-first search from view: returns the first view of the given type that passes test,
     * searching children in order. The first hit ends the search, and null means nothing matched.
     */
    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean = { true }): T? {
        if (type.isInstance(view) && test(type.cast(view)!!)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type, test)?.let { return it }
        }
        return null
    }

    /** Turns the picker's first wheel to the given option and confirms it. */
    private fun pick(option: String) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        val wheel = find(root, NumberPicker::class.java)!!
        // The wheel is set to the option's position among the texts it shows, so the option text
        // must match exactly, spaces included.
        wheel.value = wheel.displayedValues.indexOf(option)
        find(root, TextView::class.java) { it.text == "确定" }!!.performClick()
    }

    private fun engineSettings(): SportRunTracker =
        SportRunTracker(app, false, SportTask(runName = "晨跑", userId = "u1"), null) { _, _, _ -> }
            .apply { loadSettings() }

    @Test
    fun broadcastDistancePickedIsTheOneTheRunAnnouncesBy() {
        val activity = Robolectric.buildActivity(RunSettingActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.bt_voiceBroadcast).performClick()
        pick("2km")

        engineSettings()
        // The 2km option is kept as 2000 metres.
        assertEquals(2000, AppConfig.userProfile.voiceBroadcastDistance)
    }

    @Test
    fun metronomeFrequencyIsKeptOnlyWhileTheMetronomeIsOn() {
        val activity = Robolectric.buildActivity(RunSettingActivity::class.java).setup().get()

        // switched off: the frequency picked is not kept
        activity.findViewById<View>(R.id.bt_frequency).performClick()
        pick("200  次/分钟")
        // While the metronome is off, the frequency reads 180, the default given for a missing
        // key, even though 200 was picked.
        assertEquals(180, SharedPrefs.getInt("run_frequency", 180))
        assertFalse(SharedPrefs.getBoolean("switch_metronome", false))

        // Switches the metronome on and reopens the picker, so this time the pick of 200 is kept
        // and becomes the engine's target frequency.
        activity.findViewById<View>(R.id.tb_metronome_pause).performClick()
        activity.findViewById<View>(R.id.bt_frequency).performClick()
        pick("200  次/分钟")

        val tracker = engineSettings()
        assertTrue(SharedPrefs.getBoolean("switch_metronome", false))
        assertEquals(200, tracker.targetRunFrequency)
    }

    @Test
    fun runPermissionRowOpensThePermissionScreen() {
        val activity = Robolectric.buildActivity(RunSettingActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.bt_setting_setRunPermission).performClick()

        val started = shadowOf(activity).nextStartedActivity
        // The permission screen is then built from the intent the row started, so it gets the same
        // extras.
        assertEquals(RunPermissionActivity::class.java.name, started.component!!.className)
        val permissions = Robolectric.buildActivity(RunPermissionActivity::class.java, started).setup().get()
        // a phone of no known brand gets the generic rows
        assertEquals("始终允许获取定位", permissions.findViewById<TextView>(R.id.tvLocationTitle).text.toString())
        assertEquals("快速设置", permissions.findViewById<TextView>(R.id.btnBatteryOptimizationWhiteList).text.toString())
    }
}
