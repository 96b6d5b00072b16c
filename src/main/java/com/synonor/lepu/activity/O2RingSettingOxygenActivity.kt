/*
 * Edits a device's oxygen reminder: an on/off switch and a percentage threshold, both written over
 * BLE to the device chosen by the model extra. The intent extras seed a displayed copy (state,
 * value) and a pending copy (onState, valueFinal). The switch listener and the picker change only
 * the pending copy and call setConfig. A later event with code 20 copies pending into displayed
 * and redraws through updateViews. Each control checks the connection first and shows a toast
 * instead of sending when disconnected.
 */
package com.synonor.lepu.activity

import android.os.Bundle
import androidx.annotation.Keep
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.databinding.ActivityO2RingOxyRemindBinding
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.utils.PresetValues
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * <pre>
 * @desc : 血氧提醒
 * </pre>
 */
@Route(path = "/lepuBle/O2RingSettingOxygenActivity")
class O2RingSettingOxygenActivity : BaseActivity() {
    /**
     * Reading binding the first time inflates the layout and sets it as the content view, so
     * initView reaches the layout through this property.
     */
    private val binding by lazy {
        ActivityO2RingOxyRemindBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val model by lazy {
        intent.getIntExtra("model", 0)
    }

    private var state = 0
    private var value = 0
    private var onState = false
    private var valueFinal = 0

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        state = intent.getIntExtra("switch", 0)
        value = intent.getIntExtra("oxygen_value", 0)
        // Only a switch extra of exactly 1 counts as on; a missing extra defaults to 0, so the
        // switch starts off.
        onState = state == 1
        valueFinal = value
    }

    override fun initView() {
        super.initView()
        DefaultNavigationBar.Builder(this)
            .setTitle("含氧量提醒")
            .create()
        // This listener also fires when updateViews sets isChecked; a state equal to onState is
        // ignored so nothing is resent.
        binding.btnSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == onState) return@setOnCheckedChangeListener
            if (BleManager.isConnected(model)) {
                onState = !onState
                BleManager.setConfig(model, "SetOxiSwitch", if (onState) 1 else 0)
            } else {
                // Reverting the toggle fires the listener again with isChecked equal to onState,
                // so the early return stops a second send; e.g. onState false, the user checks
                // while disconnected: the switch is reset to false and that change is ignored.
                binding.btnSwitchBtn.isChecked = !isChecked
                ToastUtils.show("断开连接")
            }
        }
        binding.rlOxyRemindValue.setOnClickListener {
            if (BleManager.isConnected(model)) {
                val values = PresetValues.getMidRangeOptions()
                val list = ArrayList<String>()
                for (i in values.indices) {
                    list.add("${values[i]}%")
                }

                val pickerView = OptionsPickerBuilder(
                    this
                ) { options1, _, _, _ ->
                    showLoading()
                    // options1 is the picked row index, and the rows were built from values in the
                    // same order, so row i shows values[i] followed by % and sends values[i].
                    valueFinal = values[options1]
                    BleManager.setConfig(model, "SetOxiThr", valueFinal)
                }.build<String>()
                pickerView.setPicker(list, null, null)
                pickerView.show()
            } else {
                ToastUtils.show("断开连接")
            }
        }
        this.updateViews()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(m: EventMessage<*>?) {
        // Event 20 is taken as confirmation of a config write, and only then are the pending
        // values copied into the displayed state and the loading shown in the picker callback
        // dismissed.
        if (m?.code == 20) {
            hideLoading()
            state = if (onState) 1 else 0
            value = valueFinal
            this.updateViews()
        }
    }

    private fun updateViews() {
        binding.btnSwitchBtn.isChecked = state == 1
        binding.tvPrRemindState.text = "$value%"
    }
}
