package com.lanvonor.szxd.z_new_szxd.ui.peripherals

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.PowerManager
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.entity.RunDataEntity
import app.sync.RealmStore
import app.util.AppContext
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.synonor.keeprunningsdk.data.bean.TreadmillParamsBean
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import util.GsonUtils
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import java.util.UUID
import java.util.concurrent.TimeUnit
import testsupport.Throttle
import testsupport.Views

/** A connected treadmill's screen starts an indoor run that carries the treadmill's connection. */
@RunWith(RobolectricTestRunner::class)
class TreadmillRunTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mac = "C0:11:22:33:44:77"

    @Before
    fun setUp() {
        AppContext.init(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, "android.permission.ACTIVITY_RECOGNITION"
        )
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Realm.init(app)
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
        RealmStore.clearStored()
        Throttle.reset()
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
    }

    @After
    fun tearDown() {
        BleManager.reset()
    }

    /** Scans, picks the treadmill and returns the treadmill screen the connect screen asked for. */
    private fun connectedTreadmillScreen(): Intent {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        shadowOf(device).setName("YP-T2")
        BleManager.found(BleDevice(device))
        val ftms = BluetoothGattService(UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for (c in listOf("00002acd", "00002ad9", "0000c44c")) {
            ftms.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("$c-0000-1000-8000-00805f9b34fb"), 0, 0))
        }
        val gatt = ShadowBluetoothGatt.newInstance(device)
        shadowOf(gatt).addDiscoverableService(ftms)
        gatt.discoverServices()
        BleManager.reachable(mac, gatt)

        val connect = Robolectric.buildActivity(TreadmillConnectActivity::class.java).setup().get()
        connect.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        connect.findViewById<View>(R.id.tvConnect).performClick()
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        val rv = connect.findViewById<RecyclerView>(R.id.rvList)
        Views.layout(rv, 2000)
        Thread.sleep(600)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val next = shadowOf(connect).nextStartedActivity
        assertEquals(TreadmillActivity::class.java.name, next?.component?.className)
        return next
    }

    @Test
    fun startOnTheTreadmillScreenStartsAnIndoorRunWithTheTreadmill() {
        val screen = Robolectric.buildActivity(TreadmillActivity::class.java, connectedTreadmillScreen()).setup().get()
        Thread.sleep(600)
        screen.findViewById<View>(R.id.tvStart).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val run = shadowOf(screen).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("start opened nothing", run)
        assertEquals(RunningActivity::class.java.name, run.component!!.className)
        assertEquals(1, run.getIntExtra("run_type", -1))
        assertEquals(6, run.getIntExtra("sportType", -1))
        val params = run.getParcelableExtra<TreadmillParamsBean>("treadmillParams")!!
        assertEquals(mac, params.bleDevice.mac)
        assertEquals("00002ad9-0000-1000-8000-00805f9b34fb", params.writeControlCharacteristicUUID)
    }
}
