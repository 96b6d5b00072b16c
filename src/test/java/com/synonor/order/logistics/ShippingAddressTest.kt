/*
 * Builds ShippingAddressActivity under the StandInScreens rule against a list reply of two
 * addresses, P-1 and P-2. open builds the screen and waits, through Lists.filled, for both rows.
 * At checkout, need_back with userPostId P-2 marks the second row selected, and clicking the first
 * ends the screen with RESULT_OK and P-1 under extra_info. Deleting the first row goes through a
 * base_dialog shown by the screen's first fragment, posts its id in an ids array and leaves one
 * row.
 */
package com.synonor.order.logistics

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synonor.order.R
import com.synonor.order.logistics.bean.UserPost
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
import testsupport.Documents
import org.junit.Rule
import testsupport.Lists
import testsupport.Served.ok
import testsupport.StandInScreens
import testsupport.Waits

/** Shipping addresses: the list the server keeps is shown, one is picked at checkout or deleted. */
@RunWith(RobolectricTestRunner::class)
class ShippingAddressTest {
    private val documents = Documents()
    private val list = "/changzheng-user-center-api/api/userPost/listPost"
    private val delete = "/changzheng-user-center-api/api/userPost/deletePost"

    @get:Rule
    val prepared = StandInScreens.prepared(documents, false)

    @Before
    fun setUp() {
        documents.put("GET", list, ok("{\"userPostList\":[" +
                "{\"id\":\"P-1\",\"postName\":\"张三\",\"postPhone\":\"13800000001\",\"postAddress\":\"长安街1号\",\"defaultFlag\":0}," +
                "{\"id\":\"P-2\",\"postName\":\"李四\",\"postPhone\":\"13900000002\",\"postAddress\":\"南京路2号\",\"defaultFlag\":1}]}"))
    }

    private fun open(intent: Intent): Pair<ShippingAddressActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(ShippingAddressActivity::class.java, intent).setup().get()
        // Lists.filled returns the screen's recycler once it holds 2 rows, matching the two
        // addresses registered in setUp.
        return activity to Lists.filled(activity, 2)
    }

    @Test
    fun anAddressIsPickedAtCheckout() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity::class.java)
            .putExtra("need_back", true).putExtra("userPostId", "P-2")
        val (activity, view) = open(intent)

        assertEquals(2, view.adapter!!.itemCount)
        assertEquals("张三", view.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("南京路2号", view.getChildAt(1).findViewById<TextView>(R.id.tv_address).text.toString())
        // The selected flag lives on the adapter's data item, not on the view, so it is read from
        // BaseQuickAdapter.data; userPostId P-2 must select index 1.
        assertTrue((view.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.let { (it[1] as UserPost).selected == true })

        // With need_back set, a row click ends the screen with the clicked address as its result,
        // which the next assertions read.
        view.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("P-1", (shadowOf(activity).resultIntent.getSerializableExtra("extra_info") as UserPost).id)
    }

    @Test
    fun aDeletedAddressLeavesTheList() {
        documents.put("POST", delete, StubServer.ENVELOPE)
        val (activity, view) = open(Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity::class.java))

        view.getChildAt(0).findViewById<TextView>(R.id.tv_delete).performClick()
        ShadowLooper.idleMainLooper()
        // The delete confirmation is added to the child fragment manager of the activity's first
        // fragment, so the activity's own manager would not find it.
        val dialog = activity.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("base_dialog") as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<TextView>(com.synonor.common.R.id.btn_confirm).performClick()
        // The row goes away only after the delete reply, so the item count is polled for up to
        // 10,000 ms.
        Waits.until({ view.adapter!!.itemCount == 1 }, 10_000)

        assertEquals(1, view.adapter!!.itemCount)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        val sent = StubServer.requests().first { it.path == delete }
        // The deleted id is sent inside a JSON array under ids, even for a single address.
        assertTrue(sent.body, sent.body.contains("\"ids\":[\"P-1\"]"))
    }
}
