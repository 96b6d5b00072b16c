/*
 * Walks label verification end to end through real activities under Robolectric, with each HTTP
 * path answered by a canned document registered per method and path. setUp logs an account in and
 * serves an empty label list, two verification kinds and a verified real name. Single tests
 * override a document before opening a screen, since the screens fetch when they open. The flow
 * goes from label manager to kind list to checklist; next moves between screens by idling the main
 * looper and taking the activity just started. Afterwards the requests StubServer recorded show
 * what the screens posted.
 */
package com.synonor.socializing

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synonor.socializing.activity.LabelAuthInfoActivity
import com.synonor.socializing.activity.LabelAuthListActivity
import com.synonor.socializing.activity.LabelManagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Waits
import testsupport.Views
import testsupport.Throttle
import testsupport.Account
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.Opened
import testsupport.Served.ok
import testsupport.Views.texts

/**
 * Getting a personal label verified: label manager -> new label -> the kinds of verification -> the kind's checklist.
 */
@RunWith(RobolectricTestRunner::class)
class LabelAuthJobsTest {
    /**
     * Documents keys its answers by method and by these exact paths, so a path that differs from
     * the one the app calls gets no answer.
     */
    private val labels = "/changzheng-contact-center-api/api/accountLabels/listAccountLabels"
    private val dimensions = "/changzheng-contact-center-api/api/accountLabels/listAuthDimension"
    private val detail = "/changzheng-contact-center-api/api/accountLabels/detailLabelAuth"
    private val submit = "/changzheng-contact-center-api/api/accountLabels/submitLabelAuth"
    private val update = "/changzheng-contact-center-api/api/accountLabels/updateAccountLabels"
    private val authDetail = "/changzheng-user-center-api/api/account/accountAuthDetail"
    private lateinit var app: Application
    /**
     * Holds the registered answers; tearDown clears them so one test's overrides don't carry into
     * the next.
     */
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare(",\"accountNick\":\"跑者小林\"")
        documents.put("GET", labels, ok("{\"accountId\":\"acc-7\",\"accountLabels\":[],\"accountReachedLabels\":[]}"))
        // Two kinds in this order: the kind list shows them at positions 0 and 1, and the chosen
        // kind's typeId and formId travel to the checklist screen.
        documents.put("GET", dimensions, ok("[{\"typeId\":4,\"typeName\":\"跑团团长\",\"typeEnglishName\":\"Leader\",\"formId\":31}," +
            "{\"typeId\":5,\"typeName\":\"认证教练\",\"typeEnglishName\":\"Coach\",\"formId\":32}]"))
        // A true realNameState lets the checklist count the real-name item as done, which
        // submitting requires.
        documents.put("GET", authDetail, ok("{\"realNameState\":true}"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun newLabelLeadsThroughTheKindsToTheChecklistAndSubmits() {
        // applyStatus 1 with auditStatus 0 is the answer that marks the info item done and lets
        // the submit button offer submission.
        documents.put("POST", detail, ok("{\"applyId\":\"ap-3\",\"applyStatus\":1,\"auditStatus\":0}"))
        documents.put("POST", submit, ok("\"ok\""))
        val manager = Opened.route(app, "/socializing/labelManager", null, LabelManagerActivity::class.java)
        manager.findViewById<View>(R.id.rtvNewLabel).performClick()
        val kinds = next(manager, LabelAuthListActivity::class.java)
        val list = kinds.findViewById<RecyclerView>(R.id.rvList)
        // The list fills asynchronously; waiting up to 10 s, in 100 ms ticks, for 2 items keeps
        // the checks from running against an empty adapter.
        Waits.ticking({ list.adapter!!.itemCount == 2 }, 10_000, 100)
        // Lays the list out 1920 tall so both rows get view holders; without a layout,
        // findViewHolderForAdapterPosition returns null and texts finds no children.
        Views.layout(list, 1920)
        // Each row gives its English name and then its Chinese name, so two rows yield four texts.
        assertEquals(listOf("Leader", "跑团团长", "Coach", "认证教练"), texts(list))

        // nothing chosen yet: next does nothing
        kinds.findViewById<View>(R.id.rtvNext).performClick()
        idle()
        // With no kind picked yet, tapping next starts no activity.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())

        // Picks position 1, the kind with typeId 5 and formId 32.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Cleared so this tap on next isn't dropped as too soon after the earlier one.
        Throttle.reset()
        kinds.findViewById<View>(R.id.rtvNext).performClick()
        val info = next(kinds, LabelAuthInfoActivity::class.java)
        // typeId arrives as a string extra while formId is an int, so each is read with its own
        // getter.
        assertEquals("5", info.intent.getStringExtra("typeId"))
        assertEquals(32, info.intent.getIntExtra("formId", 0))
        Waits.ticking({ info.findViewById<TextView>(R.id.tvAuthState).text.toString() == "已认证" }, 10_000, 100)
        Waits.ticking({ info.findViewById<TextView>(R.id.rtvSubmit).text.toString() == "提交审核" }, 10_000, 100)
        assertEquals("已完成", info.findViewById<TextView>(R.id.tvInfoState).text.toString())
        // The checklist requests the detail for the chosen kind, sending its typeId as a string.
        assertTrue(StubServer.requests().any { it.path == detail && it.body.contains("\"applyTypeId\":\"5\"") })

        Throttle.reset()
        info.findViewById<View>(R.id.rtvSubmit).performClick()
        Waits.ticking({ info.isFinishing }, 10_000, 100)
        // single also fails if submit was posted more than once; the body must carry the applyId
        // from the detail answer.
        assertTrue(StubServer.requests().single { it.path == submit }.body.contains("\"applyId\":\"ap-3\""))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun submittingWaitsForTheQuestionnaireAndTheRealName() {
        // Real name not yet verified and its audit at status 2, so the real-name item shows its
        // pending text rather than the verified one.
        documents.put("GET", authDetail, ok("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}"))
        // applyStatus 0 leaves the info item unfilled, so there is still something left to do.
        documents.put("POST", detail, ok("{\"applyId\":\"ap-3\",\"applyStatus\":0,\"auditStatus\":0}"))
        val info = openInfo()
        Waits.ticking({ info.findViewById<TextView>(R.id.tvAuthState).text.toString() == "审核中" &&
            info.findViewById<TextView>(R.id.tvInfoState).text.toString() == "去填写" }, 10_000, 100)
        Throttle.reset()
        info.findViewById<View>(R.id.rtvSubmit).performClick()
        idle()
        // With either item undone, the tap posts nothing and the screen stays open.
        assertTrue(StubServer.requests().none { it.path == submit })
        assertTrue(!info.isFinishing)
    }

    @Test
    fun aRejectedApplicationShowsTheReason() {
        // auditStatus 3 is a rejection; its auditStatusDesc should be shown as the reason.
        documents.put("POST", detail, ok("{\"applyId\":\"ap-3\",\"applyStatus\":1,\"auditStatus\":3,\"auditStatusDesc\":\"证书照片不清晰\"}"))
        val info = openInfo()
        // the layout shows the reason's view from the start: wait for the answer to set the button
        Waits.ticking({ info.findViewById<TextView>(R.id.rtvSubmit).text.toString().startsWith("审核失败") }, 10_000, 100)
        assertEquals(View.VISIBLE, info.findViewById<TextView>(R.id.tvRejectMsg).visibility)
        assertEquals("证书照片不清晰", info.findViewById<TextView>(R.id.tvRejectMsg).text.toString())
        assertEquals("审核失败，请修改信息后重新提交", info.findViewById<TextView>(R.id.rtvSubmit).text.toString())
    }

    @Test
    fun editingMovesALabelIntoTheShownOnesAndSavingSendsBothLists() {
        // l1 is a shown label and l2 only a reached one, so each area starts with one label.
        documents.put("GET", labels, ok("{\"accountId\":\"acc-7\",\"accountLabels\":[{\"labelTypeId\":1,\"labelName\":\"马拉松跑者\",\"labelId\":\"l1\"}]," +
            "\"accountReachedLabels\":[{\"labelTypeId\":2,\"labelName\":\"越野跑者\",\"labelId\":\"l2\"}]}"))
        documents.put("POST", update, ok("\"ok\""))
        val manager = Opened.route(app, "/socializing/labelManager", null, LabelManagerActivity::class.java)
        val edit = manager.findViewById<TextView>(R.id.tvEditBtn)
        // The edit button only appears once the labels have loaded, so it serves as the signal
        // that loading is over.
        Waits.ticking({ edit.visibility == View.VISIBLE }, 10_000, 100)
        val other = manager.findViewById<ViewGroup>(R.id.dflOtherLabel)

        // viewing: tapping another label does nothing
        other.getChildAt(0).performClick()
        assertEquals(listOf("越野跑者"), texts(other))

        // The first tap enters edit mode, which changes the button's text.
        edit.performClick()
        assertEquals("保存", edit.text.toString())
        // In edit mode, tapping a reached label moves it to the end of the shown labels.
        other.getChildAt(0).performClick()
        assertEquals(listOf("马拉松跑者", "越野跑者"), texts(manager.findViewById(R.id.dflShowLabel)))
        assertEquals(emptyList<String>(), texts(other))

        edit.performClick()
        // The second tap saves; the post is asynchronous, so wait until it is recorded.
        Waits.ticking({ StubServer.requests().any { it.path == update } }, 10_000, 100)
        val sent = StubServer.requests().single { it.path == update }.body
        // After the move, the reached list is sent empty.
        assertTrue(sent, sent.contains("\"accountId\":\"acc-7\"") && sent.contains("\"accountReachedLabels\":[]"))
        // l1 must come before l2 in the body, so the shown list keeps the original label first and
        // the moved one after it.
        assertTrue(sent, sent.indexOf("l1") in 0 until sent.indexOf("l2"))
        assertEquals("编辑", edit.text.toString())
    }

    /**
     * Opens the kind list directly by route, picks the first kind (typeId 4) and goes on to its
     * checklist, for tests that start there.
     */
    private fun openInfo(): LabelAuthInfoActivity {
        val kinds = Opened.route(app, "/socializing/labelAuthList", null, LabelAuthListActivity::class.java)
        val list = kinds.findViewById<RecyclerView>(R.id.rvList)
        Waits.ticking({ list.adapter!!.itemCount == 2 }, 10_000, 100)
        Views.layout(list, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        kinds.findViewById<View>(R.id.rtvNext).performClick()
        return next(kinds, LabelAuthInfoActivity::class.java)
    }

    /**
     * Idles the main looper first, so the click's pending work has run and started the next
     * activity before Opened.next looks for it.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        idle()
        return Opened.next(app, from, type)
    }
}
