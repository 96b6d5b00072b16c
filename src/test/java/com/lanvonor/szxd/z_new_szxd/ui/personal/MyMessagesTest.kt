package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.init.AppConfig
import app.init.HttpProxy
import app.util.AppContext
import com.google.gson.Gson
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.router.model.login.LongMarchUserBean
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * My messages: the notices the server holds, listed and marked read.
 */
@RunWith(RobolectricTestRunner::class)
class MyMessagesTest {
    private val pagePath = "/changzheng-user-center-api/api/message/page"
    private val batchReadPath = "/changzheng-user-center-api/api/message/batchUpdateReadStatus"
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
        AppConfig.init(app, "prod", "1002", object : HttpProxy {
            override fun shouldRetry(e: Exception?) = false
            override fun getClient(): OkHttpClient? = null
        })
        LoginManager.saveUser(Gson().fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\"}}",
            LongMarchUserBean::class.java))
    }

    @Test
    fun messagesListShowsTheServersNotices() {
        StubServer.put("POST", pagePath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageNo\":1,\"pageSize\":10," +
            "\"totalCount\":2,\"pageCount\":1,\"results\":[" +
            "{\"id\":\"m1\",\"title\":\"您已报名城市半程马拉松\",\"createTime\":1700000000000,\"readStatus\":0,\"linkType\":1}," +
            "{\"id\":\"m2\",\"title\":\"您的订单已发货\",\"createTime\":1700000100000,\"readStatus\":1,\"linkType\":1}]}}")
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { layout(list); texts(list).contains("您的订单已发货") }

        assertTrue(texts(list).toString(), texts(list).contains("您已报名城市半程马拉松"))
        assertTrue(StubServer.requests().first { it.path == pagePath }.body.contains("\"messageType\":1"))
        waitUntil { StubServer.requests().any { it.path == batchReadPath } }
        val read = StubServer.requests().first { it.path == batchReadPath }.body
        assertTrue(read, read.contains("\"m1\"") && read.contains("\"m2\""))
    }

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        assertTrue("condition not met; requests " + StubServer.requests().map { it.method + " " + it.path }, condition())
    }
}
