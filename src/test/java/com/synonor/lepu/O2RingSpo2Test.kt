package com.synonor.lepu

import testsupport.RouterContext
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContext
import ble.OxyBleInterface
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.DeviceBindingListActivity
import com.synonor.base.event.EventDispatcher
import com.synonor.common.utils.ClickThrottle
import com.synonor.router.navigator.Router
import com.synonor.lepu.activity.BleActivity
import com.synonor.lepu.activity.ScanActivity
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.viewmodel.MonitorViewModel
import device.BluetoothDevice2
import device2.EventModel
import event.EventMessage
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File

/**
 * SpO2 on the O2Ring: the smart-wear list's O2Ring row opens the scan, the found ring opens the monitor, and the
 * oxygen saturation, pulse rate and perfusion index the ring sends show there.
 */
@RunWith(RobolectricTestRunner::class)
class O2RingSpo2Test {
    private lateinit var app: Application
    private var list: File? = null

    private val ring = object : OxyBleInterface {
        var model: MonitorViewModel? = null
        override fun bindViewModel(viewModel: MonitorViewModel) {
            model = viewModel
        }
        override fun setActive(active: Boolean) {}
        override fun sendBytes(bytes: ByteArray) {}
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        RouterContext.follow(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        BleManager.connected(4, ring, true)
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        StubServer.start()
        StubServer.clearRequests()
        list = StubServer.put(
            "GET", "/changzheng-sport-proxy-api/api/equipment/bindingList",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"authorized\":true,\"equipmentType\":73}]}"
        )
    }

    @After
    fun tearDown() {
        list?.delete()
    }

    private fun openMonitor(): BleActivity {
        // the Sport tab's bind button and the drawer's 智能穿戴 open the smart-wear list by its route
        Router.navigateWithBundle("/szxd/smartWear")
        val wearIntent = shadowOf(app).nextStartedActivity
        assertEquals(DeviceBindingListActivity::class.java.name, wearIntent.component!!.className)
        val wear = Robolectric.buildActivity(DeviceBindingListActivity::class.java, wearIntent).setup().get()
        val rv = wear.findViewById<RecyclerView>(com.lanvonor.szxd.R.id.rvList)
        for (i in 0 until 50) {
            if (rv.adapter != null && rv.adapter!!.itemCount >= 2) break
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val row = rv.findViewHolderForAdapterPosition(0)
        assertNotNull(row)
        row!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        val scanIntent = shadowOf(app).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scanIntent.component!!.className)
        assertEquals(4, scanIntent.getIntExtra("model", 0))
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        EventDispatcher.getInstance().post(EventMessage<Any>(1, 0, BluetoothDevice2(4, "O2Ring 0A1B", "C0:FF:EE:00:00:04", null)))
        ShadowLooper.idleMainLooper()
        val monitorIntent = shadowOf(scan).nextStartedActivity
        assertEquals(BleActivity::class.java.name, monitorIntent.component!!.className)

        val monitor = Robolectric.buildActivity(BleActivity::class.java, monitorIntent).setup().get()
        ShadowLooper.idleMainLooper()
        return monitor
    }

    @Test
    fun readingsFromTheRingShow() {
        val monitor = openMonitor()
        ring.model!!.eventState.value = EventModel(spo2 = 97, pulseRate = 72, pi = 25, spo2Status = 1, batteryState = 0, power = 80)
        ShadowLooper.idleMainLooper()

        assertEquals("97", monitor.findViewById<TextView>(R.id.tvSpo2Value).text.toString())
        assertEquals("72", monitor.findViewById<TextView>(R.id.tvPrValue).text.toString())
        assertEquals("2.5 ", monitor.findViewById<TextView>(R.id.tvPiValue).text.toString())
    }

    @Test
    fun noReadingShowsDashes() {
        val monitor = openMonitor()
        ring.model!!.eventState.value = EventModel(spo2 = 0, pulseRate = 65535, pi = 0, spo2Status = 0, batteryState = 0, power = 80)
        ShadowLooper.idleMainLooper()

        assertEquals("--", monitor.findViewById<TextView>(R.id.tvSpo2Value).text.toString())
        assertEquals("--", monitor.findViewById<TextView>(R.id.tvPrValue).text.toString())
        assertEquals("--", monitor.findViewById<TextView>(R.id.tvPiValue).text.toString())
    }
}
