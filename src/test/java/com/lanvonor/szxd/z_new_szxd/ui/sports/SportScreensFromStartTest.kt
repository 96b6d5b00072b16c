/*
 * Opens MainActivity on a chosen tab with the Mine totals stubbed, clicks through to a sport
 * screen, and checks the result against SharedPrefs, the stub server's recorded requests or the
 * views. A click does not launch the next screen by itself. Instead, open drains every intent the
 * opener started, keeps the last one whose class matches, and builds that activity from it. idle
 * runs after each click so posted work completes. setUp must run first: it stubs the totals and an
 * empty match list, turns distance broadcast on, and grants external storage read and write.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import app.util.SharedPrefs
import com.flyco.tablayout.CommonTabLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.fragment.SportTabFragment
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SetStepGaugeActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountShareActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.UploadSportDataActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.VoiceBroadcastSettingActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportCountShareFragment
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.Waits
import testsupport.AppStart
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.MineTab
import testsupport.Opened
import testsupport.Served.ok
import testsupport.SportRecords

/**
 * Sport screens reached from the main screen: run settings and the sport log upload from the Mine tab's
 * drawer, the sport totals poster from its share button, the sport assistant from the Sport tab.
 */
@RunWith(RobolectricTestRunner::class)
class SportScreensFromStartTest {
    /**
     * The empty-state test puts a withData 0 reply at this path.
     */
    private val countPath = "/changzheng-sport-proxy-api/api/sport/data/user/count"
    private val importPath = "/changzheng-sport-proxy-api/api/sport/record/import"
    /**
     * The application returned by SportRecords.mineTotals, used for opening screens and reading
     * what they started.
     */
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // The totals reply has withData 1, mainCount 23 and distance "186.40"; the poster test
        // expects 23 and 186.40 on screen.
        app = SportRecords.mineTotals(documents, "{\"withData\":1,\"mainCount\":23,\"mainTotalDistance\":\"186.40\"," +
            "\"mainTotalCalories\":\"9120\",\"totalTimeFormat\":\"18小时05分\"}")
        put("/changzheng-race-center-api/api/personal/race/query/app/myMatches", ok("[]"))
        // Starts true so the voice test can see the toggle checked, then false after one click.
        SharedPrefs.putBoolean("distance_broadcast_switch", true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun put(path: String, json: String) {
        documents.put("GET", path, json)
    }

    @Test
    fun drawerSportSettingOpensRunSettingsWhereDistanceBroadcastIsSwitchedOff() {
        val settings = runSettings()
        settings.findViewById<View>(R.id.bt_voiceBroadcast_content).performClick()
        idle()
        val voice = open(settings, VoiceBroadcastSettingActivity::class.java)
        val distance = voice.findViewById<ToggleButton>(R.id.tb_totalDistance_pause)
        // One click on the checked toggle must write false. The read defaults to true, so a key
        // that was never written also fails.
        assertTrue(distance.isChecked)
        distance.performClick()
        assertFalse(SharedPrefs.getBoolean("distance_broadcast_switch", true))
    }

    @Test
    fun stepGaugeChosenInRunSettingsIsTheOneTheRunCountsStepsWith() {
        // Starts from STEP_COUNTER so the click must write STEP_ACCELEROMETER. The read defaults
        // to the old value, so no write also fails.
        SharedPrefs.putString("STEP_MODEL", "STEP_COUNTER")
        val settings = runSettings()
        settings.findViewById<View>(R.id.bt_setting_setStep).performClick()
        idle()
        val gauge = open(settings, SetStepGaugeActivity::class.java)
        gauge.findViewById<View>(R.id.sensorAccelerometerDetector).performClick()
        // the run's step sensors (RegisterSensor) are chosen by this key
        assertEquals("STEP_ACCELEROMETER", SharedPrefs.getString("STEP_MODEL", "STEP_COUNTER"))
    }

    @Test
    fun drawerUploadSportLogSendsThePickedFile() {
        // Tab index 3 shows the Mine tab, whose drawer holds the upload item.
        val main = openMain(3)
        main.findViewById<View>(R.id.tvUploadSport).performClick()
        idle()
        val upload = open(main, UploadSportDataActivity::class.java)
        val button = upload.findViewById<TextView>(R.id.rtvActionBtn)
        // Feeds the upload screen a picked file named evening.tcx with this body; the request
        // assertion below matches both.
        SportRecords.pickLog(upload, button, "evening.tcx", "<TrainingCenterDatabase>lap-7</TrainingCenterDatabase>")
        // Polls every 50 ms, for up to 10 s, until the button shows its after-upload label.
        Waits.ticking({ button.text.toString() == "上传更多文件" }, 10_000, 50)
        // another test's late upload may share the path: match this file's
        assertTrue(StubServer.requests().any { it.path == importPath && it.body.contains("filename=\"evening.tcx\"") && it.body.contains("lap-7") })
    }

    @Test
    fun mineShareButtonOpensTheTotalsPosterWithTheServersCount() {
        val count = totalsPoster()
        assertEquals(View.GONE, count.findViewById<View>(R.id.ivNotData).visibility)
        assertEquals("23", count.findViewById<TextView>(R.id.tvSportNumber).text.toString())
        assertEquals("186.40", count.findViewById<TextView>(R.id.tvFinishKm).text.toString())
        assertEquals("跑者小林", count.findViewById<TextView>(R.id.tvNickName).text.toString())
    }

    @Test
    fun withoutSportTotalsThePosterShowsItsEmptyState() {
        put(countPath, ok("{\"withData\":0}"))
        val count = totalsPoster()
        assertEquals(View.VISIBLE, count.findViewById<View>(R.id.ivNotData).visibility)
        assertEquals(View.GONE, count.findViewById<View>(R.id.rclLayout).visibility)
    }

    /** The Mine tab's totals page, its share button, and the poster's totals page. */
    private fun totalsPoster(): View {
        val main = openMain(3)
        // Found by simple class name, not by type.
        val mine = main.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MineFragment" }
        // Reads the private countBean field by reflection and waits up to 10 s for it to be set,
        // so the share button is pressed only after the totals have loaded.
        Waits.ticking({ mine.javaClass.getDeclaredField("countBean").apply { isAccessible = true }.get(mine) != null }, 10_000, 50)
        // The Mine page's third tab (index 2) is the totals page.
        MineTab.tabs(main).getChildAt(2).performClick()
        idle()
        main.findViewById<View>(R.id.ivShareBtn).performClick()
        idle()
        val poster = open(main, SportCountShareActivity::class.java)
        idle()
        // The poster's numbers live in its SportCountShareFragment's view, not directly in the
        // activity's content.
        return poster.supportFragmentManager.fragments.filterIsInstance<SportCountShareFragment>().first().requireView()
    }

    @Test
    fun sportAssistantTabOpensTheWarmUpVideo() {
        val main = openMain(1)
        val sport = main.supportFragmentManager.fragments.filterIsInstance<SportTabFragment>().first()
        (sport.requireView().findViewById<CommonTabLayout>(R.id.tab_sport).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        idle()
        val warmUp = sport.requireView().findViewById<View>(R.id.iv_warm_up_before_running)
        assertNotNull("the assistant page is not shown", warmUp)
        warmUp.performClick()
        // The video screen is only checked by its intent: its class and the EXTRA_VIDEO_URL extra.
        val video = next(main)
        assertEquals(FullVideoActivity::class.java.name, video!!.component!!.className)
        assertTrue(video.getStringExtra("EXTRA_VIDEO_URL")!!.endsWith("warmup_before_running.mp4"))
    }

    private fun openMain(tab: Int): MainActivity {
        // Drains what was started during launch, so later next calls return only what the test's
        // clicks start.
        val main = MineTab.open(app, tab)
        Opened.drain(app, main)
        return main
    }

    /** The Mine tab's drawer item 运动设置 and the run settings it opens. */
    private fun runSettings(): RunSettingActivity {
        val main = openMain(3)
        main.findViewById<View>(R.id.tvSportSet).performClick()
        idle()
        return open(main, RunSettingActivity::class.java)
    }

    /** Builds the screen the last start asked for, from its intent. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        // Loops until nothing more was started, keeping the last intent for the wanted class;
        // unrelated starts before it are skipped.
        while (true) {
            val started = next(from) ?: break
            if (started.component?.className == type.name) intent = started
        }
        assertNotNull("${type.simpleName} was not opened", intent)
        // setup() runs create, start and resume on the built activity.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Each call returns the next intent started from the given activity or the app, or null when
     * none is left.
     */
    private fun next(from: Activity): Intent? = AppStart.started(app, from)
}
