/*
 * Shows a DuoEK device's live heart rate, Bluetooth state and heart-rate trend. initData finds the
 * device for the model key FileStorage.Options.limit and binds it to the activity-scoped
 * MonitorViewModel. initView then observes that view model: loadingState switches the Bluetooth
 * icon, and each pageIndex value is handled as a heart rate. That value is shown as text, appended
 * to EcgDataHolder, and followed by a redraw of both trace views.
 */
package com.synonor.lepu.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.storage.EcgDataHolder
import app.storage.FileStorage
import base.BaseFragment
import ble.Er1BleInterface
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.lepu.R
import com.synonor.lepu.databinding.FragmentDuoekBinding
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.viewmodel.MonitorViewModel

/**
 * DuoEK 心电监护界面：实时心率及心率趋势
 */
class DuoekFragment : BaseFragment() {

    private val dataBindingDelegate = FragmentBindingDelegate(FragmentDuoekBinding::class.java)
    private val dataBinding by dataBindingDelegate

    /**
     * Scoped to the activity, so this fragment, the bound device and any sibling fragment share
     * one instance.
     */
    private val er1ViewModel: MonitorViewModel by activityViewModels()

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.fragment_duoek

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The cast throws if findDevice returns null or a device of another type.
        val device = BleManager.findDevice(FileStorage.Options.limit) as Er1BleInterface
        device.bindViewModel(er1ViewModel)
    }

    override fun initView(view: View?) {
        super.initView(view)
        // 趋势图按当前设备读取 EcgDataHolder 中的心率
        dataBinding.hrTraceView.setCurModel(FileStorage.Options.limit)
        dataBinding.hrTraceBgView.setCurModel(FileStorage.Options.limit)
        er1ViewModel.loadingState.observe(this) { onConnectionChanged(it) }
        er1ViewModel.pageIndex.observe(this) { onHeartRateChanged(it) }
    }

    private fun onConnectionChanged(connected: Boolean) {
        dataBinding.bleState.setImageResource(
            if (connected) R.drawable.lepu_icon_ble_bluetooth_ok else R.drawable.lepu_icon_ble_bluetooth_error
        )
    }

    /**
     * 实时心率：显示并记入趋势
     */
    private fun onHeartRateChanged(hr: Int) {
        val model = FileStorage.Options.limit
        dataBinding.hr.text = hr.toString()
        // Both series receive the same sample for the current model.
        EcgDataHolder.dataList[model] = EcgDataHolder.dataList[model] + hr.toByte()
        EcgDataHolder.hrDataList[model] = EcgDataHolder.hrDataList[model] + hr.toByte()
        dataBinding.hrTraceView.invalidate()
        dataBinding.hrTraceBgView.invalidate()
    }
}
