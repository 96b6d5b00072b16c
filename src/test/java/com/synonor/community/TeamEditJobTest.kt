/*
 * Drives the team detail page in Robolectric against a stub server. Each test registers its canned
 * replies on a Documents instance, and tearDown removes them after the test. setUp gives every
 * test the same team page, with one extra member who is neither myself nor the leader, and a save
 * call that succeeds. Each test clicks views, waits with Waits.until for the page's background
 * loads, then checks the request bodies that StubServer recorded and the texts on screen. The last
 * test saves and restores the page while a member card is open and checks that the member list
 * loads again.
 */
package com.synonor.community

import android.app.Application
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.synonor.community.activity.CreateTeamActivity
import com.synonor.community.activity.TeamDetailActivity
import com.synonor.community.dialog.MemberInfoDialogFragment
import com.synonor.community.fragment.TeamDetailListFragment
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
import testsupport.Documents
import testsupport.MyTeam
import testsupport.Served.ok
import testsupport.Views
import testsupport.Waits

/**
 * My team from my teams: its leader edits the name and notice; a member's portrait shows their running card; a team
 * of another segment type than 2 offers no 确认 on its members' rows.
 */
@RunWith(RobolectricTestRunner::class)
class TeamEditJobTest {
    /**
     * The rename test finds its save request among the recorded requests by this path.
     */
    private val update = "/changzheng-race-center-api/api/team/updateRaceTeam"
    /**
     * Only the portrait tests register a reply on this path, so the other tests never serve a
     * member card.
     */
    private val card = "/changzheng-sport-proxy-api/api/sport/data/user/team/user/card/summary"
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        // The member JSON has isMyself false and teamLeaderFlag 0; the portrait tests click the
        // second row of the member list and expect this member's account id, A2.
        app = MyTeam.prepare(documents, "{\"accountId\":\"A2\",\"userName\":\"李四\",\"isMyself\":false,\"teamLeaderFlag\":0}")
        // This is registered before any page opens, so a save click always gets a true reply.
        documents.put("POST", update, ok("true"))
    }

    @After
    fun tearDown() {
        // Replies are removed after every test so that one test's documents can't answer another
        // test's requests.
        documents.cleanUp()
    }

    @Test
    fun leaderRenamesTheTeamFromItsPage() {
        val team = MyTeam.open(app)
        // The first child of the team list holds the team name; clicking it is how the leader
        // reaches editing.
        MyTeam.list(team).getChildAt(0).findViewById<TextView>(R.id.tvTeamName).performClick()

        // The start may be recorded on the activity's shadow or on the application's, so both are
        // checked.
        val edit = shadowOf(team).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("editing opened nothing", edit)
        assertEquals(CreateTeamActivity::class.java.name, edit.component!!.className)
        // The form is built from the captured intent, so it gets exactly the extras that the team
        // page sent.
        val form = Robolectric.buildActivity(CreateTeamActivity::class.java, edit).setup().get()
        val name = form.findViewById<EditText>(R.id.etTeamName)
        // A form prefilled with the current name and notice, plus a button reading 保存 instead of a
        // create label, shows that it opened in edit mode.
        assertEquals("飞毛腿", name.text.toString())
        assertEquals("一起跑", form.findViewById<EditText>(R.id.etTeamNotice).text.toString())
        assertEquals("保存", form.findViewById<TextView>(R.id.tvCreate).text.toString())
        name.setText("追风队")
        form.findViewById<EditText>(R.id.etTeamNotice).setText("周末一起练")
        form.findViewById<TextView>(R.id.tvCreate).performClick()
        // The form finishing is the sign that the save reply came back; the wait is capped at 10
        // seconds.
        Waits.until({ form.isFinishing }, 10_000)
        val sent = StubServer.requests().first { it.path == update }
        // The body is checked by substrings, so key order and any extra fields don't matter; id 41
        // is the team id served by MyTeam.prepare.
        for (part in listOf("\"id\":41", "\"teamName\":\"追风队\"", "\"teamNotification\":\"周末一起练\"")) {
            assertTrue(sent.body, sent.body.contains(part))
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMemberPortraitShowsTheirRunningCard() {
        documents.put(
            "POST", card,
            ok("{\"accountNickname\":\"李四\",\"totalDistance\":\"123.4\",\"runCount\":\"56\",\"raceFinishCount\":\"7\",\"totalTime\":\"3600\"}")
        )
        val team = MyTeam.open(app)
        // The second child of the team list is the member section, which has its own RecyclerView.
        val members = MyTeam.list(team).getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView)
        // The RecyclerView has no child rows until it is laid out, and getChildAt would return
        // null without this call.
        Views.layout(members)
        members.getChildAt(1).findViewById<android.view.View>(R.id.ivHeadPortrait).performClick()
        // The card dialog is added to the child fragment manager of the page's first fragment; the
        // lambda reads the list again on every call because the list changes after the click.
        val fragments = { team.supportFragmentManager.fragments.first().childFragmentManager.fragments }
        Waits.until({ fragments().any { it is MemberInfoDialogFragment } }, 10_000)
        val sent = StubServer.requests().first { it.path == card }
        // The card request must carry the clicked member's account id.
        assertTrue(sent.body, sent.body.contains("\"A2\""))
        val dialog = fragments().filterIsInstance<MemberInfoDialogFragment>().first()
        val shown = dialog.requireDialog().window!!.decorView
        assertEquals("李四", shown.findViewById<TextView>(R.id.tvName).text.toString())
        // The counts are served as strings and are expected on screen unchanged; the distance and
        // time fields are served but not checked.
        assertEquals("56", shown.findViewById<TextView>(R.id.tvRunCount).text.toString())
        assertEquals("7", shown.findViewById<TextView>(R.id.tvFinishCount).text.toString())
    }

    @Test
    fun aTeamOfAnotherSegmentTypeOffersNoConfirmOnItsMembers() {
        // No card reply is registered here, because this test only reads the member rows.
        val members = MyTeam.list(MyTeam.open(app)).getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView)
        Views.layout(members)
        val shown = Views.shownTexts(members)
        // Both conditions go into one assertion, so a failure prints every shown text.
        assertTrue(shown.toString(), shown.contains("我（队长）") && !shown.contains("确认"))
    }

    @Test
    fun aPageRebuiltWithAMemberCardOpenComesBack() {
        // A minimal card with only a nickname and a run count is enough for the dialog to open.
        documents.put("POST", card, ok("{\"accountNickname\":\"李四\",\"runCount\":\"56\"}"))
        val team = MyTeam.open(app)
        val members = MyTeam.list(team).getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView)
        Views.layout(members)
        members.getChildAt(1).findViewById<android.view.View>(R.id.ivHeadPortrait).performClick()
        val fragments = { team.supportFragmentManager.fragments.first().childFragmentManager.fragments }
        Waits.until({ fragments().any { it is MemberInfoDialogFragment } }, 10_000)

        val state = Bundle()
        // The state is saved while the dialog is still showing, and a new page is then built from
        // the same intent and that state, the way Android recreates an activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(team, state)
        val rebuilt = Robolectric.buildActivity(TeamDetailActivity::class.java, team.intent).setup(state).get()
        val lists = { rebuilt.supportFragmentManager.fragments.filterIsInstance<TeamDetailListFragment>() }
        // Waiting until a restored list fragment has at least two rows is the test's whole check.
        Waits.until({ lists().any { (it.recyclerView?.adapter?.itemCount ?: 0) >= 2 } }, 10_000)
    }
}
