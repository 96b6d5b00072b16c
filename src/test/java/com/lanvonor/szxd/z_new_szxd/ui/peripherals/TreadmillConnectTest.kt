package com.lanvonor.szxd.z_new_szxd.ui.peripherals

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContext
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowLooper
import java.util.UUID
import java.util.concurrent.TimeUnit
import testsupport.Throttle
import testsupport.Views

/**
 * Connecting a treadmill: the tip page leads to the scan, only treadmills ("YP" names) are listed,
 * and tapping one connects it and opens the treadmill screen with its FTMS service and
 * characteristics.
 */
@RunWith(RobolectricTestRunner::class)
class TreadmillConnectTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        BleManager.reset()
    }

    private fun device(mac: String, name: String): android.bluetooth.BluetoothDevice {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
        shadowOf(device).setName(name)
        return device
    }

    @Test
    fun aScannedTreadmillConnectsAndOpensTheTreadmillScreen() {
        AppContext.init(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
        )
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)

        val treadmill = device("C0:11:22:33:44:55", "YP-T1")
        BleManager.found(BleDevice(treadmill))
        BleManager.found(BleDevice(device("C0:11:22:33:44:66", "Headphones")))
        val ftms = BluetoothGattService(UUID.fromString("00001826-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        for (c in listOf("00002acd", "00002ad9", "0000c44c")) {
            ftms.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("$c-0000-1000-8000-00805f9b34fb"), 0, 0))
        }
        val gatt = ShadowBluetoothGatt.newInstance(treadmill)
        shadowOf(gatt).addDiscoverableService(ftms)
        gatt.discoverServices()
        BleManager.reachable("C0:11:22:33:44:55", gatt)

        // Taps closer than 500 ms apart count as one; an earlier test's tap may be recent.
        Throttle.reset()
        val activity = Robolectric.buildActivity(TreadmillConnectActivity::class.java).setup().get()
        activity.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        activity.findViewById<View>(R.id.tvConnect).performClick()
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)

        val rv = activity.findViewById<RecyclerView>(R.id.rvList)
        Views.layout(rv, 2000)
        val shown = Views.texts(rv)
        assertTrue(shown.toString(), shown.contains("YP-T1"))
        assertTrue(shown.toString(), !shown.contains("Headphones"))

        // Taps closer than 500 ms apart count as one.
        Thread.sleep(600)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals(TreadmillActivity::class.java.name, next.component!!.className)
        assertEquals("00001826-0000-1000-8000-00805f9b34fb", next.getStringExtra("serviceUUID"))
        assertEquals("00002acd-0000-1000-8000-00805f9b34fb", next.getStringExtra("notifyCharacteristicUUID"))
        assertEquals("00002ad9-0000-1000-8000-00805f9b34fb", next.getStringExtra("writeControlCharacteristicUUID"))
        assertEquals("0000c44c-0000-1000-8000-00805f9b34fb", next.getStringExtra("writeUnlockCharacteristicUUID"))
        assertEquals("C0:11:22:33:44:55", next.getParcelableExtra<BleDevice>("getBleDevice")!!.mac)
        assertTrue(activity.isFinishing)
    }
}
