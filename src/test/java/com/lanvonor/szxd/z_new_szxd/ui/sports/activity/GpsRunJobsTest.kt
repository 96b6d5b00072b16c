/*
 * Robolectric tests that record runs from the Sport tab while the AMap location client plays
 * prepared fixes. Each test opens the tab through SportTab, taps a start button, and builds
 * RunningActivity from the intent that tap launched. The run engine is then started and
 * SportRuns.runFor moves it on. The first test ends the run and checks the sounds, the uploaded
 * run id, the Realm copy and the detail screen. The second test checks that a distance goal fills
 * its progress ring.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Application
import android.view.View
import android.widget.TextView
import app.entity.RunDataEntity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.DistanceTimeAimsFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment
import com.lanvonor.szxd.z_new_szxd.widget.CircleProgress
import com.synonor.keeprunningsdk.util.SoundEffectManager
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.Views.texts
import testsupport.Documents
import testsupport.SportRuns
import testsupport.SportTab
import testsupport.Waits

/**
 * An outdoor run recorded from the Sport tab: GO opens the running screen, the AMap location stand-in plays a
 * track northwards, the screen shows the distance the engine adds up, and ending the run uploads it and opens
 * the finished run's detail.
 */
@RunWith(RobolectricTestRunner::class)
class GpsRunJobsTest {
    /**
     * Set in setUp from SportTab.prepare; the launched intents are read from this application.
     */
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = SportTab.prepare(documents)
    }

    @After
    fun tearDown() {
        // Clears the played track so a later test's client starts with no fixes.
        AMapLocationClient.clearPlay()
        documents.cleanUp()
    }

    /** Fixes [stepMeters] apart going north. */
    private fun track(count: Int, stepMeters: Double): Array<AMapLocation> =
        Array(count) { i -> SportRuns.fix(30.0 + i * stepMeters / 111195.0, 120.0, i) }

    @Test
    fun outdoorRunFromTheSportTabIsRecordedAnnouncedAndOpensItsDetail() {
        // Uploads are answered with run id RUN9, the id the detail intent must carry at the end.
        SportTab.uploads(documents, "RUN9")
        val main = SportTab.open(false)
        val runTab = SportRuns.find(main.supportFragmentManager, SportsCompetitionFragment::class.java)
        // find returns null when the run fragment is absent, hence the check before the !! below.
        assertNotNull("the Sport tab shows no run tab", runTab)
        runTab!!.requireView().findViewById<View>(R.id.ivSportsGo).performClick()

        val runIntent = SportRuns.started(app)
        assertNotNull("GO started nothing", runIntent)
        assertEquals(RunningActivity::class.java.name, runIntent!!.component!!.className)
        // The GO button of the run page starts an outdoor run.
        assertEquals("OutDoor", runIntent.getStringExtra("runMode"))

        // Queued before the activity is built, so the client has the track when the engine starts.
        AMapLocationClient.play(*track(4, 15.0))
        val controller = Robolectric.buildActivity(RunningActivity::class.java, runIntent).setup()
        SportRuns.startEngine(app, controller)
        val running = controller.get()
        SportRuns.runFor(16)

        // four fixes 15 m apart: 45 m (the engine's timer runs on its own thread)
        val distance = running.findViewById<TextView>(R.id.ttv_run_distance)
        // 45 m is 0.045 km, shown with two decimals as 0.04; the poll runs every 100 ms because
        // the engine's timer thread updates the text.
        Waits.ticking({ distance.text.toString() == "0.04" }, 10_000, 100)
        assertEquals("0.04", running.findViewById<TextView>(R.id.ttv_run_distance).text.toString())
        // The shadow of the sound pool records which sound resources were played.
        val voice = shadowOf(SoundEffectManager.soundPool)
        assertTrue("the start was not announced", voice.wasResourcePlayed(R.raw.bv001_streaming_run_start))

        SportTab.finish(running)
        assertTrue("the pause was not announced", voice.wasResourcePlayed(R.raw.bv001_streaming_run_pause))

        val detail = SportRuns.started(app)
        // On failure the message lists every request made, to show how far the upload got.
        assertNotNull("finishing opened nothing; requests " + StubServer.requests().map { it.method + " " + it.path }, detail)
        assertEquals(SportDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals("RUN9", detail.getStringExtra("runId"))
        // acc-7 is the user the stored record is looked up by.
        val stored = Realm.getDefaultInstance().where(RunDataEntity::class.java).equalTo("userId", "acc-7").findFirst()
        assertNotNull(stored)
        // Allows 1 m either way around the 3 × 15 = 45 m track.
        assertEquals(45.0, stored!!.toRunRecord().statistics.distance, 1.0)

        val shown = Robolectric.buildActivity(SportDetailActivity::class.java, detail).setup().get()
        SportTab.idle(500)
        val textsShown = texts(shown.window.decorView)
        // The detail screen repeats the 0.04 distance shown while running.
        assertTrue(textsShown.toString(), textsShown.contains("0.04"))
    }

    @Test
    fun aDistanceGoalRunMovesItsProgressRing() {
        val main = SportTab.open(false)
        // The goal button opens AimsActivity, whose intent is read back through SportTab.started.
        SportRuns.find(main.supportFragmentManager, SportsCompetitionFragment::class.java)!!
            .requireView().findViewById<View>(R.id.iv_sports_aims).performClick()
        val aims = Robolectric.buildActivity(AimsActivity::class.java, SportTab.started(AimsActivity::class.java)).setup().get()
        SportTab.idle(300)
        // the first preset, 1 km
        SportRuns.find(aims.supportFragmentManager, DistanceTimeAimsFragment::class.java)!!
            .requireView().findViewById<View>(R.id.tv_start_run).performClick()
        // Starting the goal opens the running screen.
        val runIntent = SportTab.started(RunningActivity::class.java)
        assertNotNull("starting the goal opened nothing", runIntent)

        AMapLocationClient.play(*track(4, 15.0))
        val controller = Robolectric.buildActivity(RunningActivity::class.java, runIntent).setup()
        SportRuns.startEngine(app, controller)
        SportRuns.runFor(16)

        // 45 m of 1 km
        val ring = controller.get().findViewById<CircleProgress>(R.id.circle_progress)
        // value stays 0 until the engine counts distance, so the wait is for any movement first.
        Waits.ticking("the goal's ring did not move", { ring.value > 0f }, 10_000, 100)
        // 45 m of a 1000 m goal is 4.5, so the ring's value is a percentage; 0.5 allows for the
        // distance the engine actually sums.
        assertEquals(4.5f, ring.value, 0.5f)
    }
}
