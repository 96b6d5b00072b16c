package com.synonor.lepu

import testsupport.RouterContext
import testsupport.SmartWear
import android.app.Application
import android.widget.TextView
import app.util.AppContext
import ble.OxyBleInterface
import com.synonor.lepu.activity.BleActivity
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.viewmodel.MonitorViewModel
import device2.EventModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * SpO2 on the O2Ring: the smart-wear list's O2Ring row opens the scan, the found ring opens the monitor, and the
 * oxygen saturation, pulse rate and perfusion index the ring sends show there.
 */
@RunWith(RobolectricTestRunner::class)
class O2RingSpo2Test {
    private lateinit var app: Application
    private var list: File? = null

    private val ring = object : OxyBleInterface {
        var model: MonitorViewModel? = null
        override fun bindViewModel(viewModel: MonitorViewModel) {
            model = viewModel
        }
        override fun setActive(active: Boolean) {}
        override fun sendBytes(bytes: ByteArray) {}
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        RouterContext.follow(app)
        BleManager.connected(4, ring, true)
        list = SmartWear.prepare(app, 73)
    }

    @After
    fun tearDown() {
        list?.delete()
    }

    private fun openMonitor(): BleActivity = SmartWear.openMonitor(app, 4, "O2Ring 0A1B", "C0:FF:EE:00:00:04")

    @Test
    fun readingsFromTheRingShow() {
        val monitor = openMonitor()
        ring.model!!.eventState.value = EventModel(spo2 = 97, pulseRate = 72, pi = 25, spo2Status = 1, batteryState = 0, power = 80)
        ShadowLooper.idleMainLooper()

        assertEquals("97", monitor.findViewById<TextView>(R.id.tvSpo2Value).text.toString())
        assertEquals("72", monitor.findViewById<TextView>(R.id.tvPrValue).text.toString())
        assertEquals("2.5 ", monitor.findViewById<TextView>(R.id.tvPiValue).text.toString())
    }

    @Test
    fun noReadingShowsDashes() {
        val monitor = openMonitor()
        ring.model!!.eventState.value = EventModel(spo2 = 0, pulseRate = 65535, pi = 0, spo2Status = 0, batteryState = 0, power = 80)
        ShadowLooper.idleMainLooper()

        assertEquals("--", monitor.findViewById<TextView>(R.id.tvSpo2Value).text.toString())
        assertEquals("--", monitor.findViewById<TextView>(R.id.tvPrValue).text.toString())
        assertEquals("--", monitor.findViewById<TextView>(R.id.tvPiValue).text.toString())
    }
}
