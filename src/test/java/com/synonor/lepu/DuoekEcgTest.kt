/*
 * Drives ECG heart rates on device model 8. setUp registers `duoek` so the monitor screen's view
 * model can be captured, clears EcgDataHolder, and prepares the smart-wear list file that tearDown
 * deletes. One test pushes 61 heart rates through the view model's pageIndex. It checks the number
 * shown, the bytes stored under key 8 and the span of the trace. The other marks the device gone
 * and checks that the settings switch refuses to turn on but stays enabled.
 */
package com.synonor.lepu

import testsupport.Oximeters
import testsupport.SmartWear
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import app.storage.EcgDataHolder
import ble.Er1BleInterface
import com.synonor.lepu.activity.DuoekSettingActivity
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.viewmodel.MonitorViewModel
import com.synonor.lepu.views.HRTraceView
import com.synonor.lepu.views.SwitchButton
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * ECG on the DuoEK: the smart-wear list's DuoEK row opens the scan, the found device opens the monitor, and the
 * heart rates the device sends show and fill the heart-rate trace.
 */
@RunWith(RobolectricTestRunner::class)
class DuoekEcgTest {
    private lateinit var app: Application
    private var list: File? = null

    private val duoek = object : Er1BleInterface {
        var model: MonitorViewModel? = null
        override fun bindViewModel(viewModel: MonitorViewModel) {
            model = viewModel
        }
    }

    @Before
    fun setUp() {
        app = Oximeters.connected(8, duoek)
        // The holder is shared, so samples from an earlier test would break the array comparison.
        EcgDataHolder.clear()
        list = SmartWear.prepare(app, 72)
    }

    @After
    fun tearDown() {
        list?.delete()
        EcgDataHolder.clear()
    }

    @Test
    fun heartRatesFromTheDeviceShowAndFillTheTrace() {
        val monitor = SmartWear.openMonitor(app, 8, "DuoEK 0A1B", "C0:FF:EE:00:00:08")
        val viewModel = duoek.model!!
        viewModel.loadingState.value = true
        // Rates cycle 70 to 74; index 60 gives 70 + 0, so the last shown rate is 70.
        val rates = IntArray(61) { 70 + it % 5 }
        // Each assignment is a separate value, so every rate reaches the screen and the holder,
        // not only the last.
        rates.forEach { viewModel.pageIndex.value = it }
        ShadowLooper.idleMainLooper()

        assertEquals(rates.last().toString(), monitor.findViewById<TextView>(R.id.hr).text.toString())
        // The holder keeps each rate as a byte under model key 8.
        assertArrayEquals(rates.map { it.toByte() }.toTypedArray(), EcgDataHolder.dataList[8])
        // 61 samples span two minutes on the trace's time axis
        val trace = monitor.findViewById<HRTraceView>(R.id.hrTraceView)
        // An exact 600 × 300 measure, layout and draw let the trace compute its time span before
        // totalTime is read.
        trace.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        trace.layout(0, 0, 600, 300)
        trace.draw(Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)))
        assertEquals(2, trace.totalTime)
    }

    @Test
    fun withTheDeviceGoneTheSettingsSwitchStaysUsable() {
        val monitor = SmartWear.openMonitor(app, 8, "DuoEK 0A1B", "C0:FF:EE:00:00:08")
        monitor.findViewById<View>(com.synonor.common.R.id.tv_rightText).performClick()
        val setting = Robolectric.buildActivity(DuoekSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Marks model 8 as disconnected after the settings screen is up.
        BleManager.connected(8, null, false)
        val switch = setting.findViewById<SwitchButton>(R.id.btn_switch_btn)

        switch.performClick()
        assertEquals("断开连接", ShadowToast.getTextOfLatestToast())
        assertFalse(switch.isChecked)
        // The tap shows the disconnected toast, leaves the switch off, and keeps it tappable.
        assertTrue(switch.isEnabled)
    }
}
