/*
 * Serves one page with one activity order and opens the order list. It taps that order's
 * certificate button and builds the preview from the exact intent the tap started. It then checks
 * the pager, saving before the image loads, the title and the back button. setUp starts the stub
 * server with an empty request log and points RouterContext at the application, so routed starts
 * show up in the application's started-activity queue.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import testsupport.Documents
import testsupport.RouterContext
import testsupport.Served
import testsupport.Throttle
import testsupport.Views
import testsupport.Waits
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.synonor.order.goods.activity.MovableOrderListActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** An activity order's certificate opens in the certificate preview from the "my activities" list. */
@RunWith(RobolectricTestRunner::class)
class CertificatePreviewTest {
    private val page = "/changzheng-order-proxy-api/api/order/query/pageOrderForApp"
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        RouterContext.follow(RuntimeEnvironment.getApplication())
        // ClickThrottle's shared last click time outlives earlier tests in this JVM
        Throttle.reset()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun theOrdersCertificateOpensInThePreview() {
        // The single result carries activityCertImg. That address must arrive unchanged as the
        // preview's "imgUrl" extra.
        documents.put("POST", page, Served.ok("{\"pageNo\":1,\"pageCount\":1,\"results\":[" +
                "{\"orderId\":\"A-1\",\"raceName\":\"春季健步走\",\"itemName\":\"5公里\",\"orderStatus\":7,\"actualPrice\":\"0.0\"," +
                "\"activityCertImg\":\"https://img.racepartner.example/cert/A-1.jpg\"}]}"))
        val orders = Robolectric.buildActivity(MovableOrderListActivity::class.java).setup().get()
        val list = { orders.findViewById<RecyclerView>(com.synonor.common.R.id.recycler_view) }
        // The adapter fills only after the asynchronous page answer, so this polls instead of
        // reading once.
        Waits.until({ list()?.adapter?.itemCount ?: 0 >= 1 }, 10_000)
        // Lays the list out so that child 0 exists before its button is looked up.
        Views.layout(list())
        val scope = list().getChildAt(0).findViewById<View>(com.synonor.order.R.id.rtvScopeBtn)
        assertEquals(View.VISIBLE, scope.visibility)

        scope.performClick()
        ShadowLooper.idleMainLooper()
        // Read from the application, because the click starts the preview through the router set
        // up with the application.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(ExhibitionCertificatePreviewActivity::class.java.name, started.component!!.className)
        assertEquals("https://img.racepartner.example/cert/A-1.jpg", started.getStringExtra("imgUrl"))

        // Building from the captured intent gives the preview exactly the extras the list sent.
        val preview = Robolectric.buildActivity(ExhibitionCertificatePreviewActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        // One certificate address gives one page.
        assertEquals(1, preview.findViewById<ViewPager2>(com.lanvonor.szxd.R.id.viewPager).adapter!!.itemCount)

        // The image has not arrived yet: saving asks the user to try again instead of saving nothing.
        preview.findViewById<View>(com.lanvonor.szxd.R.id.tv_save).performClick()
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast())

        assertEquals("证书", preview.findViewById<TextView>(com.synonor.common.R.id.tv_toolbar_title).text.toString())
        val bar = preview.findViewById<Toolbar>(com.synonor.common.R.id.default_toolbar)
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(preview.isFinishing)
    }
}
