package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.entity.RunDataEntity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration
import testsupport.Views.texts
import testsupport.Documents
import testsupport.SportRuns
import testsupport.Waits
import testsupport.Views.clickText

/**
 * An outdoor run recorded from the Sport tab: GO opens the running screen, the AMap location stand-in plays a
 * track northwards, the screen shows the distance the engine adds up, and ending the run uploads it and opens
 * the finished run's detail.
 */
@RunWith(RobolectricTestRunner::class)
class GpsRunJobsTest {
    private val uploadPath = "/changzheng-sport-proxy-api/api/sport/record/upload"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}")
        app = RuntimeEnvironment.getApplication()
        SportRuns.prepare(app)
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
    }

    @After
    fun tearDown() {
        AMapLocationClient.clearPlay()
        documents.cleanUp()
    }

    /** Fixes [stepMeters] apart going north. */
    private fun track(count: Int, stepMeters: Double): Array<AMapLocation> =
        Array(count) { i -> SportRuns.fix(30.0 + i * stepMeters / 111195.0, 120.0, i) }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun openSportTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTabIndex(1)
        idle(300)
        return main
    }

    @Test
    fun outdoorRunFromTheSportTabIsRecordedAnnouncedAndOpensItsDetail() {
        documents.put("POST", uploadPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"runId\":\"RUN9\"," +
            "\"finish\":false,\"subBusinessType\":0,\"itemName\":\"\",\"itemDistance\":\"\"}}")
        val main = openSportTab()
        val runTab = SportRuns.find(main.supportFragmentManager, SportsCompetitionFragment::class.java)
        assertNotNull("the Sport tab shows no run tab", runTab)
        runTab!!.requireView().findViewById<View>(R.id.ivSportsGo).performClick()

        val runIntent = SportRuns.started(app)
        assertNotNull("GO started nothing", runIntent)
        assertEquals(RunningActivity::class.java.name, runIntent!!.component!!.className)
        assertEquals("OutDoor", runIntent.getStringExtra("runMode"))

        AMapLocationClient.play(*track(4, 15.0))
        val controller = Robolectric.buildActivity(RunningActivity::class.java, runIntent).setup()
        SportRuns.startEngine(app, controller)
        val running = controller.get()
        SportRuns.runFor(16)

        // four fixes 15 m apart: 45 m (the engine's timer runs on its own thread)
        val distance = running.findViewById<TextView>(R.id.ttv_run_distance)
        Waits.ticking({ distance.text.toString() == "0.04" }, 10_000, 100)
        assertEquals("0.04", running.findViewById<TextView>(R.id.ttv_run_distance).text.toString())
        val voice = shadowOf(SoundEffectManager.soundPool)
        assertTrue("the start was not announced", voice.wasResourcePlayed(R.raw.bv001_streaming_run_start))

        running.findViewById<View>(R.id.iv_run_bottom_pause).performClick()
        idle(500)
        assertTrue("the pause was not announced", voice.wasResourcePlayed(R.raw.bv001_streaming_run_pause))
        running.findViewById<ViewGroup>(R.id.iv_left_view_finish).getChildAt(0).performLongClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).toString(), clickText(dialog.window!!.decorView, "结束运动"))

        val detail = SportRuns.started(app)
        assertNotNull("finishing opened nothing; requests " + StubServer.requests().map { it.method + " " + it.path }, detail)
        assertEquals(SportDetailActivity::class.java.name, detail!!.component!!.className)
        assertEquals("RUN9", detail.getStringExtra("runId"))
        val stored = Realm.getDefaultInstance().where(RunDataEntity::class.java).equalTo("userId", "acc-7").findFirst()
        assertNotNull(stored)
        assertEquals(45.0, stored!!.toRunRecord().statistics.distance, 1.0)

        val shown = Robolectric.buildActivity(SportDetailActivity::class.java, detail).setup().get()
        idle(500)
        val textsShown = texts(shown.window.decorView)
        assertTrue(textsShown.toString(), textsShown.contains("0.04"))
    }
}
