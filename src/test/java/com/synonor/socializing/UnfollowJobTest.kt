package com.synonor.socializing

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.util.SharedPrefs
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import com.synonor.socializing.activity.UserSpaceActivity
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import util.GsonUtils
import java.io.File
import java.time.Duration

/**
 * Unfollowing someone from their social space: the app asks first, and only a confirmed answer reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class UnfollowJobTest {
    private val space = "/changzheng-contact-center-api/api/userSpace/detail"
    private val cancel = "/changzheng-contact-center-api/api/follow/cancel"
    private lateinit var app: Application
    private val documents = ArrayList<File>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
        documents.add(StubServer.put("POST", space, ok("{\"accountId\":\"acc-9\",\"accountNick\":\"Trail Ann\",\"fansCount\":\"12\"," +
            "\"followCount\":\"3\",\"followed\":true,\"selfSpace\":false,\"accountLabels\":[],\"moduleList\":[]}")))
        documents.add(StubServer.put("POST", cancel, ok("\"ok\"")))
    }

    @After
    fun tearDown() {
        documents.forEach { it.delete() }
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    private fun openSpace(): UserSpaceActivity {
        Router.startFromContext(app, "/socializing/userSpace", Bundle().apply { putString("accountId", "acc-9") })
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the route started nothing", intent)
        val activity = Robolectric.buildActivity(UserSpaceActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.rtvFlowBtn).text.toString() == "已关注" }
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
        activity.findViewById<View>(R.id.rtvFlowBtn).performClick()
        idle()
        return activity
    }

    private fun dialog(activity: UserSpaceActivity): DialogFragment {
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        assertNotNull("no dialog", dialog)
        assertTrue(texts(dialog!!.requireView()).contains("确定不再关注？"))
        return dialog
    }

    @Test
    fun confirmingUnfollowsAndShowsTheFollowButtonAgain() {
        val activity = openSpace()
        assertTrue(StubServer.requests().none { it.path == cancel })
        assertTrue(clickText(dialog(activity).requireView(), "确定"))
        waitUntil { StubServer.requests().any { it.path == cancel } }
        assertTrue(StubServer.requests().single { it.path == cancel }.body.contains("\"targetAccountId\":\"acc-9\""))
        waitUntil { ShadowToast.getTextOfLatestToast() == "取消关注成功" }
    }

    @Test
    fun cancellingKeepsTheFollow() {
        val activity = openSpace()
        assertTrue(clickText(dialog(activity).requireView(), "取消"))
        idle()
        assertTrue(StubServer.requests().none { it.path == cancel })
        assertEquals("已关注", activity.findViewById<TextView>(R.id.rtvFlowBtn).text.toString())
    }

    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            return view.performClick()
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (clickText(view.getChildAt(i), text)) return true
            }
        }
        return false
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(100)
        }
        assertTrue("condition not met; requests " + StubServer.requests().map { it.method + " " + it.path } +
            " toast " + ShadowToast.getTextOfLatestToast(), condition())
    }
}
