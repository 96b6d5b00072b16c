/*
 * Drives a run through the real screens under Robolectric and checks the lock screen and the
 * running screen's lock and pause controls. setUp starts the stub server, points routing at the
 * test application, prepares the run support and empties the stored runs, so each test starts with
 * none on record. tearDown closes the screens a test built and clears stored data and queued
 * location fixes. startRun is the shared path: it taps GO on the Sport tab, builds the running
 * screen from the intent that tap produced and starts the run engine. started is how each test
 * sees which screen the code under test opened, and it removes every intent it reads.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.entity.RunDataEntity
import app.sync.RealmStore
import com.amap.api.location.AMapLocationClient
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.SportRecords
import testsupport.SportRuns
import testsupport.Waits
import java.time.Duration

/**
 * The screen going dark during a run started from the Sport tab brings up the run's lock screen, which shows
 * the distance and time the running screen publishes.
 */
@RunWith(RobolectricTestRunner::class)
class RunLockScreenTest {
    private lateinit var app: Application
    /**
     * Nullable because not every test builds the running or lock screen; tearDown closes only
     * those that were built and are not yet destroyed.
     */
    private var run: ActivityController<RunningActivity>? = null
    private var lock: ActivityController<SportLockActivity>? = null

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        SportRuns.prepare(app)
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
    }

    @After
    fun tearDown() {
        // The lock screen is closed before the running screen it was opened over.
        lock?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        run?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        RealmStore.clearStored()
        AMapLocationClient.clearPlay()
    }

    /**
     * Moves the main looper's clock forward and runs the posted work that falls due, so delayed UI
     * steps happen without real waiting.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls up to 100 times, each round moving the looper 50 ms and sleeping 10 ms so background
     * threads can post work. It gives up after 5 s of looper time and returns null. Intents with
     * no component are read and dropped, and every intent read leaves the queue.
     */
    private fun started(): Intent? {
        for (i in 0 until 100) {
            idle(50)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) return next
            Thread.sleep(10)
        }
        return null
    }

    /** GO on the Sport tab's run page, the countdown skipped and the run engine started. */
    private fun startRun(): RunningActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 1 is the Sport tab; the idle lets its fragment come up before it is searched for.
        main.selectTabIndex(1)
        idle(300)
        SportRuns.find(main.supportFragmentManager, SportsCompetitionFragment::class.java)!!
            .requireView().findViewById<View>(R.id.ivSportsGo).performClick()
        val runIntent = started()
        assertNotNull("GO started nothing", runIntent)
        assertEquals(RunningActivity::class.java.name, runIntent!!.component!!.className)
        // Built from the intent GO started, so the running screen gets the same extras as in the
        // app.
        run = Robolectric.buildActivity(RunningActivity::class.java, runIntent).setup()
        SportRuns.startEngine(app, run!!)
        return run!!.get()
    }

    @Test
    fun screenOffDuringARunShowsTheLockScreenWithTheRunsFigures() {
        AMapLocationClient.play(*SportRecords.northFixes(4, 15.0))
        startRun()
        SportRuns.runFor(8)
        // This also drains anything the running screen started, so the next started call sees only
        // what the screen-off broadcast opens. It returns null only after the full polling time.
        assertNull("the lock screen opened before the screen went off", started())

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        val lockIntent = started()
        assertNotNull("the screen going off opened nothing", lockIntent)
        assertEquals(SportLockActivity::class.java.name, lockIntent!!.component!!.className)
        lock = Robolectric.buildActivity(SportLockActivity::class.java, lockIntent).setup()
        SportRuns.runFor(8)

        val shown = lock!!.get()
        // four fixes 15 m apart: 45 m (the engine's timer runs on its own thread)
        Waits.ticking({ shown.findViewById<TextView>(R.id.tvKmCount).text.toString() == "0.04" }, 10_000, 100)
        assertEquals("0.04", shown.findViewById<TextView>(R.id.tvKmCount).text.toString())
        // Both screens are read at the same moment, so the lock screen's total time must equal the
        // running screen's clock text.
        assertEquals(run!!.get().findViewById<TextView>(R.id.c_run_time).text.toString(),
            shown.findViewById<TextView>(R.id.tvTimeTotal).text.toString())
    }

    @Test
    fun lockHidesTheRunControlsUntilTheSliderIsHeld() {
        val running = startRun()
        SportRuns.runFor(2)
        val pause = running.findViewById<View>(R.id.iv_run_bottom_pause)
        val lockButton = running.findViewById<View>(R.id.iv_run_bottom_lock)
        val slider = running.findViewById<View>(R.id.iv_lock)
        assertEquals(View.VISIBLE, pause.visibility)
        assertEquals(View.GONE, slider.visibility)

        // Locking hides both the pause and lock buttons and shows only the slider.
        lockButton.performClick()
        assertEquals(View.GONE, pause.visibility)
        assertEquals(View.GONE, lockButton.visibility)
        assertEquals(View.VISIBLE, slider.visibility)

        // Only a long click on the slider's button unlocks. That brings both buttons back and
        // hides the slider again.
        slider.findViewById<View>(R.id.buttonLayout).performLongClick()
        assertEquals(View.VISIBLE, pause.visibility)
        assertEquals(View.VISIBLE, lockButton.visibility)
        assertEquals(View.GONE, slider.visibility)
    }

    @Test
    fun aPausedRunGoesOnWithATapOnContinueLaidOutOnTheScreen() {
        val running = startRun()
        SportRuns.runFor(2)
        running.findViewById<View>(R.id.iv_run_bottom_pause).performClick()
        SportRuns.runFor(2)
        val time = running.findViewById<TextView>(R.id.c_run_time)
        // The clock text at the pause, kept so the final wait can prove the clock moves again
        // after continue.
        val pausedAt = time.text.toString()
        assertEquals("室外运动 - 跑步暂停中", running.findViewById<TextView>(R.id.tv_runType).text.toString())
        // Each control must lie wholly inside the window. getGlobalVisibleRect returns false for a
        // view entirely off screen, and a visible rect smaller than the view means part of it is
        // clipped.
        for (id in intArrayOf(R.id.iv_left_view_continue, R.id.iv_left_view_finish, R.id.iv_run_bottom_lock, R.id.bt_switchMapModel)) {
            val shown = running.findViewById<View>(id)
            val at = Rect()
            assertTrue(shown.resources.getResourceEntryName(id) + " is off the window",
                shown.getGlobalVisibleRect(at) && at.width() >= shown.width && at.height() >= shown.height)
        }
        val at = Rect().also { running.findViewById<View>(R.id.iv_left_view_continue).getGlobalVisibleRect(it) }
        val root = running.window.decorView
        // The tap goes through the window's root at the button's centre, not through performClick,
        // so it reaches the button only if it is really laid out there and nothing on top takes
        // the touch. Down at 0 ms and up at 10 ms make a plain tap.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
        idle(500)
        assertEquals("室外运动 - 跑步中", running.findViewById<TextView>(R.id.tv_runType).text.toString())
        assertEquals(View.VISIBLE, running.findViewById<View>(R.id.iv_run_bottom_pause).visibility)
        Waits.ticking("the run stood still after 继续", { time.text.toString() != pausedAt }, 10_000, 100)
    }

    @Test
    fun screenOffWithoutARunOpensNoLockScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(300)
        // Empties the queue of screens MainActivity started during setup, so started afterwards
        // reports only what the screen-off broadcast opens.
        while (shadowOf(app).nextStartedActivity != null) Unit
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        assertNull(started())
    }
}
