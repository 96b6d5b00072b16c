/*
 * Feeds hand-made tracks of fixes due north into a real tracker and SportCoreService run, then
 * reads the RunRecord the listener receives at the stop. track turns metres north into latitude,
 * with one fix every 4 s of fix time. runEngineFor lets the played fixes come in over both real
 * time and looper time, then pauses and stops the run. setUp and tearDown both clear the Realm
 * store and the played fixes, so no record or fix carries over between tests.
 */
package com.synonor.keeprunningsdk

import android.content.Intent
import android.os.Looper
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
import java.time.Duration

/**
 * What the run engine makes of the AMap location stand-in's fixes: a kilometre split is closed at the first fix
 * past the kilometre, and its time is scaled to exactly 1000 m; a fix under 5 m from the last one taken is left
 * out, so GPS jitter while the runner stands still adds no distance.
 */
@RunWith(RobolectricTestRunner::class)
class RunEngineFixesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by onRunStopped; if it is still null after a test, the stop never reached the
     * listener.
     */
    private var stopped: RunRecord? = null

    private val listener = object : RunListener {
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
        RealmStore.clearStored()
        AMapLocationClient.clearPlay()
    }

    @After
    fun tearDown() {
        RealmStore.clearStored()
        AMapLocationClient.clearPlay()
    }

    /** Fixes at the given metres north of the start, one per 4 s location interval. */
    private fun track(vararg north: Double): Array<AMapLocation> = Array(north.size) { i ->
        AMapLocation("gps").apply {
            // One degree of latitude is 111195 m on a sphere of 6371 km radius, so 1010 m north
            // puts a fix about 0.00908° above 30°.
            latitude = 30.0 + north[i] / 111195.0
            longitude = 120.0
            accuracy = 5f
            // Fix times are 4 s apart, counted from a fixed start.
            time = 1_700_000_000_000L + i * 4000L
            locationType = 1
            errorCode = 0
        }
    }

    /** Starts a run and the engine's service, lets the played fixes come in for the given seconds, then stops. */
    private fun runEngineFor(seconds: Int) {
        // The point callback does nothing, since only the stopped record is checked.
        val tracker = SportRunTracker(app, false, SportTask(runName = "晨跑", userId = "u1"), listener) { _, _, _ -> }
        tracker.start()
        Robolectric.buildService(SportCoreService::class.java, Intent(app, SportCoreService::class.java).putExtra("openLocation", true))
            .create().startCommand(0, 1)
        repeat(seconds) {
            // Each second sleeps on the real clock so work off the main thread can go on, then
            // advances the main looper by the same second so its timers fire.
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // Pausing before stopping keeps the order the running screen uses.
        tracker.pause()
        tracker.stop()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFirstFixPastAKilometreClosesASplitTimedForExactly1000Metres() {
        // slow for the first fixes (the engine takes fast moves right after the start for spikes), then long legs
        AMapLocationClient.play(*track(0.0, 12.0, 24.0, 36.0, 276.0, 516.0, 756.0, 1010.0, 1250.0))
        // 40 s leaves time for all nine fixes, the last of which is 32 s after the first.
        runEngineFor(40)

        val record = stopped
        assertNotNull("the run was not stopped", record)
        assertEquals(1250.0, record!!.statistics.distance, 5.0)
        // Only one kilometre is passed, so there is one split; the 240 m after it close no further
        // split.
        assertEquals(1, record.kilometerSegments.size)
        val split = record.kilometerSegments[0]
        // The split ends at the 1010 m fix, the first fix past 1000 m.
        assertEquals(1010.0, split.stopPosition.distance, 5.0)
        assertEquals(1000.0, split.statistics.distance, 0.0)
        // The split's time is the time at that fix scaled to 1000 m: a time t at 1010 m becomes t
        // × 1000 / 1010. With the distance fixed at 1000 m, the pace in seconds per kilometre
        // equals that time.
        val scaled = split.stopPosition.time * 1000.0 / split.stopPosition.distance
        assertEquals(scaled, split.statistics.time, 0.01)
        assertEquals(scaled, split.statistics.averagePace, 0.01)
    }

    @Test
    fun fixesWanderingUnder5MetresAroundTheRunnerAddNoDistance() {
        // 36 m, then the runner stands while the fixes wander 3 m to and fro
        AMapLocationClient.play(*track(0.0, 12.0, 24.0, 36.0, 39.0, 36.0, 39.0, 36.0))
        // 34 s covers all eight fixes, the last of which is 28 s after the first.
        runEngineFor(34)

        assertNotNull("the run was not stopped", stopped)
        // The legs 12, 12 and 12 give 36 m. Each later fix lies at most 3 m from the 36 m fix,
        // which is under 5 m, so none is taken.
        assertEquals(36.0, stopped!!.statistics.distance, 1.0)
    }
}
