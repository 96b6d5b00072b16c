package com.lanvonor.szxd.z_new_szxd.ui.peripherals

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.util.SharedPrefs
import com.clj.fastble.data.BleDevice
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.clj.fastble.BleManager
import com.synonor.router.model.login.LongMarchUserBean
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
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer
import testsupport.Documents
import testsupport.RouterContext
import util.GsonUtils
import java.time.Duration
import java.util.UUID

/**
 * Indoor running from the Sport tab: the run page switched to indoor, a race card asks phone or treadmill;
 * the treadmill leads through the scan to the treadmill screen with the race, the phone starts an indoor run.
 */
@RunWith(RobolectricTestRunner::class)
class TreadmillFromSportTabTest {
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}")
        documents.put("GET", "/changzheng-race-center-api/api/personal/race/query/app/myMatches",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[" +
                "{\"raceId\":\"T5\",\"raceName\":\"室内五公里\",\"distance\":5000.0,\"endDays\":4,\"source\":0,\"jumpUrl\":\"\",\"enterEntryDetail\":0}]}")
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            "android.permission.ACTIVITY_RECOGNITION", Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        ShadowSettings.setCanDrawOverlays(true)
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
        BleManager.reset()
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

    private fun layout(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight.coerceAtLeast(1920))
    }

    /** The run page with the server's race on its card, slid from outdoor to indoor, its card's button tapped. */
    private fun indoorRaceCardTapped(): DialogFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTabIndex(1)
        idle(300)
        val runTab = find(main.supportFragmentManager, SportsCompetitionFragment::class.java)!!.requireView()
        val cards = runTab.findViewById<RecyclerView>(R.id.rv_ongoing_race)
        for (i in 0 until 100) {
            if (cards.adapter?.itemCount == 1) break
            Thread.sleep(100)
            idle()
        }
        assertEquals(1, cards.adapter?.itemCount)
        val slider = runTab.findViewById<View>(R.id.multiply_tog_switch).findViewById<SeekBar>(R.id.SeekBar01)
        val drag = shadowOf(slider).onSeekBarChangeListener
        drag.onStartTrackingTouch(slider)
        slider.progress = 100
        drag.onStopTrackingTouch(slider)

        layout(cards)
        cards.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.goFinishRace).performClick()
        idle()
        val ask = main.supportFragmentManager.findFragmentByTag("ConnectTreadmillDialog") as DialogFragment?
        assertNotNull("the indoor race asked nothing", ask)
        return ask!!
    }

    @Test
    fun indoorRaceOnATreadmillIsScannedAndOpensTheTreadmillScreenForTheRace() {
        indoorRaceCardTapped().requireView().findViewById<View>(R.id.tvTreadmill).performClick()
        val connect = started(TreadmillConnectActivity::class.java.name)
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
        idle(7000)
        val found = scan.findViewById<RecyclerView>(R.id.rvList)
        layout(found)
        Thread.sleep(600)
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(1000)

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
        val run = started(RunningActivity::class.java.name)
        assertNotNull("the phone choice opened nothing", run)
        assertEquals("Indoor", run!!.getStringExtra("runMode"))
        assertEquals("T5", run.getStringExtra("race_id"))
    }
}
