package com.synonor.lepu

import testsupport.RouterContext
import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.EcgDataHolder
import app.util.AppContext
import ble.Er1BleInterface
import com.lanvonor.szxd.z_new_szxd.ui.personal.activity.DeviceBindingListActivity
import com.synonor.base.event.EventDispatcher
import com.synonor.common.utils.ClickThrottle
import com.synonor.router.navigator.Router
import com.synonor.lepu.activity.BleActivity
import com.synonor.lepu.activity.ScanActivity
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.viewmodel.MonitorViewModel
import com.synonor.lepu.views.HRTraceView
import device.BluetoothDevice2
import event.EventMessage
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
 * ECG on the DuoEK: the smart-wear list's DuoEK row opens the scan, the found device opens the monitor, and the
 * heart rates the device sends show and fill the heart-rate trace.
 */
@RunWith(RobolectricTestRunner::class)
class DuoekEcgTest {
    private lateinit var app: Application
    private var list: File? = null

    private val duoek = object : Er1BleInterface {
        var model: MonitorViewModel? = null
        override fun bindViewModel(viewModel: MonitorViewModel) {
            model = viewModel
        }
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
        BleManager.connected(8, duoek, true)
        EcgDataHolder.clear()
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        StubServer.start()
        StubServer.clearRequests()
        list = StubServer.put(
            "GET", "/changzheng-sport-proxy-api/api/equipment/bindingList",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":[{\"authorized\":true,\"equipmentType\":72}]}"
        )
    }

    @After
    fun tearDown() {
        list?.delete()
        EcgDataHolder.clear()
    }

    @Test
    fun heartRatesFromTheDeviceShowAndFillTheTrace() {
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
        assertEquals(8, scanIntent.getIntExtra("model", 0))
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        EventDispatcher.getInstance().post(EventMessage<Any>(1, 0, BluetoothDevice2(8, "DuoEK 0A1B", "C0:FF:EE:00:00:08", null)))
        ShadowLooper.idleMainLooper()
        val monitorIntent = shadowOf(scan).nextStartedActivity
        assertEquals(BleActivity::class.java.name, monitorIntent.component!!.className)

        val monitor = Robolectric.buildActivity(BleActivity::class.java, monitorIntent).setup().get()
        ShadowLooper.idleMainLooper()
        val viewModel = duoek.model!!
        viewModel.loadingState.value = true
        val rates = IntArray(61) { 70 + it % 5 }
        rates.forEach { viewModel.pageIndex.value = it }
        ShadowLooper.idleMainLooper()

        assertEquals(rates.last().toString(), monitor.findViewById<TextView>(R.id.hr).text.toString())
        assertArrayEquals(rates.map { it.toByte() }.toTypedArray(), EcgDataHolder.dataList[8])
        // 61 samples span two minutes on the trace's time axis
        val trace = monitor.findViewById<HRTraceView>(R.id.hrTraceView)
        trace.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        trace.layout(0, 0, 600, 300)
        trace.draw(Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)))
        assertEquals(2, trace.totalTime)
    }
}
