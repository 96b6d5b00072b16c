/*
 * Checks the channel row of the 看看 tab, which is MainActivity's tab 2. With two stubbed channels,
 * a tap on the second loads that channel's own article page; with a failing channel request, the
 * row keeps only the recommend channel. setUp prepares an account and stubs the article list with
 * one article and the video list with none; each test stubs the channel list itself. page finds a
 * channel's FindFragment among the tab's child fragments by its subjectId argument.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Account
import testsupport.Documents
import testsupport.Views
import testsupport.Waits

/** The 看看 tab: a tapped channel shows its own articles; channels that fail to load leave the recommend channel. */
@RunWith(RobolectricTestRunner::class)
class InformationChannelsTest {
    private val api = "/main-api/api/changzheng-content-center-api/api"
    /**
     * Success envelope left open at data; each stub appends its payload and closes it.
     */
    private val ok = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":"
    private val documents = Documents()

    @Before
    fun setUp() {
        Account.prepare("")
        documents.put("POST", "$api/information/list", ok + "{\"pageNo\":1,\"pageCount\":1,\"results\":[{\"id\":6," +
            "\"contentId\":\"c6\",\"title\":\"公益跑捐步报告\",\"createUserName\":\"公益组\",\"jumpType\":5,\"surfacePlotUrl\":[\"a.png\"]}]}}")
        documents.put("POST", "$api/information/videoList", ok + "{\"results\":[]}}")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun openLookTab(): InformationFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTabIndex(2)
        var tab: InformationFragment? = null
        // Polls every 50 ms, for up to 10 seconds, until an InformationFragment has created its
        // view.
        Waits.ticking({
            tab = main.supportFragmentManager.fragments.filterIsInstance<InformationFragment>().firstOrNull { it.view != null }
            tab != null
        }, 10_000, 50)
        return tab!!
    }

    private fun channels(tab: InformationFragment): RecyclerView = tab.requireView().findViewById(R.id.tab_sport)

    @Test
    fun aTappedChannelShowsItsOwnArticles() {
        documents.put("GET", "$api/information/tabs", ok + "[{\"id\":\"11\",\"subjectName\":\"推荐\",\"subjectCode\":\"recommend\"}," +
            "{\"id\":\"12\",\"subjectName\":\"公益\",\"subjectCode\":\"securitiesPublicBenefit\"}]}")
        val tab = openLookTab()
        val channels = channels(tab)
        Waits.ticking({ channels.adapter?.itemCount == 2 }, 10_000, 50)
        // Lays the row out so that view holders exist before they are looked up by position.
        Views.layout(channels)
        val second = channels.findViewHolderForAdapterPosition(1)!!.itemView
        second.performClick()

        // The tap must send an article-list request that carries subjectId 12, the tapped
        // channel's id, before that channel's page is expected to fill.
        Waits.ticking({ StubServer.requests().any { it.path.endsWith("/information/list") && it.body.contains("\"subjectId\":\"12\"") } }, 10_000, 50)
        Waits.ticking({ page(tab, "12")?.adapter?.data?.size == 1 }, 10_000, 50)
        assertEquals("公益跑捐步报告", page(tab, "12")!!.adapter.data[0].title)
        Views.layout(channels)
        // vLine marks the selected channel: it is visible on the tapped channel and INVISIBLE, not
        // GONE, on the others.
        assertEquals(View.VISIBLE, channels.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.vLine).visibility)
        assertEquals(View.INVISIBLE, channels.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.vLine).visibility)
    }

    @Test
    fun channelsThatFailToLoadLeaveTheRecommendChannel() {
        // A code 500 reply with success false; its msg is expected to appear as the toast.
        documents.put("GET", "$api/information/tabs", "{\"code\":500,\"success\":false,\"msg\":\"频道加载失败\",\"data\":null}")
        val tab = openLookTab()
        val channels = channels(tab)
        Waits.ticking({ channels.adapter?.itemCount == 1 }, 10_000, 50)
        Views.layout(channels)
        assertEquals("推荐", channels.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("频道加载失败", ShadowToast.getTextOfLatestToast())
        // The remaining recommend channel loads its articles with subjectId "2", and a
        // FindFragment for that id must exist.
        Waits.ticking({ StubServer.requests().any { it.path.endsWith("/information/list") && it.body.contains("\"subjectId\":\"2\"") } }, 10_000, 50)
        assertTrue(page(tab, "2") != null)
    }

    /**
     * Null until a FindFragment with that subjectId has created its view.
     */
    private fun page(tab: InformationFragment, subjectId: String): FindFragment? =
        tab.childFragmentManager.fragments.filterIsInstance<FindFragment>()
            .firstOrNull { it.view != null && it.arguments?.getString("subjectId") == subjectId }
}
