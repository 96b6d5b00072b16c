/*
 * Opens the messages screen directly and checks that the served notices are listed and that the
 * screen asks the server to mark them read. layout runs inside the wait so that rows are bound
 * before their texts are read. Server checks look at request bodies, because other tests may leave
 * requests on the same paths.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.synonor.common.utils.RatioBitmapGenerator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.Documents
import testsupport.Messages
import testsupport.Waits
import testsupport.Account
import testsupport.Views.layout
import testsupport.Views.texts

/**
 * My messages: the notices the server holds, listed and marked read.
 */
@RunWith(RobolectricTestRunner::class)
class MyMessagesTest {
    private val batchReadPath = "/changzheng-user-center-api/api/message/batchUpdateReadStatus"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.configure("")
        // Prepares the default background bitmaps from icon_default_bg before the screen starts.
        RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun messagesListShowsTheServersNotices() {
        // One unread and one read notice; both ids are expected in the batch read update below.
        Messages.answer(documents, 2,
            "{\"id\":\"m1\",\"title\":\"您已报名城市半程马拉松\",\"createTime\":1700000000000,\"readStatus\":0,\"linkType\":1}," +
            "{\"id\":\"m2\",\"title\":\"您的订单已发货\",\"createTime\":1700000100000,\"readStatus\":1,\"linkType\":1}")
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Waits.until({ layout(list); texts(list).contains("您的订单已发货") }, 10_000)

        assertTrue(texts(list).toString(), texts(list).contains("您已报名城市半程马拉松"))
        // other message tests' late requests may share the paths: match this list's by their bodies
        assertTrue(StubServer.requests().any { it.path == Messages.PAGE && it.body.contains("\"messageType\":1") })
        // The batch update lists both ids, including the already-read m2, so it is not limited to
        // unread notices.
        Waits.until({ StubServer.requests().any { it.path == batchReadPath && it.body.contains("\"m1\"") && it.body.contains("\"m2\"") } }, 10_000)
    }
}
