package com.synonor.keeprunningsdk

import android.content.Intent
import android.os.Looper
import app.entity.GpsPoint
import app.entity.RunRecord
import app.sport.RunEvent
import app.sport.RunListener
import app.sync.RealmStore
import app.util.AppContext
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.synonor.keeprunningsdk.core.process.SportCoreService
import com.synonor.keeprunningsdk.data.model.SportRunTracker
import com.synonor.keeprunningsdk.data.model.SportTask
import com.synonor.keeprunningsdk.util.FormatUtil
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.SportRecords
import testsupport.SportRuns

/**
 * An outdoor run through the run engine: SportCoreService starts the LocationServer, the AMap
 * location stand-in plays a track northwards, and SportRunTracker turns the fixes it receives by
 * broadcast into distance, pace and the stored run.
 */
@RunWith(RobolectricTestRunner::class)
class OutdoorRunEngineTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<RunEvent>()
    private var stopped: RunRecord? = null
    private var lastPoint: GpsPoint? = null

    private val listener = object : RunListener {
        override fun onRunStarted(event: RunEvent, message: String?) { events.add(event) }
        override fun onRunStopped(event: RunEvent, record: RunRecord?) { events.add(event); stopped = record }
        override fun onRunResumed(event: RunEvent, message: String?) { events.add(event) }
        override fun onTargetProgress(progress: Float) {}
        override fun onRunPaused(event: RunEvent, message: String?) { events.add(event) }
        override fun onLocationUpdate(location: AMapLocation?) {}
    }

    @Before
    fun setUp() {
        AppContext.init(app)
        Realm.init(app)
        RealmStore.clearStored()
        AMapLocationClient.clearPlay()
    }

    @After
    fun tearDown() {
        AMapLocationClient.clearPlay()
    }

    private fun tracker() = SportRunTracker(app, false, SportTask(runName = "晨跑", userId = "u1"), listener) { _, point, _ ->
        if (point != null) lastPoint = point
    }

    /** A run of the tracker with the engine's service, the fixes played, for that many seconds. */
    private fun run(fixes: Array<AMapLocation>, seconds: Int): SportRunTracker {
        AMapLocationClient.play(*fixes)
        val tracker = tracker()
        tracker.start()
        Robolectric.buildService(SportCoreService::class.java, Intent(app, SportCoreService::class.java).putExtra("openLocation", true))
            .create().startCommand(0, 1)
        SportRuns.runFor(seconds)
        return tracker
    }

    @Test
    fun outdoorRunAddsUpTheTrackIntoDistanceAndPace() {
        val tracker = run(SportRecords.northFixes(6, 12.0), 22)
        // the running screen offers the finish button once the run is paused
        tracker.pause()
        tracker.stop()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RunEvent.RUN_START_SUCCESS, events.first())
        assertEquals(RunEvent.RUN_STOP_SUCCESS, events.last())
        val record = stopped!!
        // six fixes 12 m apart give five legs
        assertEquals(60.0, record.statistics.distance, 1.0)
        assertEquals(60.0, lastPoint!!.distance, 1.0)
        // 12 m every 4 s is a pace of 333 s a kilometre
        assertEquals(333.0, lastPoint!!.pace, 40.0)
        val time = record.statistics.time
        assertTrue("run time $time", time in 15.0..22.0)
        assertEquals(time * 1000 / record.statistics.distance, record.statistics.averagePace, 0.01)
        assertEquals("60米", FormatUtil.formatDistance(record.statistics.distance))
        assertEquals(1, record.segments.size)
        // points on a straight line are merged, so the straight track keeps its two ends
        assertEquals(2, record.segments[0].positions.size)
    }

    @Test
    fun runStoppedWithoutAPauseKeepsItsTrack() {
        val tracker = run(SportRecords.northFixes(6, 12.0), 22)
        tracker.stop()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RunEvent.RUN_STOP_SUCCESS, events.last())
        assertEquals(60.0, stopped!!.statistics.distance, 1.0)
        assertEquals(1, stopped!!.segments.size)
    }

    @Test
    fun locationFixesGoOnlyToTheAppItself() {
        run(SportRecords.northFixes(3, 12.0), 10).stop()
        val fixes = shadowOf(app).broadcastIntents.filter { it.action == "location_in_background" }
        assertTrue(fixes.isNotEmpty())
        fixes.forEach { assertEquals(app.packageName, it.`package`) }
    }

    @Test
    fun runStoppedBeforeAnyFixIsReportedAsWithoutData() {
        val tracker = tracker()
        tracker.start()
        SportRuns.runFor(2)
        tracker.stop()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RunEvent.RUN_STOP_SUCCESS_ABOUT_NO_DATA, events.last())
        assertEquals(0.0, stopped!!.statistics.distance, 0.0)
    }

    @Test
    fun fixesWhilePausedAddNoDistance() {
        val tracker = run(SportRecords.northFixes(3, 12.0), 10)
        tracker.pause()
        // the runner keeps moving while the run is paused
        AMapLocationClient.play(*SportRecords.northFixes(6, 12.0).sliceArray(3 until 6))
        SportRuns.runFor(12)
        tracker.stop()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(events.contains(RunEvent.RUN_PAUSE_SUCCESS))
        assertEquals(24.0, stopped!!.statistics.distance, 1.0)
        // the run stopped while paused counts the 12 s pause once
        assertEquals(11.0, stopped!!.segments.sumOf { it.pauseTime }, 1.0)
    }
}
