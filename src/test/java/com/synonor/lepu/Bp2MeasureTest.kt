/*
 * Drives a blood pressure measurement on device model 19 through the scan and monitor screens.
 * `Oximeters.connected` registers `device`, whose bindViewModel keeps the MonitorViewModel the
 * monitor screen binds. The tests then push values straight into that model's LiveData instead of
 * sending BLE traffic. One test feeds a result frame built by resultFrame and checks the values
 * and band shown. The other goes from the monitor to the settings screen and confirms a factory
 * reset, checked in `BleManager.sent`.
 */
package com.synonor.lepu

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.synonor.lepu.activity.Bp2SettingActivity
import com.synonor.lepu.activity.ScanActivity
import com.synonor.lepu.data.BpDeviceEvent
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.viewmodel.MonitorViewModel
import manager.Bp2BleInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.Oximeters
import testsupport.Treadmills
import testsupport.Views

/**
 * Blood pressure on the BP2: the scan screen hands the found device to the monitor screen, which shows the
 * result the device sends.
 */
@RunWith(RobolectricTestRunner::class)
class Bp2MeasureTest {
    private lateinit var app: Application

    private val device = object : Bp2BleInterface {
        var model: MonitorViewModel? = null
        override fun bindViewModel(viewModel: MonitorViewModel) {
            model = viewModel
        }
    }

    @Before
    fun setUp() {
        app = Oximeters.connected(19, device)
        Treadmills.bluetoothOn(app)
    }

    @Test
    fun aResultFromTheDeviceShowsItsPressureBand() {
        val scanIntent = Intent(app, ScanActivity::class.java).putExtra("model", 19).putExtra("needPair", false)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        // The scan screen starts scanning as soon as it is set up.
        assertTrue(BleManager.scanning)

        // Reports a found device named "BP2 0A1B" at this address for model 19; the returned
        // screen is the monitor.
        val monitor = Oximeters.found(scan, 19, "BP2 0A1B", "C0:FF:EE:00:00:19")
        val viewModel = device.model!!
        viewModel.loadingState.value = true
        // Systolic 128, diastolic 82 and pulse 70 are shown as "128 / 82" and "70".
        viewModel.summaryData.value = BpDeviceEvent(resultFrame(sys = 128, dia = 82, pr = 70, code = 0))
        ShadowLooper.idleMainLooper()

        assertEquals("128 / 82", monitor.findViewById<TextView>(R.id.bpmBpResultValuesTv).text.toString())
        assertEquals("70", monitor.findViewById<TextView>(R.id.bpmPrResultValuesTv).text.toString())
        assertEquals(app.getString(R.string.tv_bpm_result_03), monitor.findViewById<TextView>(R.id.bpmBpResultTitleTv).text.toString())

        // Only the result's panel shows: none of the ready, measuring, error or tips words.
        val shown = Views.shownTexts(monitor.window.decorView)
        // The result panel's own label must show exactly once, and no shown text may start with
        // any word from the ready, measuring, error or tips states.
        assertEquals(shown.toString(), 1, shown.count { it == "重新测量" })
        for (word in listOf("准备测量", "开始测量", "测量中", "停止测量", "ERROR", app.getString(R.string.bp2_tip_step_1),
                app.getString(R.string.bp2_tip_step_2), "我知道了")) {
            assertTrue(shown.toString(), shown.none { it.startsWith(word) })
        }
    }

    @Test
    fun confirmingTheFactoryResetSendsItToTheDevice() {
        val scanIntent = Intent(app, ScanActivity::class.java).putExtra("model", 19).putExtra("needPair", false)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        val monitor = Oximeters.found(scan, 19, "BP2 0A1B", "C0:FF:EE:00:00:19")
        // The right title text opens the settings screen; its intent is taken from the started
        // activities.
        monitor.findViewById<View>(com.synonor.common.R.id.tv_rightText).performClick()
        val setting = Robolectric.buildActivity(Bp2SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        setting.findViewById<View>(R.id.tvReset).performClick()
        ShadowLooper.idleMainLooper()
        // The last attached DialogFragment is the reset confirmation.
        val dialog = setting.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(com.synonor.common.R.id.btn_confirm).performClick()
        // The confirmed reset reaches the device as the recorded command "reset 19".
        assertTrue(BleManager.sent.contains("reset 19"))
    }

    /** A real-time frame in state 5 (result): 9 bytes of state, then the wave part with the result. */
    private fun resultFrame(sys: Int, dia: Int, pr: Int, code: Int): ByteArray {
        // State byte 5 comes first, followed by eight more state bytes.
        val state = byteArrayOf(5, 0, 80, 0, 0, 0, 0, 0, 0)
        val result = ByteArray(20)
        // Writes v as two bytes, low then high. For example, sys 128 becomes 0x80 then 0x00 at
        // offsets 3 and 4.
        fun put(i: Int, v: Int) { result[i] = v.toByte(); result[i + 1] = (v shr 8).toByte() }
        put(3, sys)
        put(5, dia)
        put(9, pr)
        result[11] = code.toByte()
        // 9 state bytes, a 1, 20 result bytes and two zeros make a 32-byte frame.
        return state + byteArrayOf(1) + result + byteArrayOf(0, 0)
    }
}
