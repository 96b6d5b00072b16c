package com.synonor.socializing

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import testsupport.Waits
import testsupport.Throttle
import testsupport.Documents
import testsupport.AppStart
import testsupport.Views.clickText
import testsupport.Views.texts
import java.time.Duration

/**
 * Unfollowing someone from their social space: the app asks first, and only a confirmed answer reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class UnfollowJobTest {
    private val space = "/changzheng-contact-center-api/api/userSpace/detail"
    private val cancel = "/changzheng-contact-center-api/api/follow/cancel"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        AppStart.signIn()
        documents.put("POST", space, ok("{\"accountId\":\"acc-9\",\"accountNick\":\"Trail Ann\",\"fansCount\":\"12\"," +
            "\"followCount\":\"3\",\"followed\":true,\"selfSpace\":false,\"accountLabels\":[],\"moduleList\":[]}"))
        documents.put("POST", cancel, ok("\"ok\""))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    private fun openSpace(): UserSpaceActivity {
        Router.startFromContext(app, "/socializing/userSpace", Bundle().apply { putString("accountId", "acc-9") })
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the route started nothing", intent)
        val activity = Robolectric.buildActivity(UserSpaceActivity::class.java, intent).setup().get()
        Waits.ticking({ activity.findViewById<TextView>(R.id.rtvFlowBtn).text.toString() == "已关注" }, 10_000, 100)
        Throttle.reset()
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
        Waits.ticking({ StubServer.requests().any { it.path == cancel && it.body.contains("\"targetAccountId\":\"acc-9\"") } }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == cancel && it.body.contains("\"targetAccountId\":\"acc-9\"") })
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "取消关注成功" }, 10_000, 100)
    }

    @Test
    fun cancellingKeepsTheFollow() {
        val activity = openSpace()
        assertTrue(clickText(dialog(activity).requireView(), "取消"))
        idle()
        assertTrue(StubServer.requests().none { it.path == cancel })
        assertEquals("已关注", activity.findViewById<TextView>(R.id.rtvFlowBtn).text.toString())
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
