package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.entity.GpsPoint
import app.entity.RunDataEntity
import app.entity.RunRecord
import app.entity.Segment2
import app.init.AppConfig
import app.util.AppContext
import com.google.gson.Gson
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.router.model.login.LongMarchUserBean
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import testsupport.Documents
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
    private val start = 1700000000L
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        Realm.init(app)
        RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
        AppStart.network(app)
        LoginManager.saveUser(Gson().fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\"}}",
            LongMarchUserBean::class.java))
        val run = RunRecord()
        run.userId = "acc-7"
        run.startTime = start.toDouble()
        run.statistics.distance = 2300.0
        run.statistics.time = 780.0
        val segment = Segment2()
        segment.positions.add(GpsPoint().apply { latitude = 30.0; longitude = 120.0 })
        segment.positions.add(GpsPoint().apply { latitude = 30.0207; longitude = 120.0; distance = 2300.0; time = 780.0 })
        run.segments.add(segment)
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
        val list = findList(activity.window.decorView)!!
        Views.layout(list)
        return activity
    }

    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun runNotYetSentIsListedAndUploadedThenItsDetailOpens() {
        documents.put("POST", uploadPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"runId\":\"RUN9\"," +
            "\"finish\":false,\"subBusinessType\":0,\"itemName\":\"\",\"itemDistance\":\"\"}}")
        val activity = open()
        val shown = texts(activity.window.decorView)
        val day = SimpleDateFormat("MM月dd日 HH:mm").format(Date(start * 1000))
        assertTrue(shown.toString(), shown.contains("$day,2.30公里"))
        assertTrue(shown.toString(), shown.any { it.endsWith(",未上传") })
        val button = activity.findViewById<TextView>(R.id.bt_click)
        assertEquals("上传跑步数据", button.text.toString())

        button.performClick()
        Waits.until({ shadowOf(activity).peekNextStartedActivity() != null }, 10_000)

        val sent = StubServer.requests().first { it.path == uploadPath }
        assertTrue(sent.body, sent.body.contains("rawDataCompress"))
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(SportDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("RUN9", detail.getStringExtra(config.AppConfig.EXTRA_RUN_ID))
        assertEquals(start, detail.getLongExtra("RunStartTime", 0))
    }

    @Test
    fun withoutNetworkNothingIsSent() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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
        val row = findList(activity.window.decorView)!!.getChildAt(0)
        row.findViewById<View>(R.id.btn_local_left_slide_delete).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("该记录未上传，暂不能删除", ShadowToast.getTextOfLatestToast())
        assertEquals(1, Realm.getDefaultInstance().where(RunDataEntity::class.java).findAll().size)
    }
}
