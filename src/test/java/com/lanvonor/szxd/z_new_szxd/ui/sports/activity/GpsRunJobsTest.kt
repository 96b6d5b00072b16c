package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.entity.RunDataEntity
import app.sync.RealmStore
import app.util.SharedPrefs
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment
import com.synonor.common.utils.LoginManager
import com.synonor.keeprunningsdk.core.process.SportCoreService
import com.synonor.keeprunningsdk.util.SoundEffectManager
import com.synonor.router.model.login.LongMarchUserBean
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
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer
import util.GsonUtils
import java.time.Duration

/**
 * An outdoor run recorded from the Sport tab: GO opens the running screen, the AMap location stand-in plays a
 * track northwards, the screen shows the distance the engine adds up, and ending the run uploads it and opens
 * the finished run's detail.
 */
@RunWith(RobolectricTestRunner::class)
class GpsRunJobsTest {
    private val uploadPath = "/changzheng-sport-proxy-api/api/sport/record/upload"
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        StubServer.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}")
        app = RuntimeEnvironment.getApplication()
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, "android.permission.ACTIVITY_RECOGNITION")
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        Realm.init(app)
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
        RealmStore.clearStored()
        AMapLocationClient.clearPlay()
    }

    @After
    fun tearDown() {
        AMapLocationClient.clearPlay()
    }

    /** Fixes [stepMeters] apart going north. */
    private fun track(count: Int, stepMeters: Double): Array<AMapLocation> = Array(count) { i ->
        AMapLocation("gps").apply {
            latitude = 30.0 + i * stepMeters / 111195.0
            longitude = 120.0
            accuracy = 5f
            time = System.currentTimeMillis() + i * 4000L
            locationType = 1
            errorCode = 0
            city = "杭州市"
            cityCode = "0571"
        }
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The engine's timer runs in real time, the location feed on the looper clock. */
    private fun runFor(seconds: Int) = repeat(seconds) {
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun started(): Intent? {
        for (i in 0 until 200) {
            idle(50)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) return next
            Thread.sleep(10)
        }
        return null
    }

    private fun find(fm: FragmentManager, type: Class<out Fragment>): Fragment? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return f
            if (f.isAdded) find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickText(root: View, text: String): Boolean {
        if (root is TextView && root.text.toString() == text) return root.performClick()
        if (root is ViewGroup) (0 until root.childCount).forEach { if (clickText(root.getChildAt(it), text)) return true }
        return false
    }

    private fun openSportTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTabIndex(1)
        idle(300)
        return main
    }

    @Test
    fun outdoorRunFromTheSportTabIsRecordedAnnouncedAndOpensItsDetail() {
        StubServer.put("POST", uploadPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"runId\":\"RUN9\"," +
            "\"finish\":false,\"subBusinessType\":0,\"itemName\":\"\",\"itemDistance\":\"\"}}")
        val main = openSportTab()
        val runTab = find(main.supportFragmentManager, SportsCompetitionFragment::class.java)
        assertNotNull("the Sport tab shows no run tab", runTab)
        runTab!!.requireView().findViewById<View>(R.id.ivSportsGo).performClick()

        val runIntent = started()
        assertNotNull("GO started nothing", runIntent)
        assertEquals(RunningActivity::class.java.name, runIntent!!.component!!.className)
        assertEquals("OutDoor", runIntent.getStringExtra("runMode"))

        AMapLocationClient.play(*track(4, 15.0))
        val running = Robolectric.buildActivity(RunningActivity::class.java, runIntent).setup().get()
        running.findViewById<View>(R.id.bt_skip).performClick()
        val service = shadowOf(app).nextStartedService
        assertEquals(SportCoreService::class.java.name, service.component!!.className)
        Robolectric.buildService(SportCoreService::class.java, service).create().startCommand(0, 1)
        runFor(16)

        // four fixes 15 m apart: 45 m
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

        val detail = started()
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
