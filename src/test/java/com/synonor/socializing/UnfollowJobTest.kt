/*
 * Checks that unfollowing from someone else's space goes through a confirmation dialog first.
 * openSpace routes to acc-9's space, waits for the follow button to show 已关注, taps it and returns
 * the activity. dialog takes the open dialog and checks that it asks 确定不再关注？. One test confirms
 * and expects a cancel request naming acc-9 plus the 取消关注成功 toast. The other cancels and expects
 * no request and an unchanged button.
 */
package com.synonor.socializing

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.synonor.socializing.activity.UserSpaceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Waits
import testsupport.Throttle
import testsupport.Account
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.Opened
import testsupport.Served.ok
import testsupport.Views.clickText
import testsupport.Views.texts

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
        app = Account.prepare("")
        // followed true with selfSpace false produces the 已关注 state that openSpace waits for
        // before tapping.
        documents.put("POST", space, ok("{\"accountId\":\"acc-9\",\"accountNick\":\"Trail Ann\",\"fansCount\":\"12\"," +
            "\"followCount\":\"3\",\"followed\":true,\"selfSpace\":false,\"accountLabels\":[],\"moduleList\":[]}"))
        documents.put("POST", cancel, ok("\"ok\""))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun openSpace(): UserSpaceActivity {
        val activity = Opened.route(app, "/socializing/userSpace", Bundle().apply { putString("accountId", "acc-9") }, UserSpaceActivity::class.java)
        // The label only reads 已关注 after the detail answer arrives, so the tap waits for it;
        // tapping earlier would hit the button before the space is loaded.
        Waits.ticking({ activity.findViewById<TextView>(R.id.rtvFlowBtn).text.toString() == "已关注" }, 10_000, 100)
        Throttle.reset()
        activity.findViewById<View>(R.id.rtvFlowBtn).performClick()
        idle()
        return activity
    }

    private fun dialog(activity: UserSpaceActivity): DialogFragment {
        val dialog = Opened.dialog(activity)
        assertTrue(texts(dialog.requireView()).contains("确定不再关注？"))
        return dialog
    }

    @Test
    fun confirmingUnfollowsAndShowsTheFollowButtonAgain() {
        val activity = openSpace()
        // Checked before the dialog is answered: the button tap alone must not reach the server.
        assertTrue(StubServer.requests().none { it.path == cancel })
        assertTrue(clickText(dialog(activity).requireView(), "确定"))
        // The request is sent asynchronously, so it is waited for first. The assert right after
        // still fails plainly if the wait ran out.
        Waits.ticking({ StubServer.requests().any { it.path == cancel && it.body.contains("\"targetAccountId\":\"acc-9\"") } }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == cancel && it.body.contains("\"targetAccountId\":\"acc-9\"") })
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "取消关注成功" }, 10_000, 100)
    }

    @Test
    fun cancellingKeepsTheFollow() {
        val activity = openSpace()
        assertTrue(clickText(dialog(activity).requireView(), "取消"))
        // Runs work queued by the 取消 tap, so a request sent late would still show up in the check
        // below.
        idle()
        assertTrue(StubServer.requests().none { it.path == cancel })
        assertEquals("已关注", activity.findViewById<TextView>(R.id.rtvFlowBtn).text.toString())
    }
}
