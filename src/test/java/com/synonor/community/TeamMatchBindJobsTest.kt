/*
 * Drives a team competition from the entry check to binding a finished run, against a stub server
 * that answers by method and path from `documents`. setUp seeds the team entry, one bindable run
 * and a bind answer. Each test passes the entry check, opens the competition screen, waits for the
 * finish tip, opens the bind list dialog and taps the first row's bind button. Outgoing requests
 * are read back from `StubServer.requests()` and matched by path.
 */
package com.synonor.community

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.Documents
import testsupport.MyTeam
import testsupport.Served
import testsupport.Waits
import testsupport.Views

/** Team competition: the entry check opens the competition page, which offers runs to bind to the open segment. */
@RunWith(RobolectricTestRunner::class)
class TeamMatchBindJobsTest {
    /**
     * Path of the POST that lists runs the user may bind; its request is found again by this path.
     */
    private val canBind = "/changzheng-sport-proxy-api/api/user/sport/special/can/bind/sport/record"
    /**
     * Path of the POST that binds a run; setUp answers it with finish false and sub-segment SUB1.
     */
    private val bind = "/changzheng-sport-proxy-api/api/runStatistic/race/binding"
    private val now = MyTeam.NOW
    private val documents = Documents()

    @Before
    fun setUp() {
        MyTeam.start()
        // The race ends 3600000 ms (one hour) after `now` and is not finished, so it is still
        // running when the screen loads.
        MyTeam.entry(documents, "\"raceStatus\":8,\"finished\":0,\"raceEndTime\":${now + 3600000}", MyTeam.OPEN_SEGMENT)
        // The one served run starts 7200000 ms before `now` and lasts 3600000 ms, so it ended an
        // hour before `now`; showBind is 1.
        documents.put(
            "POST", canBind,
            Served.ok("[{\"sportId\":\"SP9\",\"distance\":10.2,\"showBind\":1," +
                "\"runStartTime\":${now - 7200000},\"totalTime\":3600000,\"sportType\":1}]")
        )
        documents.put("POST", bind, Served.ok("{\"finish\":false,\"subSegmentId\":\"SUB1\"}"))
    }

    @After
    fun tearDown() {
        // Drops the served documents so the next test starts with none.
        documents.cleanUp()
    }

    @Test
    fun entryCheckOpensTheCompetitionAndARunIsBoundToTheOpenSegment() {
        val intent = MyTeam.checkEntry(documents, "{\"entryStatus\":0}", 1)
        assertNotNull("the entry check opened nothing", intent)
        assertEquals(CompetitionDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("E1", intent.getStringExtra("id"))
        val activity = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val tip = activity.findViewById<View>(R.id.tvFinishMatchTip)
        // The tip turns visible only after the screen's requests are answered; this waits up to 10
        // s.
        Waits.until({ tip.visibility == View.VISIBLE }, 10_000)
        assertEquals("长城接力赛", activity.findViewById<TextView>(R.id.cptName).text.toString())
        // The list request must name record REC1 and sub-segment SUB1, which ties the query to the
        // entry seeded in setUp.
        val asked = StubServer.requests().first { it.path == canBind }
        assertTrue(asked.body, asked.body.contains("\"recordId\":\"REC1\"") && asked.body.contains("\"subSegmentId\":\"SUB1\""))

        tip.performClick()
        // Runs the queued fragment transaction so the dialog is attached before it is looked up.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<BindMatchListDialogFragment>().first()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvCompetitionList)
        // Without a layout pass the RecyclerView has no children and `getChildAt(0)` returns null.
        Views.layout(list)
        list.getChildAt(0).findViewById<View>(R.id.rtvBindBtn).performClick()
        // Waits both for the bind request and for the dialog to be removed, since the answer is
        // handled after the request is sent.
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

    @Test
    fun aBindAnsweredWhileTheAppIsAwayClosesTheListOnReturn() {
        val intent = MyTeam.checkEntry(documents, "{\"entryStatus\":0}", 1)
        val screen = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup()
        val tip = screen.get().findViewById<View>(R.id.tvFinishMatchTip)
        Waits.until({ tip.visibility == View.VISIBLE }, 10_000)
        tip.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = screen.get().supportFragmentManager.fragments.filterIsInstance<BindMatchListDialogFragment>().first()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvCompetitionList)
        Views.layout(list)
        list.getChildAt(0).findViewById<View>(R.id.rtvBindBtn).performClick()
        // The screen is paused and stopped right after the tap, so the bind answer arrives while
        // it is in the background.
        screen.pause().stop()
        // Polls up to 100 times at 100 ms (10 s) for the bind request, then allows 500 ms more for
        // its answer.
        for (i in 0 until 100) if (StubServer.requests().none { it.path == bind }) Thread.sleep(100)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        screen.start().resume()
        ShadowLooper.idleMainLooper()
        assertTrue(!dialog.isAdded)
    }
}
