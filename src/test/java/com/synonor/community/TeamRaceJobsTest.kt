package com.synonor.community

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.community.team.CheckTeamRouteService
import app.util.AppContext
import com.synonor.community.activity.CompetitionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.Waits

/** Team races: the entry details the server returns for a team race, and the entry check before a team run. */
@RunWith(RobolectricTestRunner::class)
class TeamRaceJobsTest {
    private val documents = Documents()
    private val detailPath = "/changzheng-race-center-api/api/personal/race/query/app/entry/detail"
    private val entryPath = "/changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately"
    private val now = 1767225600000L

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppStart.network(app)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun detail(raceStatus: Int, finished: Int, end: Long) =
        "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"E1\",\"raceId\":\"R1\",\"raceName\":\"长城接力赛\"," +
            "\"itemName\":\"团队接力\",\"itemDistance\":\"42\",\"unit\":\"km\",\"entryMode\":2,\"userName\":\"张三\"," +
            "\"entryNumber\":\"A001\",\"teamName\":\"飞毛腿\",\"raceStatus\":$raceStatus,\"finished\":$finished," +
            "\"raceStartTime\":${now - 3600000},\"raceEndTime\":$end,\"currentSystemTime\":$now,\"rankUrlType\":1," +
            "\"segmentInfo\":[{\"id\":\"S1\",\"recordId\":\"REC1\",\"subSegmentId\":\"SUB1\",\"sort\":1,\"finished\":0," +
            "\"segmentType\":1,\"segmentDistance\":\"10\",\"unit\":\"km\",\"distance\":10000.0}]}}"

    private fun open(): CompetitionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity::class.java)
            .putExtra("id", "E1")
        val activity = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.cptName)
        Waits.until({ name.text.isNotEmpty() }, 10_000)
        return activity
    }

    private fun text(activity: CompetitionDetailActivity, id: Int) =
        activity.findViewById<TextView>(id).text.toString()

    @Test
    fun runningTeamRaceShowsEntryAndTimeLeft() {
        documents.put("POST", detailPath, detail(8, 0, now + ((26 * 60 + 30) * 60000L)))
        val activity = open()
        assertEquals("长城接力赛", text(activity, R.id.cptName))
        assertEquals("战队赛", text(activity, R.id.participateType))
        assertEquals("飞毛腿", text(activity, R.id.tvTeamName))
        assertEquals("比赛进行中", text(activity, R.id.cptState))
        assertEquals("距离赛事结束还有1天2小时30分", text(activity, R.id.cptEndingTime))
        assertEquals("立即参赛", text(activity, R.id.rtvConfirmBtn))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clBtn).visibility)
        val sent = StubServer.requests().first { it.path == detailPath }
        assertTrue(sent.body, sent.body.contains("\"id\":\"E1\""))
    }

    @Test
    fun endedRaceNotFinishedOffersNoRun() {
        documents.put("POST", detailPath, detail(9, 0, now - 60000L))
        val activity = open()
        assertEquals("比赛已结束", text(activity, R.id.cptState))
        assertEquals("很遗憾，您未完成比赛", text(activity, R.id.cptEndingTime))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clBtn).visibility)
    }

    @Test
    fun entryCheckThatCannotStartToastsAndGoesOn() {
        documents.put(
            "POST", entryPath,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"entryStatus\":3,\"entryStatusMessage\":\"比赛尚未开始\"}}"
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var goesOn = false
        CheckTeamRouteService().checkTeam(activity, "E1", 0) { goesOn = true }
        Waits.until({ goesOn }, 10_000)
        assertTrue(goesOn)
        assertEquals("比赛尚未开始", ShadowToast.getTextOfLatestToast())
        val sent = StubServer.requests().first { it.path == entryPath }
        assertTrue(sent.body, sent.body.contains("\"id\":\"E1\""))
    }
}
