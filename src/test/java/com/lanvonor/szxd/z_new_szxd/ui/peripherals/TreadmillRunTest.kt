/*
 * Checks that the treadmill screen's start button opens an indoor run carrying the treadmill's
 * connection. `setUp` prepares the app, turns Bluetooth on, empties the stored runs in Realm and
 * resets the tap throttle. `connectedTreadmillScreen` seeds one "YP" device, scans and picks it,
 * and returns the intent for the treadmill screen. The test builds that screen, taps start, and
 * reads the run type, sport type and treadmill parameters from the run it starts.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals

import android.content.Intent
import android.view.View
import app.entity.RunDataEntity
import app.util.AppContext
import com.clj.fastble.BleManager
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.synonor.keeprunningsdk.data.bean.TreadmillParamsBean
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testsupport.SportRuns
import testsupport.Throttle
import testsupport.Treadmills

/** A connected treadmill's screen starts an indoor run that carries the treadmill's connection. */
@RunWith(RobolectricTestRunner::class)
class TreadmillRunTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The seeded treadmill's MAC; it must come back inside `treadmillParams` on the run intent.
     */
    private val mac = "C0:11:22:33:44:77"

    @Before
    fun setUp() {
        AppContext.init(app)
        Treadmills.bluetoothOn(app)
        SportRuns.prepare(app)
        // Deletes every stored `RunDataEntity`, so that runs left in Realm by earlier tests cannot
        // change how the run screen starts.
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
        // Taps closer than 500 ms apart count as one, so the throttle is reset before the pick
        // tap.
        Throttle.reset()
    }

    @After
    fun tearDown() {
        BleManager.reset()
    }

    /** Scans, picks the treadmill and returns the treadmill screen the connect screen asked for. */
    private fun connectedTreadmillScreen(): Intent {
        Treadmills.found(mac, "YP-T2")
        val connect = Robolectric.buildActivity(TreadmillConnectActivity::class.java).setup().get()
        val next = Treadmills.pick(connect, Treadmills.scan(connect))
        // The safe-call chain compares to null when the pick started nothing, so the assertion
        // fails with a message rather than a null-pointer error.
        assertEquals(TreadmillActivity::class.java.name, next?.component?.className)
        return next
    }

    @Test
    fun startOnTheTreadmillScreenStartsAnIndoorRunWithTheTreadmill() {
        val screen = Robolectric.buildActivity(TreadmillActivity::class.java, connectedTreadmillScreen()).setup().get()
        // The pick tapped moments ago, and taps closer than 500 ms apart count as one. Sleeping
        // 600 ms lets the start tap count.
        Thread.sleep(600)
        screen.findViewById<View>(R.id.tvStart).performClick()
        // Idles the main looper for one second, so that delayed work posted by the start tap runs
        // before the started activity is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The run may be started through the screen or through the application context, so both
        // queues are checked.
        val run = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("start opened nothing", run)
        assertEquals(RunningActivity::class.java.name, run.component!!.className)
        // The run must carry `run_type` 1 and `sportType` 6. -1 is the default that shows a
        // missing extra.
        assertEquals(1, run.getIntExtra("run_type", -1))
        assertEquals(6, run.getIntExtra("sportType", -1))
        // The treadmill's connection reaches the run as a parcelable `TreadmillParamsBean`; its
        // MAC and control characteristic are checked.
        val params = run.getParcelableExtra<TreadmillParamsBean>("treadmillParams")!!
        assertEquals(mac, params.bleDevice.mac)
        assertEquals("00002ad9-0000-1000-8000-00805f9b34fb", params.writeControlCharacteristicUUID)
    }
}
