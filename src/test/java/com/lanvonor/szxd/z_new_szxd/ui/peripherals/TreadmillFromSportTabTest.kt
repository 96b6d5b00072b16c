/*
 * Covers the Sport tab's indoor paths. A race card on the run page, slid to indoor, opens a dialog
 * tagged `ConnectTreadmillDialog` that offers the phone or a treadmill. Choosing the treadmill
 * leads through the scan to the treadmill screen, which carries the race's id, name and distance
 * and a race flag. Choosing the phone starts an indoor run for the race. `setUp` serves one race
 * named "T5"; the race-less test replaces it with none. `indoorRaceCardTapped` is the shared path
 * into the dialog, and each test then taps one of its two choices.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals

import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.clj.fastble.BleManager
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
import testsupport.Documents
import testsupport.SportTab
import testsupport.Treadmills
import testsupport.Views

/**
 * Indoor running from the Sport tab: the run page switched to indoor, a race card asks phone or treadmill;
 * the treadmill leads through the scan to the treadmill screen with the race, the phone starts an indoor run.
 */
@RunWith(RobolectricTestRunner::class)
class TreadmillFromSportTabTest {
    /**
     * Holds the stub replies registered by `SportTab.prepare` and `SportTab.races`; `tearDown`
     * cleans them up.
     */
    private val documents = Documents()

    @Before
    fun setUp() {
        val app = SportTab.prepare(documents)
        // The race serves a distance of 5000.0, which must reach the treadmill screen unchanged as
        // `run_distance`.
        SportTab.races(documents, "\"raceId\":\"T5\",\"raceName\":\"室内五公里\",\"distance\":5000.0,\"endDays\":4")
        // Bluetooth is on for every test, so choosing the treadmill reaches the connect screen
        // rather than stopping at a Bluetooth prompt.
        Treadmills.bluetoothOn(app)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
        // Both the stub documents and the BLE state are cleared, because the connect test seeds
        // devices into `BleManager`.
        BleManager.reset()
    }

    /** The run page with the server's race on its card, slid from outdoor to indoor, its card's button tapped. */
    private fun indoorRaceCardTapped(): DialogFragment {
        val tab = SportTab.runTab(1)
        val runTab = tab.requireView()
        val cards = runTab.findViewById<RecyclerView>(R.id.rv_ongoing_race)
        // The indoor switch's SeekBar sits inside the `multiply_tog_switch` view.
        val slider = runTab.findViewById<View>(R.id.multiply_tog_switch).findViewById<SeekBar>(R.id.SeekBar01)
        // Setting progress alone would skip the start and stop callbacks, so the test calls the
        // listener around the change. Progress 100 is the indoor end of the slide.
        val drag = shadowOf(slider).onSeekBarChangeListener
        drag.onStartTrackingTouch(slider)
        slider.progress = 100
        drag.onStopTrackingTouch(slider)

        // Laying out the list creates the view holder for position 0, whose finish button is
        // tapped next.
        Views.layout(cards)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.goFinishRace).performClick()
        // Idles for 100 ms so that the dialog's fragment transaction is committed before the
        // fragment manager is asked for it.
        SportTab.idle(100)
        val ask = tab.requireActivity().supportFragmentManager.findFragmentByTag("ConnectTreadmillDialog") as DialogFragment?
        assertNotNull("the indoor race asked nothing", ask)
        return ask!!
    }

    @Test
    fun indoorRaceOnATreadmillIsScannedAndOpensTheTreadmillScreenForTheRace() {
        indoorRaceCardTapped().requireView().findViewById<View>(R.id.tvTreadmill).performClick()
        // `SportTab.started` returns the intent for the connect screen; the race extras ride on
        // it.
        val connect = SportTab.started(TreadmillConnectActivity::class.java)
        assertNotNull("the treadmill choice opened nothing", connect)

        // The treadmill must be seeded before the connect screen is built, or its scan finds
        // nothing.
        Treadmills.found("C0:11:22:33:44:55", "YP-T1")
        // The connect screen is built from the captured intent, so the race it carries can be
        // passed on to the treadmill screen.
        val scan = Robolectric.buildActivity(TreadmillConnectActivity::class.java, connect).setup().get()
        val screen = Treadmills.pick(scan, Treadmills.scan(scan))
        assertNotNull("picking the treadmill opened nothing", screen)
        assertEquals(TreadmillActivity::class.java.name, screen.component!!.className)
        assertEquals("T5", screen.getStringExtra("race_id"))
        assertEquals("室内五公里", screen.getStringExtra("run_name"))
        assertEquals(5000.0, screen.getDoubleExtra("run_distance", 0.0), 0.0)
        // `is_game_run` defaults to false here, so true proves that the treadmill screen was
        // started for a race.
        assertTrue(screen.getBooleanExtra("is_game_run", false))
    }

    @Test
    fun indoorRaceOnThePhoneStartsAnIndoorRunForTheRace() {
        indoorRaceCardTapped().requireView().findViewById<View>(R.id.tvPhone).performClick()
        val run = SportTab.started(RunningActivity::class.java)
        assertNotNull("the phone choice opened nothing", run)
        // The phone choice starts `RunningActivity` in "Indoor" mode with the race's id.
        assertEquals("Indoor", run!!.getStringExtra("runMode"))
        assertEquals("T5", run.getStringExtra("race_id"))
    }

    @Test
    fun indoorRunWithoutARaceOnATreadmillOpensTheScan() {
        // Replaces the served races with none, so the run page shows no race card and its go
        // button is the only way in.
        SportTab.races(documents)
        val tab = SportTab.runTab(0)
        val runTab = tab.requireView()
        val slider = runTab.findViewById<View>(R.id.multiply_tog_switch).findViewById<SeekBar>(R.id.SeekBar01)
        val drag = shadowOf(slider).onSeekBarChangeListener
        drag.onStartTrackingTouch(slider)
        slider.progress = 100
        drag.onStopTrackingTouch(slider)

        // With no race card, the go button opens the same treadmill-or-phone dialog once the
        // switch is on indoor.
        runTab.findViewById<View>(R.id.ivSportsGo).performClick()
        SportTab.idle(100)
        val ask = tab.requireActivity().supportFragmentManager.findFragmentByTag("ConnectTreadmillDialog") as DialogFragment?
        assertNotNull("the indoor run asked nothing", ask)
        ask!!.requireView().findViewById<View>(R.id.tvTreadmill).performClick()
        assertNotNull("the treadmill choice opened nothing", SportTab.started(TreadmillConnectActivity::class.java))
    }
}
