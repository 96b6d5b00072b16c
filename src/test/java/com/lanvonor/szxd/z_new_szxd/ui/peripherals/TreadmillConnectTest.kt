/*
 * Checks the treadmill connect screen. A scan that sees a "YP" device and a headphone device lists
 * only the treadmill. Picking it starts the treadmill screen with the FTMS service, notify,
 * control and unlock characteristic UUIDs and the picked device, and finishes the connect screen.
 * The devices are seeded through the `Treadmills` helpers and `BleManager.found` before the
 * activity is built, and `BleManager.reset` after each test keeps one test's devices out of the
 * next.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals

import app.util.AppContext
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Throttle
import testsupport.Treadmills
import testsupport.Views

/**
 * Connecting a treadmill: the tip page leads to the scan, only treadmills ("YP" names) are listed,
 * and tapping one connects it and opens the treadmill screen with its FTMS service and
 * characteristics.
 */
@RunWith(RobolectricTestRunner::class)
class TreadmillConnectTest {

    /**
     * The Robolectric application for this test; it is used to initialise `AppContext` and to turn
     * Bluetooth on.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // `BleManager` holds the found devices across tests, so it is reset after each one.
        BleManager.reset()
    }

    @Test
    fun aScannedTreadmillConnectsAndOpensTheTreadmillScreen() {
        AppContext.init(app)
        Treadmills.bluetoothOn(app)
        // The treadmill is seeded through the helper. The headphones are handed to `BleManager`
        // directly as a plain device, with a different MAC, and serve as the one the scan must
        // leave out.
        Treadmills.found("C0:11:22:33:44:55", "YP-T1")
        BleManager.found(BleDevice(Treadmills.device("C0:11:22:33:44:66", "Headphones")))

        // Taps closer than 500 ms apart count as one; an earlier test's tap may be recent.
        Throttle.reset()
        val activity = Robolectric.buildActivity(TreadmillConnectActivity::class.java).setup().get()
        // The scan returns the list view whose texts are the listed device names.
        val rv = Treadmills.scan(activity)
        val shown = Views.texts(rv)
        assertTrue(shown.toString(), shown.contains("YP-T1"))
        assertTrue(shown.toString(), !shown.contains("Headphones"))

        // Picking taps the listed treadmill and returns the intent the screen started, or null if
        // it started none.
        val next = Treadmills.pick(activity, rv)
        assertNotNull(next)
        assertEquals(TreadmillActivity::class.java.name, next.component!!.className)
        // The service and characteristic UUIDs travel as string extras; each must equal the full
        // 128-bit form.
        assertEquals("00001826-0000-1000-8000-00805f9b34fb", next.getStringExtra("serviceUUID"))
        assertEquals("00002acd-0000-1000-8000-00805f9b34fb", next.getStringExtra("notifyCharacteristicUUID"))
        assertEquals("00002ad9-0000-1000-8000-00805f9b34fb", next.getStringExtra("writeControlCharacteristicUUID"))
        assertEquals("0000c44c-0000-1000-8000-00805f9b34fb", next.getStringExtra("writeUnlockCharacteristicUUID"))
        // The device is passed as a parcelable under the key `getBleDevice`. Its MAC proves that
        // the treadmill was picked, not the headphones.
        assertEquals("C0:11:22:33:44:55", next.getParcelableExtra<BleDevice>("getBleDevice")!!.mac)
        assertTrue(activity.isFinishing)
    }
}
