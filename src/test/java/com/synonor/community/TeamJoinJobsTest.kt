/*
 * Tests the team jobs for team races: my teams, a team's detail page, the sign-up team list, and
 * joining a team. setUp serves a member page with two members, neither of them myself, and a join
 * reply of 41. route turns a route path and a bundle into an intent through AppStart and fails
 * with the path in the message when nothing opens. Each test builds its page, waits for the load,
 * and then checks the recorded request bodies, the texts and the next started intent.
 */
package com.synonor.community

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.synonor.community.activity.TeamDetailActivity
import com.synonor.community.activity.TeamListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.MyTeam
import testsupport.Served
import testsupport.Waits
import testsupport.Views.layout
import testsupport.Views.texts

/** Teams for team races: my teams from the drawer, a team's detail, and joining a team. */
@RunWith(RobolectricTestRunner::class)
class TeamJoinJobsTest {
    private val byAccount = "/changzheng-race-proxy-api/api/race/team/getTeamByAccount"
    private val search = "/changzheng-race-proxy-api/api/race/team/searchRaceTeam"
    private val join = "/changzheng-race-proxy-api/api/race/team/joinRaceTeam"
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = MyTeam.prepare(documents)
        documents.put(
            "POST", "/changzheng-race-center-api/api/segment/pageTeamMember",
            Served.ok("{\"total\":2,\"results\":[{\"accountId\":\"A1\",\"userName\":\"张三\",\"isMyself\":false}," +
                "{\"accountId\":\"A2\",\"userName\":\"李四\",\"isMyself\":false}]}")
        )
        // The reply is the same id as the team, and the join test expects the next page to carry
        // teamId 41.
        documents.put("POST", join, Served.ok("41"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun route(path: String, bundle: Bundle): Intent {
        val next = AppStart.route(app, path, bundle)
        assertNotNull("$path opened nothing", next)
        return next
    }

    /**
     * Rows are counted from the BaseQuickAdapter data. The count is 0 while the adapter is unset
     * or of another type, so a wait on it keeps polling instead of failing.
     */
    private fun teams(activity: FragmentActivity) =
        ((MyTeam.list(activity).adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.size ?: 0)

    @Test
    fun myTeamsListTheTeamsOfMyAccountAndOneOpensItsDetail() {
        val activity = MyTeam.mine(app)
        // At least one team row must arrive before the row is read.
        Waits.until({ teams(activity) > 0 }, 10_000)
        assertEquals("我的小队", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val rv = MyTeam.list(activity)
        // Laying out the list creates the row views that getChildAt reads.
        layout(rv)
        val row = rv.getChildAt(0)
        assertEquals("飞毛腿", row.findViewById<TextView>(R.id.tvTeamName).text.toString())
        assertTrue(StubServer.requests().any { it.path == byAccount })
        row.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertNotNull("team click opened nothing", detail)
        assertEquals(TeamDetailActivity::class.java.name, detail.component!!.className)
        // The detail page gets the team id as the string extra teamId.
        assertEquals("41", detail.getStringExtra("teamId"))
    }

    @Test
    fun oneTitleBarOnTheTeamDetailAfterItsTitleIsSet() {
        val team = MyTeam.open(app)
        // Exactly one title text is expected; a second toolbar title anywhere in the window would
        // make this list longer.
        assertEquals(listOf("长城接力赛"), texts(team.window.decorView, R.id.tv_toolbar_title))
    }

    @Test
    fun signUpTeamListSearchesTheSignUpTeamsOfTheRace() {
        documents.put("POST", search, Served.ok("{\"total\":0,\"results\":[]}"))
        // These are the extras that a sign-up team list is opened with, keyed by route name.
        val intent = route("/community/teamList", Bundle().apply {
            putInt("team_type", 2)
            putString("race_id", "9")
            putString("race_item_code", "12")
            putString("spec_id", "3")
        })
        val activity = Robolectric.buildActivity(TeamListActivity::class.java, intent).setup().get()
        // The wait matches on specId 3, so the request found is the one built from this bundle.
        Waits.until({ StubServer.requests().any { it.path == search && it.body.contains("\"specId\":\"3\"") } }, 10_000)
        assertEquals("加入小队", activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        val sent = StubServer.requests().first { it.path == search && it.body.contains("\"specId\":\"3\"") }
        // team_type becomes teamBusinessType and is sent as a number, race_item_code becomes
        // itemId, and the ids are sent as strings.
        for (part in listOf("\"teamBusinessType\":2", "\"raceId\":\"9\"", "\"itemId\":\"12\"", "\"specId\":\"3\"")) {
            assertTrue(sent.body, sent.body.contains(part))
        }
        // This page must never load my account's teams.
        assertTrue(StubServer.requests().none { it.path == byAccount })
    }

    @Test
    fun joiningATeamSendsOrderAndTeamAndOpensTheResult() {
        val intent = route("/community/teamDetail", Bundle().apply {
            putString("teamId", "41")
            putString("orderId", "O7")
        })
        val activity = Robolectric.buildActivity(TeamDetailActivity::class.java, intent).setup().get()
        // The member rows must be loaded before the join click, so that the page has its team
        // data.
        Waits.until({ (MyTeam.list(activity).adapter?.itemCount ?: 0) >= 2 }, 10_000)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearAddTeam).visibility)
        activity.findViewById<View>(R.id.linearAddTeam).performClick()
        // The wait needs both the join request and the success toast, because either one alone can
        // come first.
        Waits.until({ StubServer.requests().any { it.path == join } && ShadowToast.getTextOfLatestToast() == "您已成功加入小队" }, 10_000)
        // orderId O7 and teamId 41 both come from the route bundle.
        val sent = StubServer.requests().first { it.path == join && it.body.contains("\"orderId\":\"O7\"") }
        assertTrue(sent.body, sent.body.contains("\"orderId\":\"O7\"") && sent.body.contains("\"teamId\":\"41\""))
        assertEquals("您已成功加入小队", ShadowToast.getTextOfLatestToast())
        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals("41", next.getStringExtra("teamId"))
    }
}
