/*
 * Shows that readings from the O2Ring reach the monitor's SpO2, pulse-rate and PI fields, and that
 * connecting ends its loading dialog. Oximeters.connected registers the ring for model 4.
 * SmartWear.prepare writes a list file, which tearDown deletes. The ring object keeps the
 * MonitorViewModel the monitor binds, so a test can push an EventModel into its eventState and
 * read the three TextViews after idling the looper.
 */
package com.synonor.lepu

import testsupport.Oximeters
import testsupport.SmartWear
import android.app.Application
import android.view.View
import android.widget.TextView
import ble.OxyBleInterface
import com.synonor.common.utils.LoadingUtils
import com.synonor.lepu.observer.BIOL
import com.synonor.lepu.viewmodel.MonitorViewModel
import device2.EventModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    /**
     * model stays null until the monitor binds the ring. shown therefore opens the monitor before
     * writing a reading; otherwise the !! would throw.
     */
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
        app = Oximeters.connected(4, ring)
        // The returned file is kept only so tearDown can delete it. A null result skips the
        // deletion.
        list = SmartWear.prepare(app, 73)
    }

    @After
    fun tearDown() {
        list?.delete()
    }

    /** The SpO2, pulse rate and PI the monitor shows for the ring's reading. */
    private fun shown(reading: EventModel): List<String> {
        val monitor = SmartWear.openMonitor(app, 4, "O2Ring 0A1B", "C0:FF:EE:00:00:04")
        ring.model!!.eventState.value = reading
        // Idling lets the observers of eventState update the TextViews before they are read.
        ShadowLooper.idleMainLooper()
        return listOf(R.id.tvSpo2Value, R.id.tvPrValue, R.id.tvPiValue).map { monitor.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun readingsFromTheRingShow() {
        // A pi of 25 is expected as "2.5 ", one decimal place with a trailing space. spo2 97 and
        // pulse rate 72 show unchanged.
        assertEquals(listOf("97", "72", "2.5 "),
            shown(EventModel(spo2 = 97, pulseRate = 72, pi = 25, spo2Status = 1, batteryState = 0, power = 80)))
    }

    @Test
    fun noReadingShowsDashes() {
        // With spo2 0, pulse rate 65535 and pi 0, every field shows "--".
        assertEquals(listOf("--", "--", "--"),
            shown(EventModel(spo2 = 0, pulseRate = 65535, pi = 0, spo2Status = 0, batteryState = 0, power = 80)))
    }

    @Test
    fun connectingEndsItsSpinnerWhenTheRingAnswers() {
        val monitor = SmartWear.openMonitor(app, 4, "O2Ring 0A1B", "C0:FF:EE:00:00:04")
        monitor.findViewById<View>(R.id.connect).performClick()
        assertTrue(LoadingUtils.isDialogShowing())

        // Reports state 1 for model 4 in place of the ring's answer. The dialog opened by the
        // connect click must then be closed.
        BIOL.stateChanged(4, 1)
        ShadowLooper.idleMainLooper()
        assertFalse(LoadingUtils.isDialogShowing())
    }
}
