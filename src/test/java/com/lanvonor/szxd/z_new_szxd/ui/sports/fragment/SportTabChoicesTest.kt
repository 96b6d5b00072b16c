/*
 * Robolectric tests of the choices on the Sport tab page opened by SportTab.runTab(2). Each test
 * ends at the intent that starts RunningActivity. setUp registers two races, R1 with distance 5000
 * and R2 with 10000, through SportTab.races with the shared Documents, and tearDown removes them.
 * List clicks go through click and markOf. These lay the RecyclerView out first, because view
 * holders exist only for laid-out positions, and click then idles the main looper for 100 ms.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Views.layout
import testsupport.Documents
import testsupport.SportRuns
import testsupport.SportTab

/** The Sport tab's choices: GO with races on offer asks which one, a race card starts its race, a preset aim starts a run with that goal. */
@RunWith(RobolectricTestRunner::class)
class SportTabChoicesTest {
    private val documents = Documents()

    @Before
    fun setUp() {
        SportTab.prepare(documents)
        // Each string is the inside of one race object. R1 comes first, so it is position 0 both
        // in the race dialog and among the ongoing race cards.
        SportTab.races(documents,
            "\"raceId\":\"R1\",\"raceName\":\"春季线上跑\",\"distance\":5000.0,\"endDays\":3",
            "\"raceId\":\"R2\",\"raceName\":\"秋季线上跑\",\"distance\":10000.0,\"endDays\":9")
    }

    /** Other tests' Sport tab has no races on offer. */
    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun goWithRacesOnOfferStartsThePickedRacesRun() {
        val runTab = SportTab.runTab(2)
        runTab.requireView().findViewById<View>(R.id.ivSportsGo).performClick()
        idle()
        // The nullable cast lets a missing tag reach the assertNotNull message instead of failing
        // as a cast.
        val dialog = runTab.requireActivity().supportFragmentManager.findFragmentByTag("SportsCompetitionDialog") as DialogFragment?
        assertNotNull("GO asked for no race", dialog)
        val races = dialog!!.requireView().findViewById<RecyclerView>(R.id.rvCompetitionList)
        // A row must be wider than three quarters of the page, so the dialog list is not squeezed.
        // For a 1080 px page, 1080 * 3 / 4 = 810, and the row must exceed that. The message shows
        // both widths.
        assertTrue("a row ${races.getChildAt(0).width} px of ${runTab.requireView().width}", races.getChildAt(0).width > runTab.requireView().width * 3 / 4)
        // Picking position 1 must move the selection mark: R2's row shows it, and R1's row hides
        // it as INVISIBLE rather than GONE.
        click(races, 1)
        assertEquals(View.VISIBLE, markOf(races, 1))
        assertEquals(View.INVISIBLE, markOf(races, 0))

        dialog.requireView().findViewById<View>(R.id.tvStartRun).performClick()
        val run = SportTab.started(RunningActivity::class.java)
        assertNotNull("starting the run opened nothing", run)
        // The extras come from the picked row: R2's id and name, with is_game_run set.
        assertEquals("R2", run!!.getStringExtra("race_id"))
        assertEquals("秋季线上跑", run.getStringExtra("run_name"))
        assertTrue(run.getBooleanExtra("is_game_run", false))
    }

    @Test
    fun anOngoingRaceCardStartsItsRaceRun() {
        val runTab = SportTab.runTab(2)
        val cards = runTab.requireView().findViewById<RecyclerView>(R.id.rv_ongoing_race)
        // Laying the list out first makes the card at position 0 have a view holder.
        layout(cards)
        val holder = cards.findViewHolderForAdapterPosition(0)
        assertNotNull("no race card", holder)
        holder!!.itemView.findViewById<View>(R.id.goFinishRace).performClick()
        val run = SportTab.started(RunningActivity::class.java)
        assertNotNull("the race card opened nothing", run)
        assertEquals("R1", run!!.getStringExtra("race_id"))
        assertTrue(run.getBooleanExtra("is_game_run", false))
    }

    @Test
    fun aPresetDistanceAimStartsARunWithThatGoal() {
        val runTab = SportTab.runTab(2)
        runTab.requireView().findViewById<View>(R.id.iv_sports_aims).performClick()
        val next = SportTab.started(AimsActivity::class.java)
        assertNotNull("the aim button opened nothing", next)
        val aims = Robolectric.buildActivity(AimsActivity::class.java, next).setup().get()
        SportTab.idle(300)
        val distance = SportRuns.find(aims.supportFragmentManager, DistanceTimeAimsFragment::class.java)!!.requireView()
        // Position 3 of the preset list must set the value to 10.00. Starting it then sends 10公里
        // and a task that contains 10000.
        click(distance.findViewById(R.id.rv_aims), 3)
        assertEquals("10.00", distance.findViewById<TextView>(R.id.tv_aims_value).text.toString())

        distance.findViewById<View>(R.id.tv_start_run).performClick()
        val run = SportTab.started(RunningActivity::class.java)
        assertNotNull("starting the aim opened nothing", run)
        assertEquals("10公里", run!!.getStringExtra("run_name"))
        assertTrue(run.getStringExtra("task"), run.getStringExtra("task")!!.contains("10000"))
    }

    /**
     * Returns the visibility of the selection mark at position. !! fails if that row has no holder
     * after layout.
     */
    private fun markOf(list: RecyclerView, position: Int): Int {
        layout(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivSelectionMark).visibility
    }

    private fun click(list: RecyclerView, position: Int) {
        layout(list)
        val holder = list.findViewHolderForAdapterPosition(position)
        assertNotNull("no item $position", holder)
        holder!!.itemView.performClick()
        idle()
    }

    private fun idle() = SportTab.idle(100)
}
