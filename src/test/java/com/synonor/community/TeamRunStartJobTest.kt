package com.synonor.community

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.community.team.CheckTeamRouteService
import com.synonor.community.activity.CompetitionDetailActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.RouterContext
import testsupport.SportRuns
import testsupport.Throttle
import testsupport.Waits

/** Team run: the competition page's start button runs the first open segment of the team's relay. */
@RunWith(RobolectricTestRunner::class)
class TeamRunStartJobTest {
    private val entryPath = "/changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately"
    private val detailPath = "/changzheng-race-center-api/api/personal/race/query/app/entry/detail"
    private val running = "com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity"
    private val now = 1767225600000L
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        AppStart.configure(app)
        RouterContext.follow(app)
        SportRuns.prepare(app)
        Throttle.reset()
        documents.put("POST", entryPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"entryStatus\":0}}")
        documents.put(
            "POST", detailPath,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"E1\",\"raceId\":\"R1\",\"raceName\":\"长城接力赛\"," +
                "\"itemName\":\"团队接力\",\"entryMode\":2,\"teamId\":\"T5\",\"teamName\":\"飞毛腿\",\"raceStatus\":8," +
                "\"finished\":0,\"raceStartTime\":${now - 3600000},\"raceEndTime\":${now + 3600000}," +
                "\"currentSystemTime\":$now,\"segmentInfo\":[" +
                "{\"id\":\"S1\",\"subSegmentId\":\"SUB1\",\"sort\":1,\"finished\":1,\"segmentDistance\":\"5\",\"unit\":\"km\"," +
                "\"distance\":5000.0,\"totalDistance\":5000.0}," +
                "{\"id\":\"S2\",\"subSegmentId\":\"SUB2\",\"sort\":2,\"finished\":0,\"segmentDistance\":\"10\",\"unit\":\"km\"," +
                "\"distance\":10000.0,\"totalDistance\":2500.0,\"limitDistance\":12000.0}]}}"
        )
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun startRunsTheFirstOpenSegmentAsATeamRun() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var goesOn = false
        CheckTeamRouteService().checkTeam(host, "E1", 0) { goesOn = true }
        Waits.until({ goesOn }, 10_000)
        val intent = shadowOf(host).nextStartedActivity
        assertNotNull("the entry check opened nothing", intent)
        val page = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val name = page.findViewById<TextView>(R.id.cptName)
        Waits.until({ name.text.isNotEmpty() }, 10_000)

        page.findViewById<TextView>(R.id.rtvConfirmBtn).performClick()
        val run = Waits.forActivity(app, running, 10_000)
        assertNotNull("no run was started", run)
        assertEquals("R1", run!!.getStringExtra("race_id"))
        assertEquals("长城接力赛-团队接力 10km", run.getStringExtra("run_name"))
        assertEquals(7500.0, run.getDoubleExtra("run_distance", 0.0), 0.001)
        assertEquals(12000.0, run.getDoubleExtra("limit_Distance", 0.0), 0.001)
        assertEquals(true, run.getBooleanExtra("is_game_run", false))
        assertEquals("E1", run.getStringExtra("userRegistrationRecordId"))
        val team = JSONObject(run.getStringExtra("team_run_info")!!)
        assertEquals("T5", team.getString("teamId"))
        assertEquals("SUB2", team.getString("segmentId"))
        assertEquals(2, team.getInt("segmentIndex"))
        assertEquals(2, team.getInt("segmentCount"))
    }
}
