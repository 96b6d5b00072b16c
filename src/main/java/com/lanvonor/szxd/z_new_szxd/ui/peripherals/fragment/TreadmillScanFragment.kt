/*
 * Scans for nearby Bluetooth devices, lists them, connects to the one the user taps and then opens
 * the treadmill screen. initView starts a scan through BleManager, and a looping GIF on the radar
 * view marks the search. When the scan ends, its callback either fills the adapter with
 * BleDeviceBean items or shows the rescan button. A tap runs connectToDevice, whose success
 * callback stores service and characteristic UUIDs in fields. navigateToTreadmill then copies
 * those fields, plus run data read from the host TreadmillConnectActivity, into the launch bundle;
 * a failed connection opens a dialog that retries the same MAC address.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.fragment

import android.bluetooth.BluetoothGatt
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import base.BaseFragment
import listener.ClickAction
import app.image.GlideApp
import app.util.ActivityLauncher
import app.util.AppContext
import ble.devices.BleDeviceAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentConnectTreadmillBinding
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.bean.BleDeviceBean
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment

class TreadmillScanFragment : BaseFragment() {
    private val dataBing by FragmentBindingDelegate(FragmentConnectTreadmillBinding::class.java)
    /**
     * Inside apply, this is the BleDeviceAdapter itself, so onItemClicked reads rows from the
     * adapter that holds the scan results.
     */
    private val adapter: BleDeviceAdapter = BleDeviceAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            onItemClicked(this, adapter, view, position)
        }
    }
    /**
     * These four UUID fields stay null until a successful connection finds a match, and they are
     * passed to TreadmillActivity as they stand, null included.
     */
    private var serviceUuid: String? = null
    private var notifyUuid: String? = null
    private var writeControlUuid: String? = null
    private var writeUnlockUuid: String? = null

    /**
     * Becomes true when a scan starts and false when it finishes while the activity is alive;
     * startScan reads it to cancel a scan still running.
     */
    private var scanning = false
    /**
     * The GIF drawable Glide delivers for the radar view, kept so updateScanText can start it and
     * onDestroyView can stop it.
     */
    private var animator: GifDrawable? = null

    companion object {
        fun newInstance(currentModel: Int): TreadmillScanFragment {
            return TreadmillScanFragment().apply {
                arguments = Bundle().apply {
                    // Stores the value under the key currentModel in the fragment arguments.
                    putInt("currentModel", currentModel)
                }
            }
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_connect_treadmill
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        dataBing.tvRescan.setOnClickListener { onRescanClicked(it) }

        // Adds a transparent divider of size 15, which only leaves space between device rows.
        dataBing.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).color(
                AppContext.getContext().getColor(R.color.transparent)
            ).size(15).build()
        )
        dataBing.rvList.adapter = adapter
        // A scan starts as soon as the view is set up, so the list fills without any user action.
        startScan()
    }

    private fun startScanListening() {
        GlideApp.withSupportFragment(this@TreadmillScanFragment).asGif()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(R.drawable.yp_icon_scan)
            .listener(object : RequestListener<GifDrawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false from both callbacks lets Glide still put the drawable into
                    // the radar view; this listener only adds the looping setup.
                    animator = resource
                    updateScanText(animator, true)
                    return false
                }
            }).into(dataBing.radar)
    }

    private fun startScan() {
        // Any scan still running is cancelled, and BleManager is reset and every device
        // disconnected, so a rescan always begins from no connections.
        if (scanning) {
            BleManager.getInstance().cancelScan()
        }
        BleManager.getInstance().destroy()
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanning(bleDevice: BleDevice) {}

            override fun onScanStarted(success: Boolean) {
                // Set without checking success, so a failed start still shows the radar and list.
                scanning = true
                startScanListening()
                dataBing.tvRescan.visibility = View.GONE
                dataBing.rvList.visibility = View.VISIBLE
            }

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                // Results are applied only while the host activity exists and is not finishing,
                // which avoids touching views after the screen is leaving.
                attachActivity?.let {
                    if (!it.isFinishing) {
                        scanning = false
                        if (scanResultList.isNotEmpty()) {
                            val list = ArrayList<BleDeviceBean>()
                            for (bleDevice in scanResultList) {
                                // Each found device is wrapped as unselected (false); for example,
                                // three results give three rows that replace the old list.
                                list.add(BleDeviceBean(false, bleDevice))
                            }
                            adapter.setNewInstance(list)
                        } else {
                            // With no results, only the text changes and the rescan button
                            // replaces the list.
                            updateScanText(animator, false)
                            dataBing.tvRescan.visibility = View.VISIBLE
                            dataBing.rvList.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    private fun onRescanClicked(view: View) {
        startScan()
    }

    private fun onItemClicked(
        adapter: BleDeviceAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        with(ClickThrottle) {
            // The throttled click keeps fast repeated taps from starting several connections to
            // one device.
            view.throttleClick {
                // The row is cast to BleDeviceBean, the type onScanFinished puts in the adapter.
                val bleDevice = adapter.data[position] as BleDeviceBean
                val mac = bleDevice.bleDevice.mac
                connectToDevice(mac)
            }
        }
    }

    private fun connectToDevice(mac: String) {
        BleManager.getInstance().connect(mac, object : BleGattCallback() {
            // onStartConnect shows the loading dialog, so each outcome hides it before anything
            // else.
            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                hideLoading()
                showConnectionErrorDialog(mac)
            }

            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                hideLoading()
                // UUIDs are only collected when the status is GATT_SUCCESS, but navigation below
                // runs in every success callback.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Pick the treadmill service and its characteristics by UUID fragment
                    val gattServices = gatt.services
                    for (service in gattServices) {
                        val serviceUUID = service.uuid.toString()
                        if (!TextUtils.isEmpty(serviceUUID)) {
                            // Matching is by substring of the lowercase text that UUID.toString
                            // returns. A later match overwrites an earlier one, so if several
                            // services or characteristics match, the last one wins.
                            if (serviceUUID.contains("1826")) {
                                serviceUuid = serviceUUID
                                for (characteristic in service.characteristics) {
                                    val uuidStr = characteristic.uuid.toString()
                                    if (uuidStr.contains("2acd")) {
                                        notifyUuid = uuidStr
                                    }
                                    if (uuidStr.contains("2ad9")) {
                                        writeControlUuid = uuidStr
                                    }
                                    if (uuidStr.contains("c44c")) {
                                        writeUnlockUuid = uuidStr
                                    }
                                }
                            }
                        }
                    }
                }
                // After the 500 ms delay, navigation runs with whatever UUIDs were found,
                // including none.
                Handler().postDelayed({
                    navigateToTreadmill(bleDevice)
                }, 500)
            }

            override fun onDisConnected(
                isActive: Boolean, device: BleDevice, gatt: BluetoothGatt, status: Int
            ) {}

            override fun onStartConnect() {
                showLoading()
            }
        })
    }

    private fun showConnectionErrorDialog(mac: String) {
        ImageHeaderDialogFragment.Builder(
            requireActivity().supportFragmentManager
        ).title("连接失败").desc("请重启您的设备和手机蓝牙后重试").cancelText("取消").confirmText("重新连接")
            .onConfirm(object : ClickAction() {
                override fun onClick() {
                    // Before retrying, every device is disconnected, then the same MAC is
                    // reconnected after 500 ms; the cancel button has no action of its own here.
                    BleManager.getInstance().disconnectAllDevice()
                    Handler().postDelayed({
                        connectToDevice(mac)
                    }, 500)
                }
            }).show()
    }

    private fun navigateToTreadmill(bleDevice: BleDevice) {
        // Throws a ClassCastException unless the fragment is hosted by TreadmillConnectActivity.
        val activity = requireActivity() as TreadmillConnectActivity
        // The keys must match the ones TreadmillActivity reads; run data comes from the host
        // activity, and UUIDs and the device come from this connection.
        val bundle = Bundle().apply {
            putString("race_id", activity.raceId)
            putBoolean("is_game_run", activity.isGameRun)
            putString("userRegistrationRecordId", activity.userRegistrationRecordId)
            putString("task", activity.task)
            putString("run_name", activity.runName)
            putString("team_run_info", activity.teamRunInfo)
            putInt("play_Audio_Value", activity.playAudioValue)
            putDouble("run_distance", activity.runDistance)
            putDouble("limit_Distance", activity.limitDistance)
            putString("serviceUUID", serviceUuid)
            putString("notifyCharacteristicUUID", notifyUuid)
            putString("writeControlCharacteristicUUID", writeControlUuid)
            putString("writeUnlockCharacteristicUUID", writeUnlockUuid)
            putParcelable("getBleDevice", bleDevice)
        }
        ActivityLauncher.launch(bundle, activity, TreadmillActivity::class.java)
        // The scan screen is finished after the launch, so going back from the treadmill screen
        // does not return to it.
        requireActivity().finish()
    }

    private fun updateScanText(anim: GifDrawable?, isScanning: Boolean) {
        if (isScanning) {
            dataBing.tvLoading.text = "正在搜索可用设备..."
            // Int.MAX_VALUE as the loop count keeps the radar GIF repeating while scanning.
            anim?.setLoopCount(Int.MAX_VALUE)
            anim?.start()
        } else {
            // Only the text changes in this case; the animation is left as it is.
            dataBing.tvLoading.text = "未发现设备，请重新搜索"
        }
    }

    override fun onDestroyView() {
        // The GIF is stopped before the view goes away, so it does not keep animating on a view no
        // longer shown.
        animator?.stop()
        super.onDestroyView()
    }

    /**
     * Called by the connection callbacks to show a blocking loading dialog while a device
     * connects.
     */
    override fun showLoading() {
        LoadingUtils.show(requireContext(), "蓝牙连接中")
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
}
