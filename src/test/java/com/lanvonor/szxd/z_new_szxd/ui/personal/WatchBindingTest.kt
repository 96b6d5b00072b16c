/*
 * Runs the smart-wear binding flow under Robolectric: a route opens the device list, tapping its
 * first row opens the binding screen, and that screen's requests are answered from documents
 * registered per path. Each test first sets the binding list's answer through openBindScreen, so
 * the screen opens bound or unbound and for a chosen equipment type. The authorization page itself
 * is never run. The test binds the web-command service in-process and sends the bridge command the
 * page would send, with a callback that records whether the page was told to close. Requests are
 * checked against what StubServer recorded, matched by path and body because late requests from
 * other tests may also be recorded.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import testsupport.RouterContext
import testsupport.Throttle
import testsupport.Documents
import testsupport.Views
import testsupport.Waits
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.DeviceBindingListActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.GarminBindingActivity
import com.synonor.router.navigator.Router
import com.synonor.webview.CallbackToWebviewInterface
import com.synonor.webview.WebviewToModuleInterface
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.service.ProcessCommandService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/**
 * Binding a Garmin account from the smart-wear list: the bind button opens the authorization page the server
 * names, the page's success report turns the screen to bound, and a manual sync asks the server to sync runs.
 */
@RunWith(RobolectricTestRunner::class)
class WatchBindingTest {
    private lateinit var app: Application
    private val documents = Documents()
    /**
     * Set only by the callback's finishWebview. JUnit makes a new instance for each test, so every
     * test starts with false.
     */
    private var pageFinished = false

    /**
     * Callback passed to handleWebCommand where the page's would be; only the close request is
     * recorded, while results and refreshes are ignored.
     */
    private val page = object : CallbackToWebviewInterface.CallbackStub() {
        override fun onResult(callbackname: String?, response: String?) {}
        override fun finishWebview() {
            pageFinished = true
        }
        override fun refreshWebview(url: String?) {}
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        StubServer.start()
        // Cleared so request assertions mostly see this test's calls; late requests can still
        // land, hence the body matching further down.
        StubServer.clearRequests()
        // The authorization answer carries the page address the bind button must open; the sync
        // answer lets the manual sync report success.
        documents.put("POST", "/changzheng-sport-proxy-api/api/equipment/authorization/request",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":\"https://connect.garmin.example/oauth?token=T1\"}")
        documents.put("POST", "/changzheng-sport-proxy-api/api/equipment/userData/sync",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":\"ok\"}")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * Reaches the binding screen the way a user does. authorized decides the starting state: false
     * shows the bind label, true the unbind label. type is the equipment type of the single list
     * entry. The binding list answer is registered on each call, before the route is followed.
     */
    private fun openBindScreen(authorized: Boolean, type: Int = 1): GarminBindingActivity {
        documents.put("GET", "/changzheng-sport-proxy-api/api/equipment/bindingList",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"authorized\":$authorized,\"equipmentType\":$type,\"equipmentName\":\"Garmin\"}]}")
        // the Sport tab's bind button and the drawer's 智能穿戴 open the smart-wear list by its route
        Router.navigateWithBundle("/szxd/smartWear")
        // The route starts the list from the application, so its intent is read from the
        // application's shadow, not from an activity.
        val wearIntent = shadowOf(app).nextStartedActivity
        assertEquals(DeviceBindingListActivity::class.java.name, wearIntent.component!!.className)
        val wear = Robolectric.buildActivity(DeviceBindingListActivity::class.java, wearIntent).setup().get()
        val rv = wear.findViewById<RecyclerView>(R.id.rvList)
        // Waits up to 10 seconds for at least two rows; row 0 is tapped below and must open the
        // binding screen.
        Waits.until("list shown", { rv.adapter != null && rv.adapter!!.itemCount >= 2 }, 10_000)
        // Lays the list out so findViewHolderForAdapterPosition(0) returns a holder rather than
        // null.
        Views.layout(rv)
        Throttle.reset()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs the click's posted work so the start is recorded before it is read.
        ShadowLooper.idleMainLooper()
        // The list activity starts the binding screen itself, so this intent is read from that
        // activity's shadow.
        val bindIntent = shadowOf(wear).nextStartedActivity
        assertEquals(GarminBindingActivity::class.java.name, bindIntent.component!!.className)

        return Robolectric.buildActivity(GarminBindingActivity::class.java, bindIntent).setup().get()
    }

    /**
     * Binds ProcessCommandService directly and wraps its binder. Within one process asInterface
     * returns the local stub, so handleWebCommand runs synchronously on this thread. Each call
     * makes a fresh service.
     */
    private fun module() = WebviewToModuleInterface.WebviewToModuleStub.asInterface(
        ProcessCommandService().onBind(Intent(app, ProcessCommandService::class.java))
    )

    @Test
    fun bindThenSyncRuns() {
        val bind = openBindScreen(authorized = false)
        val button = bind.findViewById<TextView>(R.id.bt_bottom)
        assertEquals("绑定设备", button.text.toString())
        button.performClick()
        // This local shadows the callback field of the same name, which is why the bridge call
        // below passes this.page.
        var page: Intent? = null
        // The click first asks the server for the authorization address, so the started page is
        // polled instead of read once.
        Waits.until("authorization page opened", { page = shadowOf(bind).nextStartedActivity; page != null }, 10_000)
        assertEquals(WebViewActivity::class.java.name, page!!.component!!.className)
        assertEquals("https://connect.garmin.example/oauth?token=T1", page!!.getStringExtra("url"))
        // another test's late request may share a path: match this one by what it carries
        assertTrue(StubServer.requests().any { it.path.endsWith("/authorization/request") && it.body.contains("\"equipmentType\":1") })

        // the authorization page reports success through its bridge command
        module().handleWebCommand("KeepRunGarminBind", "{\"success\":true}", this.page)
        // Idles so the bound state is applied before the labels are read. After success the page
        // is closed, the button shows the unbind label and the run-data button becomes visible.
        ShadowLooper.idleMainLooper()
        assertTrue(pageFinished)
        assertEquals("解除绑定", button.text.toString())
        assertEquals(View.VISIBLE, bind.findViewById<View>(R.id.bt_look_runData).visibility)

        // Once the watch is bound, the toolbar's right-hand text serves as the manual-sync button.
        val sync = bind.findViewById<TextView>(com.synonor.common.R.id.tv_rightText)
        assertEquals("手动同步", sync.text.toString())
        sync.performClick()
        ShadowLooper.idleMainLooper()
        // last() takes the most recently attached dialog, the sync confirmation.
        val dialog = bind.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        dialog.requireView().findViewById<View>(com.synonor.common.R.id.btn_confirm).performClick()
        // The sync body carries the equipment type as the string "1", while the authorization
        // request carried the number 1, so each match uses its own form.
        Waits.until("sync asked", { StubServer.requests().any { it.path.endsWith("/userData/sync") && it.body.contains("\"equipmentType\":\"1\"") } }, 10_000)
        // The toast follows the sync answer, so it is waited for rather than read at once.
        Waits.until("sync toast", { ShadowToast.getTextOfLatestToast() == "数据同步成功" }, 10_000)
    }

    @Test
    fun aFailedAuthorizationLeavesTheWatchUnbound() {
        val bind = openBindScreen(authorized = false)
        // A false success still closes the page. It also shows the failure toast and leaves the
        // bind label with the run-data button hidden.
        module().handleWebCommand("KeepRunGarminBind", "{\"success\":false}", page)
        ShadowLooper.idleMainLooper()
        assertTrue(pageFinished)
        assertEquals("绑定失败！", ShadowToast.getTextOfLatestToast())
        assertEquals("绑定设备", bind.findViewById<TextView>(R.id.bt_bottom).text.toString())
        assertEquals(View.GONE, bind.findViewById<View>(R.id.bt_look_runData).visibility)
    }

    @Test
    fun aBoundWatchUnbindsOnlyWhenTheServerAgrees() {
        val cancel = "/changzheng-sport-proxy-api/api/equipment/authorization/cancel"
        // The cancel call succeeds at the envelope level but answers data false, which the screen
        // must treat as a refusal; a later put on the same path replaces it with true.
        documents.put("POST", cancel, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":false}")
        val bind = openBindScreen(authorized = true)
        val button = bind.findViewById<TextView>(R.id.bt_bottom)
        assertEquals("解除绑定", button.text.toString())

        // Clears recorded requests first, so the wait only passes on this round's cancel request,
        // not on the one from the round before.
        fun confirmUnbind() {
            StubServer.clearRequests()
            button.performClick()
            ShadowLooper.idleMainLooper()
            val dialog = bind.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            dialog.requireView().findViewById<View>(com.synonor.common.R.id.btn_confirm).performClick()
            Waits.until("unbind asked", { StubServer.requests().any { it.path.endsWith("/authorization/cancel") } }, 10_000)
        }

        confirmUnbind()
        // With data false, the toast reports the refusal and the label stays on unbind.
        Waits.until("refusal told", { ShadowToast.getTextOfLatestToast() == "解绑失败" }, 10_000)
        assertEquals("解除绑定", button.text.toString())

        // The same path is registered again, now answering true, so the next round must turn the
        // label back to bind and hide the run-data button.
        documents.put("POST", cancel, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":true}")
        confirmUnbind()
        Waits.until("unbound", { button.text.toString() == "绑定设备" }, 10_000)
        assertEquals(View.GONE, bind.findViewById<View>(R.id.bt_look_runData).visibility)
    }

    @Test
    fun huaweiWithHealthDataSharingOffShowsItsNotice() {
        // Sharing is reported off, with a title and a notification that the screen must show in a
        // dialog when it opens bound for type 6.
        documents.put("GET", "/changzheng-sport-proxy-api/api/equipment/huawei/privacy",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"openStatus\":false,\"title\":\"数据共享未开启\",\"notification\":\"请在华为运动健康中开启数据共享\"}}")
        val bind = openBindScreen(authorized = true, type = 6)
        Waits.until("notice shown", { bind.supportFragmentManager.fragments.any { it is DialogFragment } }, 10_000)
        val notice = bind.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
        assertEquals("数据共享未开启", notice.findViewById<TextView>(com.synonor.common.R.id.tv_order_title).text.toString())
        assertEquals("请在华为运动健康中开启数据共享", notice.findViewById<TextView>(com.synonor.common.R.id.tv_desc).text.toString())
        // The privacy request is a GET that carries the equipment type in the query string, here
        // exactly equipmentType=6.
        assertTrue(StubServer.requests().any { it.path.endsWith("/huawei/privacy") && it.query == "equipmentType=6" })
    }
}
