package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.entity.RunDataEntity
import app.sync.RealmStore
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import io.realm.Realm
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
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer
import java.io.File
import java.time.Duration
import testsupport.Views.layout
import testsupport.Throttle
import testsupport.AppStart
import testsupport.RouterContext
import testsupport.Documents

/** The Sport tab's choices: GO with races on offer asks which one, a race card starts its race, a preset aim starts a run with that goal. */
@RunWith(RobolectricTestRunner::class)
class SportTabChoicesTest {
    private val documents = Documents()
    private lateinit var app: Application
    private lateinit var races: File

    @Before
    fun setUp() {
        StubServer.start()
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}")
        races = documents.put("GET", "/changzheng-race-center-api/api/personal/race/query/app/myMatches",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[" +
                "{\"raceId\":\"R1\",\"raceName\":\"春季线上跑\",\"distance\":5000.0,\"endDays\":3,\"source\":0,\"jumpUrl\":\"\",\"enterEntryDetail\":0}," +
                "{\"raceId\":\"R2\",\"raceName\":\"秋季线上跑\",\"distance\":10000.0,\"endDays\":9,\"source\":0,\"jumpUrl\":\"\",\"enterEntryDetail\":0}]}")
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        AppStart.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, "android.permission.ACTIVITY_RECOGNITION")
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        Realm.init(app)
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
        RealmStore.clearStored()
        Throttle.reset()
        RouterContext.follow(app)
    }

    /** Other tests' Sport tab has no races on offer. */
    @After
    fun tearDown() {
        documents.cleanUp()
        races.delete()
    }

    @Test
    fun goWithRacesOnOfferStartsThePickedRacesRun() {
        val runTab = openRunTab()
        runTab.requireView().findViewById<View>(R.id.ivSportsGo).performClick()
        idle()
        val dialog = runTab.requireActivity().supportFragmentManager.findFragmentByTag("SportsCompetitionDialog") as DialogFragment?
        assertNotNull("GO asked for no race", dialog)
        val races = dialog!!.requireView().findViewById<RecyclerView>(R.id.rvCompetitionList)
        click(races, 1)
        assertEquals(View.VISIBLE, markOf(races, 1))
        assertEquals(View.INVISIBLE, markOf(races, 0))

        dialog.requireView().findViewById<View>(R.id.tvStartRun).performClick()
        val run = started(RunningActivity::class.java.name)
        assertNotNull("starting the run opened nothing", run)
        assertEquals("R2", run!!.getStringExtra("race_id"))
        assertEquals("秋季线上跑", run.getStringExtra("run_name"))
        assertTrue(run.getBooleanExtra("is_game_run", false))
    }

    @Test
    fun anOngoingRaceCardStartsItsRaceRun() {
        val runTab = openRunTab()
        val cards = runTab.requireView().findViewById<RecyclerView>(R.id.rv_ongoing_race)
        layout(cards)
        val holder = cards.findViewHolderForAdapterPosition(0)
        assertNotNull("no race card", holder)
        holder!!.itemView.findViewById<View>(R.id.goFinishRace).performClick()
        val run = started(RunningActivity::class.java.name)
        assertNotNull("the race card opened nothing", run)
        assertEquals("R1", run!!.getStringExtra("race_id"))
        assertTrue(run.getBooleanExtra("is_game_run", false))
    }

    @Test
    fun aPresetDistanceAimStartsARunWithThatGoal() {
        val runTab = openRunTab()
        runTab.requireView().findViewById<View>(R.id.iv_sports_aims).performClick()
        val next = started(AimsActivity::class.java.name)
        assertNotNull("the aim button opened nothing", next)
        val aims = Robolectric.buildActivity(AimsActivity::class.java, next).setup().get()
        idle(300)
        val distance = find(aims.supportFragmentManager, DistanceTimeAimsFragment::class.java)!!.requireView()
        click(distance.findViewById(R.id.rv_aims), 3)
        assertEquals("10.00", distance.findViewById<TextView>(R.id.tv_aims_value).text.toString())

        distance.findViewById<View>(R.id.tv_start_run).performClick()
        val run = started(RunningActivity::class.java.name)
        assertNotNull("starting the aim opened nothing", run)
        assertEquals("10公里", run!!.getStringExtra("run_name"))
        assertTrue(run.getStringExtra("task"), run.getStringExtra("task")!!.contains("10000"))
    }

    /** The Sport tab's run page once the server's races have arrived. */
    private fun openRunTab(): Fragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTabIndex(1)
        idle(300)
        val runTab = find(main.supportFragmentManager, SportsCompetitionFragment::class.java)
        assertNotNull("the Sport tab shows no run tab", runTab)
        val cards = runTab!!.requireView().findViewById<RecyclerView>(R.id.rv_ongoing_race)
        for (i in 0 until 150) {
            if (cards.adapter?.itemCount == 2) break
            Thread.sleep(100)
            idle()
        }
        assertEquals(2, cards.adapter?.itemCount)
        return runTab
    }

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

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun started(className: String): Intent? {
        for (i in 0 until 200) {
            idle(50)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == className) return next
            if (next == null) Thread.sleep(10)
        }
        return null
    }

    private fun find(fm: FragmentManager, type: Class<out Fragment>): Fragment? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return f
            if (f.isAdded) find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
