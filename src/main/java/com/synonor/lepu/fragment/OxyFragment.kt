/*
 * Shows live pulse oximeter readings for the device model held in FileStorage.Options.limit.
 * initData fetches that device from BleManager as an OxyBleInterface and binds the activity-scoped
 * MonitorViewModel to it; observeViewModels then routes connection state, serial number results
 * and realtime events from that view model into the screen. On connect, a self-rescheduling task
 * on workHandler pushes generated wave samples into colorValues and a one-second Timer records the
 * stored SpO2 and pulse rate; disconnect and onDestroyView stop both. EventBus messages with code
 * 11 carry hex strings that are converted to bytes and sent to the device.
 */
package com.synonor.lepu.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import app.storage.FileStorage
import ble.OxyBleInterface
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.lepu.R
import com.synonor.lepu.data.OxySmartData as VitalsStore
import com.synonor.lepu.databinding.FragmentO2Binding
import com.synonor.lepu.observer.BIOL
import com.synonor.lepu.observer.DeviceObserver
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.utils.DebugLog
import com.synonor.lepu.utils.StringUtils
import com.synonor.lepu.viewmodel.MonitorViewModel
import com.synonor.lepu.viewmodel.SessionViewModel
import device.BluetoothDevice2
import device.OxyConfig
import device2.EventModel
import device2.ResultModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.EventMessage
import base.BaseFragment
import java.util.Timer
import java.util.TimerTask

/**
 * 脉搏血氧仪 DASH监护界面的 fragment
 */
class OxyFragment : BaseFragment(), DeviceObserver {

    private val dataBindingDelegate = FragmentBindingDelegate(FragmentO2Binding::class.java)
    private val dataBinding by dataBindingDelegate

    /**
     * Kept so EventBus commands can reach the device and so onDestroyView can deactivate it.
     */
    private var bleInterface: OxyBleInterface? = null

    /**
     * activityViewModels scopes both view models to the host activity, so other fragments of that
     * activity see the same instances.
     */
    private val oxyViewModel: MonitorViewModel by activityViewModels()
    private val waveViewModel: SessionViewModel by activityViewModels()

    private var oxiLayout: RelativeLayout? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int = R.layout.fragment_o2

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // The cast throws if getDevice returns null or a device that is not an OxyBleInterface, so
        // the model number must already have been set, as ConnectO2Fragment does.
        val oxyBleInterface = BleManager.instance
            .getDevice(FileStorage.Options.limit) as OxyBleInterface
        oxyBleInterface.bindViewModel(oxyViewModel)
        bleInterface = oxyBleInterface
    }

    override fun initView(view: View?) {
        super.initView(view)
        // Observers are registered with the fragment itself as lifecycle owner.
        observeViewModels()
        oxiLayout = dataBinding.oxiView

        // onDestroyView removes this observer with !!, so it relies on initView having run first.
        bleObserver = BIOL(this, FileStorage.Options.limit)
        lifecycle.addObserver(bleObserver!!)
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun onDestroyView() {
        // Sampling and the trace timer are stopped before the observer is removed and the device
        // is set inactive.
        this.stopWaveSampling()
        stopTrace()
        lifecycle.removeObserver(bleObserver!!)
        bleInterface?.setActive(false)
        super.onDestroyView()
    }

    /**
     * MAIN delivers on the main thread, and priority 100 puts this handler ahead of lower-priority
     * subscribers of the same event type.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    @Keep
    fun subscribe(eventMessage: EventMessage<*>?) {
        // Only code 11 is handled; other codes and a null message fall through without effect.
        when (eventMessage?.code) {
            //发送设备指令
            11 -> {
                // Copied into a local so the null check applies to the value sent, since the
                // property is a mutable var.
                val bleInterface = this.bleInterface
                if (bleInterface != null) {
                    // The payload must be a String, otherwise this cast throws.
                    val message = eventMessage.data as String
                    val bytes: ByteArray = StringUtils.hexToBytes(message)
                    bleInterface.sendBytes(bytes)
                }
            }
        }
    }

    var bleObserver: BIOL? = null

    /**
     * The timer and task are replaced on each startTrace; a cancelled Timer cannot be scheduled
     * again.
     */
    private var traceTimer: Timer? = null
    private var traceTask: TimerTask? = null
    /**
     * Posts realtime UI updates onto the main looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun handleRealtimeData(rtWave: EventModel) {
        dispatchRealtimeData(rtWave)
    }

    private fun updateBleState(isConnected: Boolean) {
        // Both branches end in refreshBatteryVisibility, so every connection change also resets
        // battery and wave visibility.
        if (isConnected) {
            dataBinding.bleState.setImageResource(R.drawable.lepu_icon_ble_bluetooth_ok)
            // 血氧仪波形
            // 血氧数值追踪
            startTrace()
        } else {
            dataBinding.bleState.setImageResource(R.drawable.lepu_icon_ble_bluetooth_error)
            stopWaveSampling()
            stopTrace()
        }
        refreshBatteryVisibility()
    }

    private fun startTrace() {
        // stopTrace runs before a new Timer is made so repeated connect events never leave two
        // recording timers alive; startWaveSampling ignores repeats itself.
        startWaveSampling()
        stopTrace()
        // The device is started only when BleManager reports this model as connected.
        if (BleManager.instance.isConnected(FileStorage.Options.limit)) {
            BleManager.instance.startDevice(FileStorage.Options.limit)
        }
        traceTimer = Timer()
        traceTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, first at once and then every 1000 ms, recording
                // whatever SpO2 and pulse rate dispatchRealtimeData last stored.
                val store = VitalsStore.instance
                store.recordSpo2(store.getSpo2())
                store.recordPulseRate(store.getPulseRate())
            }
        }
        traceTimer?.scheduleAtFixedRate(traceTask, 0, 1000)
    }


    private fun stopTrace() {
        traceTask?.cancel()
        traceTimer?.cancel()
    }

    /**
     * State changes from the observer are only logged; the screen's connection state comes from
     * loadingState instead.
     */
    override fun onStatusChanged(modelNo: Int, state: Int) {
        DebugLog.debugTagged("onBleStateChanged", "ble changed model = $modelNo state = $state")
    }

    private fun refreshBatteryVisibility() {
        val curModel = FileStorage.Options.limit
        // One flag drives the battery view, the remaining duration text and whether the wave view
        // redraws.
        val visible = BleManager.instance.isBatteryVisible(curModel)

        if (visible) {
            dataBinding.bvDashBattery.visibility = View.VISIBLE
            dataBinding.batteryLeftDuration.visibility = View.VISIBLE
            dataBinding.waveView.setRedraw(true)
        } else {
            dataBinding.bvDashBattery.visibility = View.INVISIBLE
            dataBinding.batteryLeftDuration.visibility = View.INVISIBLE
            dataBinding.waveView.setRedraw(false)
        }
    }

    private fun updateBatteryDisplay(rtWave: EventModel) {
        val state = rtWave.batteryState
        val power = rtWave.power
        // Valid power is 0 to 100; for example -1 or 101 hides the battery view and leaves its
        // previous state and power untouched, so the charging check below still sees the previous
        // state.
        if (power < 0 || power >= 101) {
            dataBinding.bvDashBattery.visibility = View.INVISIBLE
        } else {
            dataBinding.bvDashBattery.state = state
            dataBinding.bvDashBattery.power = power
            dataBinding.bvDashBattery.visibility = View.VISIBLE
        }

        if (dataBinding.bvDashBattery.isCharged) {
            dataBinding.tvBatteryState.text = getString(R.string.charging)
            dataBinding.tvBatteryState.visibility = View.VISIBLE
        } else {
            dataBinding.tvBatteryState.visibility = View.INVISIBLE
        }
    }

    /**
     * 血氧仪实时参数：SpO2, PulseRate, PI
     */
    private fun updateVitalsDisplay(rtWave: EventModel) {
        val spo2 = rtWave.spo2
        // SpO2 of 0 or -1 shows "--", and spo2Status 0 shows "--" regardless of the value.
        val spo = if (spo2 == 0 || rtWave.spo2 == -1) "--" else rtWave.spo2.toString()
        if (rtWave.spo2Status == 0) {
            dataBinding.tvSpo2Value.text = "--"
        } else {
            dataBinding.tvSpo2Value.text = spo
        }

        val pr = rtWave.pulseRate
        // A pulse rate of 0 or 65535 shows "--".
        val pulseRate = if (pr == 0 || pr == 65535) "--" else pr.toString()
        dataBinding.tvPrValue.text = pulseRate

        val piValue = rtWave.pi
        // PI arrives in tenths, so pi 25 shows "2.5 "; it shows "--" when pi is 0 or when SpO2 and
        // pulse rate are both 0.
        val piStr = if ((rtWave.spo2 == 0 && rtWave.pulseRate == 0) || rtWave.pi == 0) {
            "--"
        } else {
            (piValue / 10f).toString() + " "
        }
        dataBinding.tvPiValue.text = piStr
    }

    private fun dispatchRealtimeData(rtWave: EventModel) {
        val store = VitalsStore.instance
        // Values are narrowed to Byte and Short before storing; the one-second trace task reads
        // them back from the store.
        store.setSpo2(rtWave.spo2.toByte())
        store.setPulseRate(rtWave.pulseRate.toShort())
        // The two posts run in order on the main looper, battery first, after the current message
        // finishes.
        mainHandler.post { this.postBatteryUpdate(rtWave) }
        mainHandler.post { this.postVitalsUpdate(rtWave) }
    }


    private fun postBatteryUpdate(rtWave: EventModel) {
        updateBatteryDisplay(rtWave)
    }

    private fun postVitalsUpdate(rtWave: EventModel) {
        updateVitalsDisplay(rtWave)
    }

    /**
     * Ensures only one WaveSendTask loop runs; WaveSendTask checks it on every run.
     */
    private var waveRunning = false
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * WaveSendTask runs there.
     */
    private val workHandler = Handler()

    fun observeViewModels() {
        oxyViewModel.colorValues.observe(this) { values ->
            onIntArrayReceived(values)
        }
        oxyViewModel.resultState.observe(this) { result ->
            updateDeviceSn(result)
        }
        oxyViewModel.loadingState.observe(this) { isConnected ->
            updateBleState(isConnected)
        }
        oxyViewModel.eventState.observe(this) { eventModel ->
            handleRealtimeData(eventModel)
        }
    }

    private fun onIntArrayReceived(values: IntArray?) {
    }

    private fun updateDeviceSn(result: ResultModel) {
        dataBinding.deviceSn.text = "SN：${result.serialNumber}"
        // The cast throws if itemLive holds null or another type; FileStorage is initialised with
        // the device address only when BleManager says the result belongs to that selected device.
        val item = waveViewModel.itemLive.value as BluetoothDevice2
        val sameDevice = BleManager.instance.isSameDevice(result, item)
        if (sameDevice) {
            FileStorage.init(requireContext(), item.address)
        }
    }

    inner class WaveSendTask : Runnable {
        override fun run() {
            // 若是 wave send 线程不标记运行状态，则 stop sampling 后，仍会被调度到执行判断
            if (!waveRunning) {
                return
            }

            val count = OxyConfig.waveBuffer.size

            // A larger backlog shortens the delay: 300 buffered samples gives 30 ms, 200 gives 35,
            // 100 gives 40 and 60 gives 45, with 5 samples taken per run.
            val interval = if (count > 250) {
                30
            } else if (count > 150) {
                35
            } else if (count > 75) {
                40
            } else {
                45
            }
            // Rescheduled before the work so the loop keeps its rate; it ends only when a later
            // run sees waveRunning false.
            workHandler.postDelayed(this, interval.toLong())

            val samples = OxyConfig.generateSamples(5)
            val currentValues = oxyViewModel.colorValues.value
            // New samples are merged into the current colorValues, which may be null before the
            // first value.
            val mergedValues = OxyConfig.mergeSamples(currentValues, samples)

            // postValue is used because this may run off the main thread; the observer then hands
            // the array to onIntArrayReceived.
            oxyViewModel.colorValues.postValue(mergedValues)
        }
    }

    private fun startWaveSampling() {
        // A second call while running returns here, so connect events cannot start a second loop.
        if (waveRunning) return
        waveRunning = true
        workHandler.post(WaveSendTask())
    }

    private fun stopWaveSampling() {
        // Clearing the flag makes the already posted WaveSendTask return on its next run instead
        // of rescheduling.
        waveRunning = false
        OxyConfig.reset()
    }

    companion object
}
