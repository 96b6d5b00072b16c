/*
 * Tests what the competition page's start button passes to the running screen for a team relay.
 * setUp serves an entry with a finished first segment and an open second segment that is partly
 * run. The first test checks the run's distance, limit and team run info. The second test serves
 * the entry again with the first segment open but of segmentType 2, and checks that the button and
 * the run both target the second segment.
 */
package com.synonor.community

import android.app.Application
import android.widget.TextView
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
import testsupport.Documents
import testsupport.MyTeam
import testsupport.SportRuns
import testsupport.Waits

/** Team run: the competition page's start button runs the first open segment of the team's relay. */
@RunWith(RobolectricTestRunner::class)
class TeamRunStartJobTest {
    /**
     * The running activity is named by a string, and Waits.forActivity waits for an activity of
     * this class to be started.
     */
    private val running = "com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity"
    private val now = MyTeam.NOW
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = MyTeam.start()
        SportRuns.prepare(app)
        // S1 is finished; S2 is open with distance 10000, totalDistance 2500 and limitDistance
        // 12000.
        MyTeam.entry(
            documents, "\"teamId\":\"T5\",\"raceStatus\":8,\"finished\":0,\"raceEndTime\":${now + 3600000}",
            "{\"id\":\"S1\",\"subSegmentId\":\"SUB1\",\"sort\":1,\"finished\":1,\"segmentDistance\":\"5\",\"unit\":\"km\"," +
                "\"distance\":5000.0,\"totalDistance\":5000.0}," +
                "{\"id\":\"S2\",\"subSegmentId\":\"SUB2\",\"sort\":2,\"finished\":0,\"segmentDistance\":\"10\",\"unit\":\"km\"," +
                "\"distance\":10000.0,\"totalDistance\":2500.0,\"limitDistance\":12000.0}"
        )
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun startRunsTheFirstOpenSegmentAsATeamRun() {
        val intent = MyTeam.checkEntry(documents, "{\"entryStatus\":0}", 0)
        assertNotNull("the entry check opened nothing", intent)
        val page = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val name = page.findViewById<TextView>(R.id.cptName)
        Waits.until({ name.text.isNotEmpty() }, 10_000)

        page.findViewById<TextView>(R.id.rtvConfirmBtn).performClick()
        val run = Waits.forActivity(app, running, 10_000)
        assertNotNull("no run was started", run)
        assertEquals("R1", run!!.getStringExtra("race_id"))
        assertEquals("长城接力赛-团队接力 10km", run.getStringExtra("run_name"))
        // The run distance is what is left of S2: 10000 − 2500 = 7500.
        assertEquals(7500.0, run.getDoubleExtra("run_distance", 0.0), 0.001)
        // The limit is S2's limitDistance, passed through unchanged.
        assertEquals(12000.0, run.getDoubleExtra("limit_Distance", 0.0), 0.001)
        assertEquals(true, run.getBooleanExtra("is_game_run", false))
        assertEquals("E1", run.getStringExtra("userRegistrationRecordId"))
        // team_run_info is a JSON string extra that holds the team and segment of the run.
        val team = JSONObject(run.getStringExtra("team_run_info")!!)
        assertEquals("T5", team.getString("teamId"))
        assertEquals("SUB2", team.getString("segmentId"))
        // segmentIndex 2 is S2's sort value, and segmentCount 2 is the number of served segments.
        assertEquals(2, team.getInt("segmentIndex"))
        assertEquals(2, team.getInt("segmentCount"))
    }

    @Test
    fun startRunsTheSegmentTheButtonNamesPastAnOpenCumulativeOne() {
        // This serves the entry again, replacing the one from setUp: S1 is now open but has
        // segmentType 2, and S2 is open with distance 10000.
        MyTeam.entry(
            documents, "\"teamId\":\"T5\",\"raceStatus\":8,\"finished\":0,\"raceEndTime\":${now + 3600000}",
            "{\"id\":\"S1\",\"subSegmentId\":\"SUB1\",\"sort\":1,\"finished\":0,\"segmentType\":2,\"segmentDistance\":\"5\",\"unit\":\"km\"}," +
                "{\"id\":\"S2\",\"subSegmentId\":\"SUB2\",\"sort\":2,\"finished\":0,\"segmentDistance\":\"10\",\"unit\":\"km\"," +
                "\"distance\":10000.0}"
        )
        val intent = MyTeam.checkEntry(documents, "{\"entryStatus\":0}", 0)
        val page = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val button = page.findViewById<TextView>(R.id.rtvConfirmBtn)
        Waits.until({ button.text.isNotEmpty() }, 10_000)
        // The button skips the open S1 and names segment 2 with its 10km target.
        assertEquals("第2段目标10km 开始挑战", button.text.toString())

        button.performClick()
        val run = Waits.forActivity(app, running, 10_000)
        assertNotNull("no run was started", run)
        assertEquals("长城接力赛-团队接力 10km", run!!.getStringExtra("run_name"))
        assertEquals("SUB2", JSONObject(run.getStringExtra("team_run_info")!!).getString("segmentId"))
    }
}
