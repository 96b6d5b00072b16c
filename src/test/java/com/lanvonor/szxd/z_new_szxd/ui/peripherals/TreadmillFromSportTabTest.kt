package com.lanvonor.szxd.z_new_szxd.ui.peripherals

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.data.BleDevice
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
import org.robolectric.shadows.ShadowBluetoothGatt
import testsupport.Documents
import testsupport.SportTab
import testsupport.Views
import java.util.UUID

/**
 * Indoor running from the Sport tab: the run page switched to indoor, a race card asks phone or treadmill;
 * the treadmill leads through the scan to the treadmill screen with the race, the phone starts an indoor run.
 */
@RunWith(RobolectricTestRunner::class)
class TreadmillFromSportTabTest {
    private val documents = Documents()

    @Before
    fun setUp() {
        val app = SportTab.prepare(documents)
        SportTab.races(documents, "\"raceId\":\"T5\",\"raceName\":\"室内五公里\",\"distance\":5000.0,\"endDays\":4")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
        BleManager.reset()
    }

    /** The run page with the server's race on its card, slid from outdoor to indoor, its card's button tapped. */
    private fun indoorRaceCardTapped(): DialogFragment {
        val tab = SportTab.runTab(1)
        val runTab = tab.requireView()
        val cards = runTab.findViewById<RecyclerView>(R.id.rv_ongoing_race)
        val slider = runTab.findViewById<View>(R.id.multiply_tog_switch).findViewById<SeekBar>(R.id.SeekBar01)
        val drag = shadowOf(slider).onSeekBarChangeListener
        drag.onStartTrackingTouch(slider)
        slider.progress = 100
        drag.onStopTrackingTouch(slider)

        Views.layout(cards)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.goFinishRace).performClick()
        SportTab.idle(100)
        val ask = tab.requireActivity().supportFragmentManager.findFragmentByTag("ConnectTreadmillDialog") as DialogFragment?
        assertNotNull("the indoor race asked nothing", ask)
        return ask!!
    }

    @Test
    fun indoorRaceOnATreadmillIsScannedAndOpensTheTreadmillScreenForTheRace() {
        indoorRaceCardTapped().requireView().findViewById<View>(R.id.tvTreadmill).performClick()
        val connect = SportTab.started(TreadmillConnectActivity::class.java)
        assertNotNull("the treadmill choice opened nothing", connect)

        val treadmill = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:11:22:33:44:55")
        shadowOf(treadmill).setName("YP-T1")
        BleManager.found(BleDevice(treadmill))
        val ftms = BluetoothGattService(UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for (c in listOf("00002acd", "00002ad9", "0000c44c")) {
            ftms.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("$c-0000-1000-8000-00805f9b34fb"), 0, 0))
        }
        val gatt = ShadowBluetoothGatt.newInstance(treadmill)
        shadowOf(gatt).addDiscoverableService(ftms)
        gatt.discoverServices()
        BleManager.reachable("C0:11:22:33:44:55", gatt)

        val scan = Robolectric.buildActivity(TreadmillConnectActivity::class.java, connect).setup().get()
        scan.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        // Taps closer than 500 ms apart count as one: the race card was tapped just now.
        Thread.sleep(600)
        scan.findViewById<View>(R.id.tvConnect).performClick()
        SportTab.idle(7000)
        val found = scan.findViewById<RecyclerView>(R.id.rvList)
        Views.layout(found)
        Thread.sleep(600)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SportTab.idle(1000)

        val screen = shadowOf(scan).nextStartedActivity
        assertNotNull("picking the treadmill opened nothing", screen)
        assertEquals(TreadmillActivity::class.java.name, screen.component!!.className)
        assertEquals("T5", screen.getStringExtra("race_id"))
        assertEquals("室内五公里", screen.getStringExtra("run_name"))
        assertEquals(5000.0, screen.getDoubleExtra("run_distance", 0.0), 0.0)
        assertTrue(screen.getBooleanExtra("is_game_run", false))
    }

    @Test
    fun indoorRaceOnThePhoneStartsAnIndoorRunForTheRace() {
        indoorRaceCardTapped().requireView().findViewById<View>(R.id.tvPhone).performClick()
        val run = SportTab.started(RunningActivity::class.java)
        assertNotNull("the phone choice opened nothing", run)
        assertEquals("Indoor", run!!.getStringExtra("runMode"))
        assertEquals("T5", run.getStringExtra("race_id"))
    }
}
