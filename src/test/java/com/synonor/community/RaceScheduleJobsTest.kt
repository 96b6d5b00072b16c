/*
 * Runs Robolectric checks on a team's race schedule screen, opened through the app's route against
 * a served list of routes waiting for members. open serves one segment with two routes: the first
 * already has a member, and the second has either a member id or none. It then waits until that
 * list has loaded. The commit test walks from the button through the confirmation dialog to the
 * request. The refusal test shows that a route without a member stops the flow before any dialog
 * or request.
 */
package com.synonor.community

import android.app.Application
import android.os.Bundle
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.community.activity.ConfigureRaceScheduleListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.Served
import testsupport.StandInScreens
import testsupport.Views
import testsupport.Waits

/** A team's race schedule: the routes waiting for members, the check that all are given, and the one-time commit. */
@RunWith(RobolectricTestRunner::class)
class RaceScheduleJobsTest {
    private val waiting = "/changzheng-race-center-api/api/segment/waitForSettingTeamMemberSegment"
    private val setting = "/changzheng-race-center-api/api/segment/settingTeamMemberSegment"
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = StandInScreens.prepare()
        AppStart.configure(app)
        // The commit endpoint answers true in every test.
        documents.put("POST", setting, Served.ok("true"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun open(secondMember: String?): ConfigureRaceScheduleListActivity {
        // A null argument is written bare, so the second route's teamMemberId is JSON null;
        // otherwise the id is quoted, so 102 becomes "102".
        val second = if (secondMember == null) "null" else "\"$secondMember\""
        documents.put(
            "GET", waiting,
            Served.ok("{\"segmentId\":6,\"contestants\":[" +
                "{\"contestantsOrder\":1,\"teamMemberId\":\"101\",\"accountNickname\":\"张三\"}," +
                "{\"contestantsOrder\":2,\"teamMemberId\":$second,\"accountNickname\":null}]," +
                "\"raceTeamMembers\":[{\"id\":101,\"accountNickname\":\"张三\"},{\"id\":102,\"accountNickname\":\"李四\"}]}")
        )
        // The route carries teamId 41 as a string extra, and the assertion checks that it resolves
        // to the schedule screen.
        val intent = AppStart.route(app, "/community/configureRaceSchedule", Bundle().apply { putString("teamId", "41") })
        assertEquals(ConfigureRaceScheduleListActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ConfigureRaceScheduleListActivity::class.java, intent).setup().get()
        // the layout shows the button from the start: wait for the answer's routes too
        Waits.until({ activity.findViewById<android.view.View>(R.id.linearAddTeam).visibility == android.view.View.VISIBLE &&
            (activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 0 }, 10_000)
        // The team id reaches the waiting-list call as raceTeamId in the query.
        assertEquals("raceTeamId=41", StubServer.requests().first { it.path == waiting }.query)
        return activity
    }

    @Test
    fun allRoutesGivenCommitsTheScheduleOnceConfirmed() {
        val activity = open("102")
        // Each route row shows an assign prompt with its order, even the route that already has a
        // member.
        assertEquals(listOf("请为第1路线分配队员", "请为第2路线分配队员"), Views.texts(activity.findViewById(R.id.recyclerView), R.id.tvPrompt))
        activity.findViewById<android.view.View>(R.id.linearAddTeam).performClick()
        ShadowLooper.idleMainLooper()
        // The confirmation step is an ImageHeaderDialogFragment, found among the activity's
        // fragments.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ImageHeaderDialogFragment>().first()
        dialog.requireView().findViewById<android.view.View>(com.synonor.common.R.id.btn_confirm).performClick()
        Waits.until({ activity.isFinishing }, 10_000)
        assertTrue(activity.isFinishing)
        // This test calls the commit endpoint once, so the first request to it is the commit.
        val sent = StubServer.requests().first { it.path == setting }
        // The team id goes out as a number and each route's order as a string, with member ids 101
        // and 102 as served.
        for (part in listOf(
            "\"raceTeamId\":41", "\"segmentId\":6", "{\"contestantsOrder\":\"1\",\"teamMemberId\":\"101\"}",
            "{\"contestantsOrder\":\"2\",\"teamMemberId\":\"102\"}"
        )) {
            assertTrue(sent.body, sent.body.contains(part))
        }
    }

    @Test
    fun aRouteWithoutMemberIsRefusedWithoutAsking() {
        // The second route has no member.
        val activity = open(null)
        activity.findViewById<android.view.View>(R.id.linearAddTeam).performClick()
        ShadowLooper.idleMainLooper()
        // The missing member is caught on the tap before any dialog appears, so nothing reaches
        // the commit endpoint.
        assertEquals("请配置全部队员", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.fragments.none { it is ImageHeaderDialogFragment })
        assertTrue(StubServer.requests().none { it.path == setting })
    }
}
