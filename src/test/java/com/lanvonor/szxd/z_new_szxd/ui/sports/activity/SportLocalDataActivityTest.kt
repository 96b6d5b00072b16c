/*
 * Seeds one unsent run into the local store, opens the list of runs kept on the phone, and checks
 * the row, the upload, a tap on the row, the no-network case and the refusal to delete. setUp
 * signs in, then clears the stored runs and inserts the single run in one transaction, so every
 * test sees exactly one row. open builds the screen, runs the posted work and lays out the list so
 * its rows exist to read and tap. After an upload, the runId from the server's answer and the
 * run's start time are expected as extras of the detail screen.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import app.entity.RunDataEntity
import com.lanvonor.szxd.R
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import testsupport.Documents
import testsupport.OpenedScreens
import testsupport.Served
import testsupport.SportRecords
import testsupport.StandInScreens
import testsupport.Waits
import testsupport.Views
import testsupport.AppStart
import testsupport.Views.texts

/**
 * Runs kept on the phone: the list shows the run not yet sent, and the upload sends it and opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class SportLocalDataActivityTest {
    private val uploadPath = "/changzheng-sport-proxy-api/api/sport/record/upload"
    /**
     * Start time in seconds. It is multiplied by 1000 where a Date is needed and must come back
     * unchanged as the RunStartTime extra.
     */
    private val start = 1700000000L
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = StandInScreens.prepareWithCovers()
        Realm.init(app)
        AppStart.signIn()
        val run = SportRecords.northRun("acc-7", start)
        Realm.getDefaultInstance().executeTransaction {
            it.delete(RunDataEntity::class.java)
            it.insertOrUpdate(run.toDataEntity())
        }
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun open(): SportLocalDataActivity {
        val activity = Robolectric.buildActivity(SportLocalDataActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val list = OpenedScreens.list(activity.window.decorView, false)
        Views.layout(list)
        return activity
    }

    @Test
    fun runNotYetSentIsListedAndUploadedThenItsDetailOpens() {
        // The upload answer names the run RUN9, which must come back as the detail screen's run
        // id.
        documents.put("POST", uploadPath, Served.ok("{\"runId\":\"RUN9\"," +
            "\"finish\":false,\"subBusinessType\":0,\"itemName\":\"\",\"itemDistance\":\"\"}"))
        val activity = open()
        val shown = texts(activity.window.decorView)
        // SimpleDateFormat uses the default time zone, so the expected text follows the zone the
        // tests run in.
        val day = SimpleDateFormat("MM月dd日 HH:mm").format(Date(start * 1000))
        // The row reads the start date, then the distance of 2.30 km.
        assertTrue(shown.toString(), shown.contains("$day,2.30公里"))
        assertTrue(shown.toString(), shown.any { it.endsWith(",未上传") })
        val button = activity.findViewById<TextView>(R.id.bt_click)
        assertEquals("上传跑步数据", button.text.toString())

        button.performClick()
        // Waits for the detail screen to be started; the upload request is looked up in the log
        // only after that.
        Waits.until({ shadowOf(activity).peekNextStartedActivity() != null }, 10_000)

        val sent = StubServer.requests().first { it.path == uploadPath }
        assertTrue(sent.body, sent.body.contains("rawDataCompress"))
        // nextStartedActivity removes the intent that peekNextStartedActivity only looked at.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SportDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("RUN9", detail.getStringExtra(config.AppConfig.EXTRA_RUN_ID))
        assertEquals(start, detail.getLongExtra("RunStartTime", 0))
    }

    @Test
    fun aRunsRowHoldsItsWordsAndOpensItsDetail() {
        val activity = open()
        val row = OpenedScreens.list(activity.window.decorView, false).getChildAt(0).findViewById<View>(R.id.rl_local_main)
        assertTrue(Views.holds(row, R.id.tv_local_left))
        assertTrue(Views.holds(row, R.id.tv_local_right))
        row.performClick()
        ShadowLooper.idleMainLooper()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SportDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(start, detail.getLongExtra("RunStartTime", 0))
        // Tapping a row opens the detail with the run's start time and the RunDetail page type.
        assertEquals("RunDetail", detail.getStringExtra(config.AppConfig.EXTRA_PAGE_TYPE))
    }

    @Test
    fun withoutNetworkNothingIsSent() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the device reports no connection, so the upload must stop at
        // the toast and send nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = open()
        activity.findViewById<TextView>(R.id.bt_click).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("网络链接异常，请检查后重试", ShadowToast.getTextOfLatestToast())
        assertTrue(StubServer.requests().none { it.path == uploadPath })
    }

    @Test
    fun runNotYetSentCannotBeDeleted() {
        val activity = open()
        val row = OpenedScreens.list(activity.window.decorView, false).getChildAt(0)
        // The delete button sits in the row's slide-out area and is clicked directly, without
        // sliding.
        row.findViewById<View>(R.id.btn_local_left_slide_delete).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("该记录未上传，暂不能删除", ShadowToast.getTextOfLatestToast())
        // The store still holds the one run inserted in setUp.
        assertEquals(1, Realm.getDefaultInstance().where(RunDataEntity::class.java).findAll().size)
    }
}
