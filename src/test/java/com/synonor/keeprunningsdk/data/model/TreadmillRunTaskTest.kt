/*
 * Drives a treadmill run task over a simulated BLE connection. setUp connects a shadow GATT for
 * `mac` and builds a task whose update callback records each (time, point) pair into `updates`.
 * Each test starts the task, acknowledges the unlock write, and advances the main looper so the
 * control writes go out. It then feeds treadmill data reports through `BleManager.deliver` and
 * checks the positions or the stopped record. Command writes are read back from
 * `BleManager.WRITTEN`, and `BleManager.reset` clears that shared state around every test.
 */
package com.synonor.keeprunningsdk.data.model

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import app.entity.GpsPoint
import app.entity.RunRecord
import app.sport.RunEvent
import app.sport.RunListener
import app.sync.RealmStore
import app.task.Task2
import app.util.AppContext
import com.amap.api.location.AMapLocation
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.google.gson.Gson
import com.synonor.keeprunningsdk.data.bean.TreadmillParamsBean
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A treadmill run: the FTMS command sequence the task writes to the treadmill, and the treadmill's
 * data reports turned into run positions.
 */
@RunWith(RobolectricTestRunner::class)
class TreadmillRunTaskTest {

    private val app = RuntimeEnvironment.getApplication()
    private val mac = "C0:11:22:33:44:55"
    private val service = "00001826-0000-1000-8000-00805f9b34fb"
    private val notify = "00002acd-0000-1000-8000-00805f9b34fb"
    private val control = "00002ad9-0000-1000-8000-00805f9b34fb"
    /**
     * Every update the task reports, in order; a null point means the report carried no distance.
     */
    private val updates = ArrayList<Pair<Long, GpsPoint?>>()
    private lateinit var task: TreadmillRunTask
    private var stopped: RunRecord? = null
    /**
     * Keeps the record handed over when a run stops, for tests that check stored sections or ids.
     */
    private val stopListener = object : RunListener {
        override fun onRunStarted(event: RunEvent, message: String?) {}
        override fun onRunStopped(event: RunEvent, record: RunRecord?) { stopped = record }
        override fun onRunResumed(event: RunEvent, message: String?) {}
        override fun onTargetProgress(progress: Float) {}
        override fun onRunPaused(event: RunEvent, message: String?) {}
        override fun onLocationUpdate(location: AMapLocation?) {}
    }

    @Before
    fun setUp() {
        AppContext.init(app)
        Realm.init(app)
        // Clears connections and recorded writes left by an earlier test.
        BleManager.reset()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The adapter must be on for the connect call to proceed.
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        // Makes `mac` answer a connect with this shadow GATT, so the connect below succeeds.
        BleManager.reachable(mac, ShadowBluetoothGatt.newInstance(device))
        BleManager.getInstance().connect(mac, object : BleGattCallback() {
            override fun onStartConnect() {}
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {}
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {}
            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int) {}
        })
        // Runs the connect callbacks before the task is built on top of the connection.
        ShadowLooper.idleMainLooper()
        val params = TreadmillParamsBean(BleDevice(device), service, notify, control, "0000c44c-0000-1000-8000-00805f9b34fb")
        task = TreadmillRunTask(app, SportTask(runName = "跑步机", userId = "u1"), params, null) { time, point, _ ->
            updates.add(time to point)
        }
    }

    @After
    fun tearDown() {
        BleManager.reset()
    }

    /**
     * Keeps only the text after the last space of each recorded write, its payload. Assertions
     * then compare the command bytes alone.
     */
    private fun written(): List<String> = BleManager.WRITTEN.map { it.substringAfterLast(' ') }

    @Test
    fun unlockedTreadmillIsTakenOverAndItsReportsBecomeRunPositions() {
        task.start()
        // The treadmill took the unlock code: request control, reset, then start.
        UnlockSequenceCallback(1, task).onWriteSuccess(1, 1, ByteArray(0))
        // Runs the work due within three seconds of looper time, so the control, reset and start
        // writes are all issued before they are checked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf("00", "01", "07"), written())

        // Flags 0x0404: speed 10.00 km/h, total distance 1200 m, elapsed time 432 s.
        BleManager.deliver(mac, notify, byteArrayOf(0x04, 0x04, 0xE8.toByte(), 0x03, 0xB0.toByte(), 0x04, 0x00, 0xB0.toByte(), 0x01))

        // The last update must carry the report's 432 s and a point.
        val (time, point) = updates.last()
        assertEquals(432L, time)
        assertNotNull(point)
        assertEquals(1200.0, point!!.distance, 0.0)
        // 10 km/h is 3600 / 10 = 360 s per km, and 10 / 3.6 ≈ 2.778 m/s.
        assertEquals(360.0, point.pace, 0.001)
        assertEquals(10.0 / 3.6, point.speed, 0.001)
        assertEquals(360.0, point.kilometerPace, 0.001)
    }

    @Test
    fun stepsGiveCadencePerMinuteAndStrideInCentimetres() {
        task.start()
        UnlockSequenceCallback(1, task).onWriteSuccess(1, 1, ByteArray(0))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // Flags 0x2404: speed 10.00 km/h, total distance 1200 m, elapsed time 432 s, 1296 steps.
        BleManager.deliver(mac, notify, byteArrayOf(0x04, 0x24, 0xE8.toByte(), 0x03, 0xB0.toByte(), 0x04, 0x00,
            0xB0.toByte(), 0x01, 0x10, 0x05, 0x00))

        val point = updates.last().second!!
        // 1296 steps in 432 s is 3 steps a second, so 180 a minute. Stride is 1200 m × 100 / 1296
        // ≈ 92.6 cm.
        assertEquals(180.0, point.cadence, 0.001)
        assertEquals(1200.0 * 100 / 1296, point.stride, 0.001)
    }

    @Test
    fun inclineTakesItsShareOfTheDistanceAsAscent() {
        task.start()
        UnlockSequenceCallback(1, task).onWriteSuccess(1, 1, ByteArray(0))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // Flags 0x000C: speed 10.00 km/h, total distance 1000 m then 1100 m, incline 5.0 %, ramp angle 0.
        BleManager.deliver(mac, notify, byteArrayOf(0x0C, 0x00, 0xE8.toByte(), 0x03, 0xE8.toByte(), 0x03, 0x00, 0x32, 0x00, 0x00, 0x00))
        // The second report adds 100 m. At 5 % incline that gives 100 × 0.05 = 5 m of ascent.
        BleManager.deliver(mac, notify, byteArrayOf(0x0C, 0x00, 0xE8.toByte(), 0x03, 0x4C, 0x04, 0x00, 0x32, 0x00, 0x00, 0x00))

        assertEquals(5.0, updates.last().second!!.ascent, 0.001)
    }

    @Test
    fun reachedSectionIsStoredAndTheNextSectionStartsThere() {
        // A 2 km task: two sections of 1000 m.
        val goal = Task2().apply { taskType = "Distance"; target.distance = 2000.0; fillSections() }
        // The task gets the distance goal as JSON task data with taskType 3, and reuses the
        // connection params of the task built in setUp.
        task = TreadmillRunTask(app, SportTask(runName = "2公里", userId = "u1", taskType = 3, taskData = Gson().toJson(goal)),
            task.treadmillParams, stopListener) { _, _, _ -> }
        task.start()
        UnlockSequenceCallback(1, task).onWriteSuccess(1, 1, ByteArray(0))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // speed 10.00 km/h, total distance 500 m, 1000 m, 1500 m at 180 s, 360 s, 540 s
        BleManager.deliver(mac, notify, byteArrayOf(0x04, 0x04, 0xE8.toByte(), 0x03, 0xF4.toByte(), 0x01, 0x00, 0xB4.toByte(), 0x00))
        BleManager.deliver(mac, notify, byteArrayOf(0x04, 0x04, 0xE8.toByte(), 0x03, 0xE8.toByte(), 0x03, 0x00, 0x68, 0x01))
        BleManager.deliver(mac, notify, byteArrayOf(0x04, 0x04, 0xE8.toByte(), 0x03, 0xDC.toByte(), 0x05, 0x00, 0x1C, 0x02))
        // Reports of 500 m, 1000 m and 1500 m cross the first 1000 m section once, at the second
        // report.
        task.stop()

        val sections = stopped!!.taskSegments
        // The first section closes at 1000 m. The second starts there and is closed by the stop at
        // 1500 m, before its own target.
        assertEquals(listOf(1000.0, 1500.0), sections.map { it.stopPosition.distance })
        assertEquals(1000.0, sections[1].startPosition.distance, 0.0)
    }

    @Test
    fun reportWithoutDistanceOnlyAdvancesTheClock() {
        task.start()
        UnlockSequenceCallback(1, task).onWriteSuccess(1, 1, ByteArray(0))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // Flags 0x0400: speed 0, elapsed time 15 s, no distance yet.
        BleManager.deliver(mac, notify, byteArrayOf(0x00, 0x04, 0x00, 0x00, 0x0F, 0x00))

        // A report with time only still produces one update: time 15 with a null point.
        assertEquals(1, updates.size)
        assertEquals(15L, updates[0].first)
        assertEquals(null, updates[0].second)
    }

    @Test
    fun runStoppedWithoutAPauseKeepsTheTreadmillsDistance() {
        var stopped: Pair<RunEvent, RunRecord?>? = null
        val listener = object : RunListener {
            override fun onRunStarted(event: RunEvent, message: String?) {}
            override fun onRunStopped(event: RunEvent, record: RunRecord?) { stopped = event to record }
            override fun onRunResumed(event: RunEvent, message: String?) {}
            override fun onTargetProgress(progress: Float) {}
            override fun onRunPaused(event: RunEvent, message: String?) {}
            override fun onLocationUpdate(location: AMapLocation?) {}
        }
        // A listener that keeps both the stop event and the record, to check that a stop without a
        // pause ends normally.
        task = TreadmillRunTask(app, SportTask(runName = "跑步机", userId = "u1"), task.treadmillParams, listener) { _, _, _ -> }
        task.start()
        UnlockSequenceCallback(1, task).onWriteSuccess(1, 1, ByteArray(0))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // speed 10.00 km/h, total distance 1200 m, elapsed time 432 s
        BleManager.deliver(mac, notify, byteArrayOf(0x04, 0x04, 0xE8.toByte(), 0x03, 0xB0.toByte(), 0x04, 0x00, 0xB0.toByte(), 0x01))
        task.stop()

        assertEquals(RunEvent.RUN_STOP_SUCCESS, stopped!!.first)
        assertEquals(1200.0, stopped!!.second!!.statistics.distance, 0.0)
    }

    @Test
    fun restoredRunKeepsRecordingIntoItsStoredRecord() {
        // A stored indoor run r1 for user u1. With resetState the new task must continue it rather
        // than start a fresh record.
        RealmStore.saveRun(RunRecord().apply { runId = "r1"; userId = "u1"; runMode = "Indoor"; sportType = 6.0 })
        task = TreadmillRunTask(app, SportTask(resetState = true, runName = "跑步机", userId = "u1"), task.treadmillParams, stopListener) { _, _, _ -> }
        task.start()
        UnlockSequenceCallback(1, task).onWriteSuccess(1, 1, ByteArray(0))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        BleManager.deliver(mac, notify, byteArrayOf(0x04, 0x04, 0xE8.toByte(), 0x03, 0xB0.toByte(), 0x04, 0x00, 0xB0.toByte(), 0x01))
        task.stop()

        assertEquals("r1", stopped!!.runId)
        assertEquals(1200.0, stopped!!.statistics.distance, 0.0)
    }

    @Test
    fun stoppingSendsStopAndDropsTheConnection() {
        task.start()
        task.stop()

        // The last write is the stop command.
        assertEquals("0801", written().last())
        BleManager.WRITTEN.clear()
        // After stop, a pause writes nothing, because the connection was dropped.
        task.onSportPaused()
        // The treadmill is no longer connected, so nothing more reaches it.
        assertTrue(BleManager.WRITTEN.isEmpty())
    }
}
