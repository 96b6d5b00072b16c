package com.synonor.community

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.community.team.CheckTeamRouteService
import com.synonor.community.activity.CompetitionDetailActivity
import com.synonor.community.dialog.BindMatchListDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.Waits
import testsupport.Views

/** Team competition: the entry check opens the competition page, which offers runs to bind to the open segment. */
@RunWith(RobolectricTestRunner::class)
class TeamMatchBindJobsTest {
    private val entryPath = "/changzheng-sport-proxy-api/api/user/sport/verification/entry/immediately"
    private val detailPath = "/changzheng-race-center-api/api/personal/race/query/app/entry/detail"
    private val canBind = "/changzheng-sport-proxy-api/api/user/sport/special/can/bind/sport/record"
    private val bind = "/changzheng-sport-proxy-api/api/runStatistic/race/binding"
    private val now = 1767225600000L
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        AppStart.configure(app)
        documents.put(
            "POST", entryPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"entryStatus\":0}}"
        )
        documents.put(
            "POST", detailPath,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":\"E1\",\"raceId\":\"R1\",\"raceName\":\"长城接力赛\"," +
                "\"itemName\":\"团队接力\",\"entryMode\":2,\"teamName\":\"飞毛腿\",\"raceStatus\":8,\"finished\":0," +
                "\"raceStartTime\":${now - 3600000},\"raceEndTime\":${now + 3600000},\"currentSystemTime\":$now," +
                "\"segmentInfo\":[{\"id\":\"S1\",\"recordId\":\"REC1\",\"subSegmentId\":\"SUB1\",\"sort\":1,\"finished\":0," +
                "\"segmentType\":1,\"segmentDistance\":\"10\",\"unit\":\"km\",\"distance\":10000.0}]}}"
        )
        documents.put(
            "POST", canBind,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"sportId\":\"SP9\",\"distance\":10.2,\"showBind\":1," +
                "\"runStartTime\":${now - 7200000},\"totalTime\":3600000,\"sportType\":1}]}"
        )
        documents.put(
            "POST", bind, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"finish\":false,\"subSegmentId\":\"SUB1\"}}"
        )
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun entryCheckOpensTheCompetitionAndARunIsBoundToTheOpenSegment() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var goesOn = false
        CheckTeamRouteService().checkTeam(host, "E1", 1) { goesOn = true }
        Waits.until({ goesOn }, 10_000)
        val intent = shadowOf(host).nextStartedActivity
        assertNotNull("the entry check opened nothing", intent)
        assertEquals(CompetitionDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("E1", intent.getStringExtra("id"))
        val activity = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val tip = activity.findViewById<View>(R.id.tvFinishMatchTip)
        Waits.until({ tip.visibility == View.VISIBLE }, 10_000)
        assertEquals("长城接力赛", activity.findViewById<TextView>(R.id.cptName).text.toString())
        val asked = StubServer.requests().first { it.path == canBind }
        assertTrue(asked.body, asked.body.contains("\"recordId\":\"REC1\"") && asked.body.contains("\"subSegmentId\":\"SUB1\""))

        tip.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<BindMatchListDialogFragment>().first()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvCompetitionList)
        Views.layout(list)
        list.getChildAt(0).findViewById<View>(R.id.rtvBindBtn).performClick()
        Waits.until({ StubServer.requests().any { it.path == bind } && !dialog.isAdded }, 10_000)
        val sent = StubServer.requests().first { it.path == bind }
        for (part in listOf(
            "\"sportId\":\"SP9\"", "\"subSegmentId\":\"SUB1\"", "\"userRegistrationRecordId\":\"REC1\"",
            "\"businessType\":\"1\"", "\"subBusinessType\":\"100\""
        )) {
            assertTrue(sent.body, sent.body.contains(part))
        }
        assertTrue(!dialog.isAdded)
    }
}
