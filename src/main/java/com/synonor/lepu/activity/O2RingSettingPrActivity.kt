/*
 * Edits a device's pulse-rate reminder: an on/off switch plus low and high thresholds, each
 * written over BLE with setConfig to the device chosen by the model extra. Each setting has a
 * displayed copy (switch, low, up) and a pending copy ending in Final, both seeded from the
 * intent. The switch listener and showO2RingPrPicker change only the pending copies. An event with
 * code 20 copies all three into the displayed ones at once and redraws.
 */
package com.synonor.lepu.activity

import android.annotation.SuppressLint
import androidx.annotation.Keep
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.R
import com.synonor.lepu.databinding.ActivityO2RingPrRemindBinding
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.utils.PresetValues
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import android.os.Bundle

/**
 * <pre>
 * @desc : 脉率提醒
 * </pre>
 */
@Route(path = "/lepuBle/O2RingSettingPrActivity")
class O2RingSettingPrActivity : BaseActivity() {
    private val binding by lazy {
        ActivityO2RingPrRemindBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private val model by lazy {
        intent.getIntExtra("model", 0)
    }

    /**
     * Flags passed to showO2RingPrPicker to choose which threshold is edited.
     */
    private val LOW = 0x01
    private val UP = 0x02
    private var switch = false
    private var low = 0
    private var up = 0

    private var switchFinal = false
    private var lowFinal = 0
    private var upFinal = 0

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        switch = intent.getIntExtra("switch", 0) == 1
        low = intent.getIntExtra("pr_low_value", 0)
        up = intent.getIntExtra("pr_high_value", 0)

        // Pending copies start equal to the displayed ones, so when the first updateViews sets
        // isChecked, the switch listener sees a state equal to switchFinal and sends nothing.
        switchFinal = switch
        lowFinal = low
        upFinal = up
    }

    override fun initView() {
        super.initView()
        DefaultNavigationBar.Builder(this)
            .setTitle("脉率提醒")
            .create()
        // Setting isChecked in updateViews fires this listener again; a state equal to switchFinal
        // is ignored so nothing is resent.
        binding.btnSwitchBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == switchFinal) return@setOnCheckedChangeListener
            if (BleManager.isConnected(model)) {
                switchFinal = !switchFinal
                BleManager.setConfig(model, "SetHRSwitch", if (switchFinal) 1 else 0)
            } else {
                // Putting the toggle back fires the listener with isChecked equal to switchFinal,
                // which the early return then ignores, so nothing is sent while disconnected.
                binding.btnSwitchBtn.isChecked = !isChecked
                ToastUtils.show("断开连接")
            }
        }
        binding.rlPrValueLow.setOnClickListener {
            if (BleManager.isConnected(model)) {
                this.showO2RingPrPicker(LOW)
            } else {
                ToastUtils.show("断开连接")
            }
        }
        binding.rlPrValueHigh.setOnClickListener {
            if (BleManager.isConnected(model)) {
                this.showO2RingPrPicker(UP)
            } else {
                ToastUtils.show("断开连接")
            }
        }
        this.updateViews()
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews() {
        binding.let {
            it?.btnSwitchBtn?.isChecked = switch
            // A low of 50, for example, is shown as 低于 50 /min.
            it?.tvPrValueLow?.text = "低于 " + low + " " + "/min"
            it?.tvPrValueHigh?.text = "高于 " + up + " " + "/min"
        }
    }

    private fun showO2RingPrPicker(type: Int) {
        // Any type other than LOW gets the upper range and, in the callback, the high threshold.
        val options = if (type == LOW) {
            PresetValues.getLowerRangeOptions()
        } else {
            PresetValues.getUpperRangeOptions()
        }
        val list = ArrayList<String>()
        for (i in options.indices) {
            // Each label is the option value followed by the min2 string, in the same order as
            // options, so the picked index options1 reads back the matching value.
            list.add("${options[i]}${getString(R.string.min2)}")
        }

        val pickerView = OptionsPickerBuilder(
            this
        ) { options1, _, _, _ ->
            showLoading()
            if (type == LOW) {
                lowFinal = options[options1]
                BleManager.setConfig(model, "SetHRLowThr", lowFinal)
            } else {
                upFinal = options[options1]
                BleManager.setConfig(model, "SetHRHighThr", upFinal)
            }
        }.build<String>()
        pickerView.setPicker(list, null, null)
        pickerView.show()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(m: EventMessage<*>?) {
        // Because all three pending values are copied together, one confirmation also commits any
        // other setting still waiting, e.g. a new low and a new switch state both sent before the
        // event arrives.
        if (m?.code == 20) {
            hideLoading()
            switch = switchFinal
            low = lowFinal
            up = upFinal
            this.updateViews()
        }
    }
}
