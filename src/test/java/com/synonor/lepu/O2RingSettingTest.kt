/*
 * Drives the O2Ring settings flow under Robolectric, from the monitor screen through the settings
 * screen to the SpO2 reminder switch. setUp registers a do-nothing OxyBleInterface as the
 * connected ring for model 4 and then empties BleManager.sent, so each test asserts only on the
 * command strings gathered during that test. openReminder walks from the scan screen to the
 * reminder screen. It posts the found device and the ring's reply on EventBus and idles the main
 * looper after each post so the handlers run before any assertion. The three tests cover switching
 * the reminder on, trying with the ring disconnected, and opening both reminders already on.
 */
package com.synonor.lepu

import testsupport.RouterContext
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.AppContext
import ble.OxyBleInterface
import org.greenrobot.eventbus.EventBus
import com.synonor.lepu.activity.BleActivity
import com.synonor.lepu.activity.O2RingSettingActivity
import com.synonor.lepu.activity.O2RingSettingOxygenActivity
import com.synonor.lepu.activity.O2RingSettingPrActivity
import com.synonor.lepu.activity.ScanActivity
import com.synonor.lepu.cmd.OxyBleResponse
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.viewmodel.MonitorViewModel
import com.synonor.lepu.views.SwitchButton
import device.BluetoothDevice2
import event.EventMessage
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * O2Ring settings: from the monitor's "设备设置" button to the SpO2 reminder, whose switch is sent to the ring.
 */
@RunWith(RobolectricTestRunner::class)
class O2RingSettingTest {
    private lateinit var app: Application

    /**
     * The ring's methods do nothing. The tests read what the app sends from BleManager.sent
     * instead of from sendBytes.
     */
    private val ring = object : OxyBleInterface {
        override fun bindViewModel(viewModel: MonitorViewModel) {}
        override fun setActive(active: Boolean) {}
        override fun sendBytes(bytes: ByteArray) {}
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // Bluetooth and location permissions are granted up front, so the scan and monitor screens
        // find them already held under Robolectric.
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION
        )
        // The shadowed default adapter is reported as enabled before any screen that scans is
        // built.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Clearing sent after connecting means every test starts with an empty command list,
        // whatever the connect step recorded.
        BleManager.connected(4, ring, true)
        BleManager.sent.clear()
        RouterContext.follow(app)
    }

    /**
     * Follows the real navigation rather than launching the reminder screen directly. The reminder
     * screen's values therefore come from the OxyInfo reply the settings screen received:
     * oxygenValue 90 and switchState 0.
     */
    private fun openReminder(): O2RingSettingOxygenActivity {
        val scanIntent = Intent(app, ScanActivity::class.java).putExtra("model", 4).putExtra("needPair", false)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        // The event with code 1 carries a found BluetoothDevice2 of model 4. The scan screen
        // reacts by starting the monitor, whose intent is read from the scan activity's shadow two
        // lines down.
        EventBus.getDefault().post(EventMessage<Any>(1, 0, BluetoothDevice2(4, "O2Ring 0A1B", "C0:FF:EE:00:00:04", null)))
        ShadowLooper.idleMainLooper()
        val monitor = Robolectric.buildActivity(BleActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()

        // The toolbar title and right-hand text are checked before the click, so a failure here
        // points at the monitor rather than at the settings screen.
        assertEquals(monitor.getString(R.string.o2ring), monitor.findViewById<TextView>(com.synonor.common.R.id.tv_toolbar_title).text.toString())
        val settingText = monitor.findViewById<TextView>(com.synonor.common.R.id.tv_rightText)
        assertEquals("设备设置", settingText.text.toString())
        settingText.performClick()
        // nextStartedActivity removes the intent it returns, so the later read at the reminder
        // click sees only the newer start.
        val settingIntent = shadowOf(app).nextStartedActivity
        assertEquals(O2RingSettingActivity::class.java.name, settingIntent.component!!.className)
        val setting = Robolectric.buildActivity(O2RingSettingActivity::class.java, settingIntent).setup().get()
        ShadowLooper.idleMainLooper()
        // the ring answers the status query with its reminder settings
        EventBus.getDefault().post(EventMessage<Any>(19, 0, OxyBleResponse.OxyInfo().apply {
            battery = 80; switchState = 0; oxygenValue = 90
        }))
        ShadowLooper.idleMainLooper()
        // The settings screen's query for model 4 is recorded as "status 4".
        assertTrue(BleManager.sent.contains("status 4"))

        setting.findViewById<View>(R.id.rl_oxy_remind).performClick()
        val reminderIntent = shadowOf(app).nextStartedActivity
        assertEquals(O2RingSettingOxygenActivity::class.java.name, reminderIntent.component!!.className)
        return Robolectric.buildActivity(O2RingSettingOxygenActivity::class.java, reminderIntent).setup().get()
    }

    @Test
    fun switchingTheSpo2ReminderOnIsSentToTheRing() {
        val reminder = openReminder()
        // oxygenValue 90 from the posted OxyInfo shows as "90%", and switchState 0 leaves the
        // switch unchecked.
        assertEquals("90%", reminder.findViewById<TextView>(R.id.tv_pr_remind_state).text.toString())
        val switch = reminder.findViewById<SwitchButton>(R.id.btn_switch_btn)
        assertFalse(switch.isChecked)

        // The click alone must produce "SetOxiSwitch 4 1". The switch being checked is asserted
        // only after the confirming event with code 20 has been handled.
        switch.performClick()
        assertTrue(BleManager.sent.contains("SetOxiSwitch 4 1"))
        // the ring confirms the write
        EventBus.getDefault().post(EventMessage<Any>(20, 0, null))
        ShadowLooper.idleMainLooper()
        assertTrue(switch.isChecked)
    }

    @Test
    fun withTheRingGoneTheSwitchStaysOffAndNothingIsSent() {
        // The reminder screen is opened directly with a switch extra of 0, skipping the navigation
        // in openReminder.
        val intent = Intent(app, O2RingSettingOxygenActivity::class.java).putExtra("model", 4).putExtra("switch", 0)
        val reminder = Robolectric.buildActivity(O2RingSettingOxygenActivity::class.java, intent).setup().get()
        // The ring is disconnected after the screen is built, so only the click meets the missing
        // connection.
        BleManager.connected(4, null, false)
        val switch = reminder.findViewById<SwitchButton>(R.id.btn_switch_btn)

        switch.performClick()
        assertFalse(switch.isChecked)
        assertTrue(BleManager.sent.none { it.startsWith("SetOxiSwitch") })
        assertEquals("断开连接", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun remindersOpenedWithTheSwitchOnKeepItOnAndSendNothing() {
        // Both the pulse-rate and the SpO2 reminder screens are opened with a switch extra of 1.
        val pr = Intent(app, O2RingSettingPrActivity::class.java).putExtra("model", 4).putExtra("switch", 1)
        val pulse = Robolectric.buildActivity(O2RingSettingPrActivity::class.java, pr).setup().get()
        val oxygen = Intent(app, O2RingSettingOxygenActivity::class.java).putExtra("model", 4).putExtra("switch", 1)
        val spo2 = Robolectric.buildActivity(O2RingSettingOxygenActivity::class.java, oxygen).setup().get()

        assertTrue(pulse.findViewById<SwitchButton>(R.id.btn_switch_btn).isChecked)
        assertTrue(spo2.findViewById<SwitchButton>(R.id.btn_switch_btn).isChecked)
        // Comparing against an empty list, rather than using none, makes a failure print the
        // unexpected commands.
        assertEquals(emptyList<String>(), BleManager.sent.filter { it.startsWith("SetHRSwitch") || it.startsWith("SetOxiSwitch") })
    }
}
