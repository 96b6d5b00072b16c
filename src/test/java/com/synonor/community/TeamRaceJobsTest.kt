/*
 * Tests the competition page of a team race and the entry check made before a team run. detail
 * serves an entry through MyTeam.entry with the race status, the finished flag, the end time and
 * the segments that a test chooses. open builds the page with only the entry id E1 and waits until
 * the race name is filled in. The tests compare the state, the time-left text, the segment labels
 * and the button visibility with the served values, and check what the entry check sends and
 * shows.
 */
package com.synonor.community

import android.content.Intent
import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import testsupport.MyTeam
import testsupport.Views
import testsupport.Waits

/** Team races: the entry details the server returns for a team race, and the entry check before a team run. */
@RunWith(RobolectricTestRunner::class)
class TeamRaceJobsTest {
    private val documents = Documents()
    private val now = MyTeam.NOW

    @Before
    fun setUp() {
        MyTeam.start()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * The segments default to MyTeam.OPEN_SEGMENT; rankUrlType is fixed at 1.
     */
    private fun detail(raceStatus: Int, finished: Int, end: Long, segments: String = MyTeam.OPEN_SEGMENT) = MyTeam.entry(
        documents, "\"itemDistance\":\"42\",\"unit\":\"km\",\"userName\":\"张三\",\"entryNumber\":\"A001\"," +
            "\"raceStatus\":$raceStatus,\"finished\":$finished,\"raceEndTime\":$end,\"rankUrlType\":1", segments
    )

    private fun open(): CompetitionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity::class.java)
            .putExtra("id", "E1")
        val activity = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.cptName)
        // The name is filled in only after the entry detail reply arrives, so every later read
        // sees loaded data.
        Waits.until({ name.text.isNotEmpty() }, 10_000)
        return activity
    }

    private fun text(activity: CompetitionDetailActivity, id: Int) =
        activity.findViewById<TextView>(id).text.toString()

    @Test
    fun runningTeamRaceShowsEntryAndTimeLeft() {
        // The end time is 26×60+30 = 1590 minutes after now, which is 1 day, 2 hours and 30
        // minutes, the text expected below.
        detail(8, 0, now + ((26 * 60 + 30) * 60000L))
        val activity = open()
        assertEquals("长城接力赛", text(activity, R.id.cptName))
        assertEquals("战队赛", text(activity, R.id.participateType))
        assertEquals("飞毛腿", text(activity, R.id.tvTeamName))
        assertEquals("比赛进行中", text(activity, R.id.cptState))
        assertEquals("距离赛事结束还有1天2小时30分", text(activity, R.id.cptEndingTime))
        assertEquals("立即参赛", text(activity, R.id.rtvConfirmBtn))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clBtn).visibility)
        // The entry detail request names the entry E1.
        val sent = StubServer.requests().first { it.path == MyTeam.ENTRY_DETAIL }
        assertTrue(sent.body, sent.body.contains("\"id\":\"E1\""))
    }

    @Test
    fun endedRaceNotFinishedOffersNoRun() {
        // The second segment is the first one with S1 replaced by S2, so both segments target
        // 10km.
        detail(9, 0, now - 60000L, MyTeam.OPEN_SEGMENT + "," + MyTeam.OPEN_SEGMENT.replace("S1", "S2"))
        val activity = open()
        // The labels are numbered by position, 第1段 and 第2段.
        assertEquals(listOf("第1段 目标10km", "第2段 目标10km"), Views.texts(activity.findViewById(R.id.rvSegment), R.id.tvSegmentTxt))
        assertEquals("比赛已结束", text(activity, R.id.cptState))
        // Status 9 with finished 0 and an end one minute ago gives the did-not-finish text and
        // hides the buttons.
        assertEquals("很遗憾，您未完成比赛", text(activity, R.id.cptEndingTime))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.clBtn).visibility)
    }

    @Test
    fun entryCheckThatCannotStartToastsAndGoesOn() {
        // With entryStatus 3, the toast shows the server's entryStatusMessage unchanged.
        MyTeam.checkEntry(documents, "{\"entryStatus\":3,\"entryStatusMessage\":\"比赛尚未开始\"}", 0)
        assertEquals("比赛尚未开始", ShadowToast.getTextOfLatestToast())
        val sent = StubServer.requests().first { it.path == MyTeam.ENTRY_CHECK }
        assertTrue(sent.body, sent.body.contains("\"id\":\"E1\""))
    }
}
