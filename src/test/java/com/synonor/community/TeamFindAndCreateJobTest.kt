/*
 * Tests the path from my teams, through the 更多小队 button, to a race's join list and its create
 * form. setUp serves empty pages for my account's teams and for the team search, so each test only
 * has to vary the list of races that have no team of mine. myTeams opens my teams and returns only
 * after the byAccount request has gone out, so later clicks happen after the page's first load.
 * The first test follows the chosen race's ids from the dialog into the intent extras, the search
 * body and the create form's intent. The second test checks the case with no race left.
 */
package com.synonor.community

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synonor.community.activity.TeamListActivity
import com.synonor.community.fragment.SingleMatchDialogFragment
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import testsupport.MyTeam
import testsupport.Served
import testsupport.Views
import testsupport.Waits

/** More teams: my teams offer the races I entered that have no team of mine, and one leads to its teams and the create form. */
@RunWith(RobolectricTestRunner::class)
class TeamFindAndCreateJobTest {
    private val notJoined = "/changzheng-race-center-api/api/personal/race/query/app/not/joined/team/page"
    private val byAccount = "/changzheng-race-proxy-api/api/race/team/getTeamByAccount"
    private val search = "/changzheng-race-proxy-api/api/race/team/searchRaceTeam"
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = MyTeam.start()
        // A total of 0 with empty results means that neither list shows any team.
        val empty = Served.ok("{\"total\":0,\"results\":[]}")
        documents.put("POST", byAccount, empty)
        documents.put("POST", search, empty)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun myTeams(): TeamListActivity {
        val activity = MyTeam.mine(app)
        // The wait is on the request and not on rows, because the served page is empty and no row
        // ever appears.
        Waits.until({ StubServer.requests().any { it.path == byAccount } }, 10_000)
        return activity
    }

    /**
     * Only the ids, the name and the order id vary. For example, race(10, …, 15, "O2") yields
     * raceId 10, itemId 15 and orderId O2, which the test later expects back as the strings "10",
     * "15" and "O2".
     */
    private fun race(raceId: Int, name: String, itemId: Int, orderId: String) =
        "{\"raceId\":$raceId,\"raceName\":\"$name\",\"itemId\":$itemId,\"itemName\":\"团队接力\",\"itemDistance\":\"42\"," +
            "\"unit\":\"km\",\"orderId\":\"$orderId\",\"endDays\":3}"

    @Test
    fun aRaceWithoutMyTeamLeadsToItsTeamsAndTheCreateForm() {
        // Two races are served and the test picks the second one, so a page that ignored the
        // selection and always used the first race would fail.
        documents.put(
            "POST", notJoined, Served.ok("[" + race(9, "长城接力赛", 12, "O1") + "," + race(10, "西湖接力赛", 15, "O2") + "]")
        )
        val mine = myTeams()
        val more = mine.findViewById<TextView>(R.id.tv_rightText)
        assertEquals("更多小队", more.text.toString())
        more.performClick()
        Waits.until({ mine.supportFragmentManager.fragments.any { it is SingleMatchDialogFragment } }, 10_000)
        val sent = StubServer.requests().first { it.path == notJoined }
        // The request for races must ask for the online race category.
        assertTrue(sent.body, sent.body.contains("\"raceCategoryCode\":\"race_type_online\""))
        val dialog = mine.supportFragmentManager.fragments.filterIsInstance<SingleMatchDialogFragment>().first()
        // Running the main looper's pending tasks lets the dialog fill its list before the
        // RecyclerView is read.
        ShadowLooper.idleMainLooper()
        val races = dialog.requireView().findViewById<RecyclerView>(R.id.rvSingleMatch)
        Views.layout(races)
        assertEquals(2, races.adapter!!.itemCount)
        assertEquals("西湖接力赛", races.getChildAt(1).findViewById<TextView>(R.id.tv_ongoing_race_name).text.toString())
        // The second row is selected first, and only then is 查找 clicked, so the find action acts
        // on race 10.
        races.getChildAt(1).performClick()
        dialog.requireView().findViewById<TextView>(R.id.tvFind).performClick()
        ShadowLooper.idleMainLooper()

        val teams = shadowOf(mine).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("find opened nothing", teams)
        assertEquals(TeamListActivity::class.java.name, teams.component!!.className)
        // The numeric raceId arrives as a string extra.
        assertEquals("10", teams.getStringExtra("race_id"))
        assertEquals("O2", teams.getStringExtra("orderId"))
        // Clearing the recorded requests means the search checks below only see requests from the
        // new join page.
        StubServer.clearRequests()
        val join = Robolectric.buildActivity(TeamListActivity::class.java, teams).setup().get()
        Waits.until({ StubServer.requests().any { it.path == search && it.body.contains("\"raceId\":\"10\"") } }, 10_000)
        assertEquals("加入小队", join.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        assertEquals("西湖接力赛", join.findViewById<TextView>(R.id.tvRackName).text.toString())
        val asked = StubServer.requests().first { it.path == search && it.body.contains("\"raceId\":\"10\"") }
        // Both ids are sent as strings in the search body: race 10 and item 15.
        assertTrue(asked.body, asked.body.contains("\"raceId\":\"10\"") && asked.body.contains("\"itemId\":\"15\""))

        join.findViewById<TextView>(R.id.tv_rightText).performClick()
        // The create form is started for a result, so it is read from nextStartedActivityForResult
        // together with its request code.
        val form = shadowOf(join).nextStartedActivityForResult
        assertNotNull("create opened nothing", form)
        assertEquals("com.synonor.community.activity.CreateTeamActivity", form.intent.component!!.className)
        assertEquals(0x22, form.requestCode)
        assertEquals("O2", form.intent.getStringExtra("orderId"))
        assertEquals("10", form.intent.getStringExtra("race_id"))
        // The default is 0, so an intent without a team_type extra fails this check.
        assertEquals(1, form.intent.getIntExtra("team_type", 0))
    }

    @Test
    fun withNoRaceLeftToTeamUpIAmToldToSignUp() {
        // An empty array of races must end in a toast instead of the dialog.
        documents.put("POST", notJoined, Served.ok("[]"))
        val mine = myTeams()
        mine.findViewById<TextView>(R.id.tv_rightText).performClick()
        Waits.until({ ShadowToast.getTextOfLatestToast() == "您目前没有可加入小队的赛事快去报名吧" }, 10_000)
        assertEquals("您目前没有可加入小队的赛事快去报名吧", ShadowToast.getTextOfLatestToast())
        // The race dialog must never be added when there is no race to show.
        assertTrue(mine.supportFragmentManager.fragments.none { it is SingleMatchDialogFragment })
    }
}
