/*
 * Covers two jobs: inviting friends to a team's race, and the competition page of a finished race.
 * setUp serves race base info for the share sheet, an entry check that lets the run go on, and an
 * entry whose race has ended and which the user has finished, with one finished segment. The
 * invite test clicks the invite view and reads the share sheet. The ranking test calls
 * CheckTeamRouteService on a bare host activity, builds the competition page from the intent that
 * the host started, and follows the ranking button to a web page.
 */
package com.synonor.community

import android.app.Application
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.community.team.CheckTeamRouteService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.synonor.community.activity.CompetitionDetailActivity
import com.synonor.webview.activity.WebViewActivity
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
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.Documents
import testsupport.MyTeam
import testsupport.Served.ok
import testsupport.Waits

/** A team member invites friends to the team's race; the competition page of a finished race offers its ranking. */
@RunWith(RobolectricTestRunner::class)
class TeamInviteAndFinishedRaceJobsTest {
    private val raceInfo = "/changzheng-race-center-api/api/race/query/queryRaceAndItemBaseInfo"
    /**
     * A fixed clock value. The served start time is two hours before it and the end time one hour
     * before it, with the server's current time equal to it, so the race is already over.
     */
    private val now = 1767225600000L
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = MyTeam.prepare(documents)
        documents.put("POST", raceInfo, ok("{\"raceBaseInfoRes\":{\"raceName\":\"长城接力赛\",\"raceDetailImg\":\"race/9.png\"}}"))
        // The ranking test relies on this reply letting checkTeam call its callback.
        documents.put("POST", "/changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately", ok("{\"entryStatus\":0}"))
        documents.put(
            "POST", "/changzheng-race-center-api/api/personal/race/query/app/entry/detail",
            ok("{\"id\":\"E1\",\"raceId\":\"R1\",\"itemId\":\"I3\"," +
                "\"raceName\":\"长城接力赛\",\"itemName\":\"团队接力\",\"entryMode\":2,\"teamId\":\"T5\",\"teamName\":\"飞毛腿\"," +
                "\"raceStatus\":9,\"finished\":1,\"rankUrlType\":2,\"rankUrlAddress\":\"https://h5.racepartner.example/rank\"," +
                "\"raceStartTime\":${now - 7200000},\"raceEndTime\":${now - 3600000},\"currentSystemTime\":$now," +
                "\"segmentInfo\":[{\"id\":\"S1\",\"subSegmentId\":\"SUB1\",\"sort\":1,\"finished\":1,\"segmentType\":1," +
                "\"segmentDistance\":\"10\",\"unit\":\"km\",\"distance\":10000.0,\"totalDistance\":10000.0}]}")
        )
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun inviteSharesTheRaceLinkWithTheTeam() {
        val invite = MyTeam.list(MyTeam.open(app)).findViewById<View>(R.id.tvInviteFriends)
        assertEquals(View.VISIBLE, invite.visibility)
        // Requests from opening the team page are cleared, so the raceInfo request found below
        // comes from the click.
        StubServer.clearRequests()

        invite.performClick()
        Waits.until({ (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }, 10_000)
        val asked = StubServer.requests().first { it.path == raceInfo }
        // The share request carries the team's race id 9 as a string.
        assertTrue(asked.body, asked.body.contains("\"raceId\":\"9\""))
        val content = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(com.synonor.common.R.id.ll_content)
        // Both the share targets and their order are checked exactly, using the title text of each
        // child of ll_content.
        assertEquals(listOf("微信", "朋友圈", "微博"), (0 until content.childCount).map {
            content.getChildAt(it).findViewById<TextView>(com.synonor.common.R.id.tv_title).text.toString()
        })
    }

    @Test
    fun aFinishedRaceShowsItsEndAndOpensTheRanking() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var goesOn = false
        // The callback only sets a flag, and the wait below uses that flag to know the check has
        // finished.
        CheckTeamRouteService().checkTeam(host, "E1", 1) { goesOn = true }
        Waits.until({ goesOn }, 10_000)
        // The page is built from the intent that the check started on the host.
        val page = Robolectric.buildActivity(CompetitionDetailActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val state = page.findViewById<TextView>(R.id.cptState)
        // The entry detail loads asynchronously, so the state text is read only after it has been
        // filled in.
        Waits.until({ state.text.isNotEmpty() }, 10_000)

        assertEquals("比赛已结束", state.text.toString())
        // finished 1 in the served entry is what leads to the congratulation ending.
        assertTrue(page.findViewById<TextView>(R.id.cptEndingTime).text.toString().endsWith("恭喜您!"))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ivFinishState).visibility)
        // A finished race hides the run button and shows the ranking button.
        assertEquals(View.GONE, page.findViewById<View>(R.id.rtvConfirmBtn).visibility)
        val ranking = page.findViewById<View>(R.id.rtvRankingBtn)
        assertEquals(View.VISIBLE, ranking.visibility)

        ranking.performClick()
        val web = shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("the ranking opened nothing", web)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val url = web.getStringExtra("url")!!
        // The URL starts with the served rankUrlAddress followed by raceId R1 and an evidence
        // parameter whose value isn't checked, and it ends with item I3 and terminalType 1.
        assertTrue(url, url.startsWith("https://h5.racepartner.example/rank?raceId=R1&evidence="))
        assertTrue(url, url.endsWith("&itemId=I3&terminalType=1"))
    }
}
