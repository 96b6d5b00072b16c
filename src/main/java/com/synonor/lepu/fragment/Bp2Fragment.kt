/*
 * Drives a combined blood-pressure and ECG screen from live device packets. initData binds the
 * device to the fragment-scoped MonitorViewModel, and initView subscribes to that model's
 * LiveData, so device data arrives through the observer callbacks. onBleRtData dispatches on the
 * packet's state code and keeps lastState so that one-time transitions run only when the code
 * changes. The ECG strip is fed by WaveRefreshTask, which drains samples from EcgDataUtils into
 * waveformValues, and that model's observer then redraws EcgView. FileStorage.mode is shared
 * state: handlers write it, refreshEcgStateUi reads it, and it is written before that method is
 * called.
 */
package com.synonor.lepu.fragment

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.lepu.R
import com.synonor.lepu.base.IntRange
import com.synonor.lepu.data.BluetoothDeviceEvent
import com.synonor.lepu.data.BpDeviceEvent
import com.synonor.lepu.data.BpMeasuringData
import com.synonor.lepu.data.BpResultData
import com.synonor.lepu.data.EcgHrData
import com.synonor.lepu.databinding.FragmentBp2Binding
import com.synonor.lepu.utils.BleManager
import com.synonor.lepu.utils.DebugLog
import com.synonor.lepu.utils.IoUtils
import com.synonor.lepu.utils.SettingsHolder
import com.synonor.lepu.utils.TimeFormat
import com.synonor.lepu.viewmodel.MonitorViewModel
import com.synonor.lepu.viewmodel.SessionViewModel
import com.synonor.lepu.views.EcgBkg
import com.synonor.lepu.views.EcgView
import device.BleSession
import device.BluetoothDevice2 as Bluetooth
import device.EcgDataUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import manager.Bp2BleInterface
import event.EventMessage
import io.reactivex.schedulers.Schedulers
import app.storage.FileStorage
import io.reactivex.Observable
import base.BaseFragment
import util.ToastUtils
import java.util.concurrent.TimeUnit

class Bp2Fragment : BaseFragment() {
    companion object {

    }

    /**
     * Supplies the view binding behind dataBing; all UI access in this class goes through that
     * property.
     */
    private val bindingDelegate = FragmentBindingDelegate(FragmentBp2Binding::class.java)
    private val dataBing: FragmentBp2Binding by bindingDelegate
    /**
     * bp2ViewModel is scoped to this fragment, while bluetoothViewModel is shared with the host
     * activity, which is why it can read the device item chosen outside this screen.
     */
    private val bp2ViewModel: MonitorViewModel by viewModels()
    private val bluetoothViewModel: SessionViewModel by activityViewModels()

    private lateinit var ecgBkg: EcgBkg
    private lateinit var ecgView: EcgView
    private lateinit var viewEcgBkg: RelativeLayout
    private lateinit var viewEcgView: RelativeLayout
    /**
     * A new animator is loaded on each call to startHeartBeatAnimation and stored here, so that
     * stopHeartBeatAnimation and onDestroyView can cancel it.
     */
    private var heartBeatAnimator: ValueAnimator? = null
    /**
     * Guards the WaveRefreshTask loop: startWaveRefresh sets it to true once, and a false value
     * makes the next scheduled run exit without posting itself again.
     */
    private var waveRunning = false
    /**
     * Holds the tip-rotation timer; while it is not disposed, startTipStepTimer does nothing, so
     * only one timer runs at a time.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Starts at -1, which no handled packet state (3 to 7) can equal, so the first packet always
     * counts as a state change.
     */
    private var lastState = -1
    /**
     * This Handler uses the looper of the thread that constructs the fragment, and it schedules
     * the WaveRefreshTask runs.
     */
    private val handler = Handler()
    /**
     * Always 1 or 2, because toggleTipStep only ever swaps between these two values.
     */
    private var tipStep = 1

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_bp2
    }

    /**
     * Binds the device to this fragment's view model before initView attaches observers, so data
     * it pushes reaches the observer callbacks below.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        // The cast needs the device that BleManager returns for this limit to implement
        // Bp2BleInterface; a different type makes the cast throw.
        val device = BleManager.findDevice(FileStorage.Options.limit) as Bp2BleInterface
        device.bindViewModel(bp2ViewModel)
    }

    /**
     * Observers are attached before the ECG views exist, so onEcgWaveChanged has to tolerate an
     * ecgView that is not yet initialized.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        observeViewModels()

        viewEcgBkg = dataBing.rlWaveBkg
        viewEcgView = dataBing.rlWave
        // Posting defers initEcgViews until the container has been laid out, because it reads
        // viewEcgBkg.width, which would be 0 before layout.
        viewEcgBkg.post { initEcgViewsDeferred() }

        // A call made while a timer is already running returns without effect, so later calls from
        // the state handlers do not stack timers.
        startTipStepTimer()

        // 规范提示按钮
        dataBing.tvBtnMeasureTips.setOnClickListener { showStandbyDialog(it) }
        dataBing.guideIKnow.setOnClickListener { hideStandbyDialog(it) }
    }

    /**
     * Links each model stream to its handler; note that pageIndex is shown as a heart rate and
     * trendData is treated as a device-selection event.
     */
    private fun observeViewModels() {
        bp2ViewModel.trendData.observe(this) { onDeviceSelected(it) }
        bp2ViewModel.waveformValues.observe(this) { onEcgWaveChanged(it) }
        bp2ViewModel.summaryData.observe(this) { onBleRtData(it) }
        bp2ViewModel.loadingState.observe(this) { onConnectionChanged(it) }
        bp2ViewModel.pageIndex.observe(this) { onHeartRateChanged(it) }
    }

    @Keep
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun subscribe(event: EventMessage<*>?) {
        val message = event?.data
        message?.let {
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * 设备基础信息变化监听
     * */
    private fun onDeviceSelected(device: BluetoothDeviceEvent) {
        // Requires the activity-scoped item to be set and to be a BluetoothDevice2; a null value
        // or another type makes this non-null cast throw.
        val deviceItem = bluetoothViewModel.itemLive.value as Bluetooth
        // Events for any other device are ignored, so storage is initialized only for the device
        // that is currently selected.
        if (!BleManager.matches(device, deviceItem)) return
        FileStorage.init(requireContext(), deviceItem.address)
    }

    /**
     * 蓝牙连接状态变化监听
     * */
    private fun onConnectionChanged(connected: Boolean) {
        // On connect, the wave loop starts and both panels return to their idle layout;
        // startWaveRefresh is idempotent, so repeated connect events do not start a second loop.
        if (connected) {
            dataBing.ivBtStateBpm.setImageResource(R.drawable.lepu_icon_ble_bluetooth_ok)
            startWaveRefresh()
            showConnectedState()
            showEcgIdleUi()
            // Mode 0 is written after showEcgIdleUi and is the value the next refreshEcgStateUi
            // reads; on disconnect, -1 is written instead.
            FileStorage.mode = 0
            val limit = FileStorage.Options.limit
            // A connect is requested only when BleManager reports that one is needed, which avoids
            // reconnecting a link that is already up.
            if (BleManager.needsConnect(limit)) BleManager.connect(limit)
        } else {
            dataBing.ivBtStateBpm.setImageResource(R.drawable.lepu_icon_ble_bluetooth_error)
            showEcgDisconnectedUi()
            showDisconnectedState()
            // Disconnect does not stop the wave loop or the tip timer; only onDestroyView stops
            // them.
            FileStorage.mode = -1
        }
    }

    /**
     * 实时波形图表变化监听
     * */
    private fun onEcgWaveChanged(data: FloatArray?) {
        // Waveform values can arrive before the deferred initEcgViews has run, so they are dropped
        // until ecgView exists.
        if (!this::ecgView.isInitialized) return
        ecgView.dataSrc = data
        ecgView.invalidate()
    }

    /**
     * 实时心率监听更新
     * */
    private fun onHeartRateChanged(hr: Int?) {
        // A null value leaves the previous text in place; handleEcgData writes the same view with
        // a bare number.
        hr?.let {
            dataBing.tvEcgHrValue.text = "心率 $it 次/分钟"
        }
    }

    /**
     * 实时数据变化监听
     * */
    private fun onBleRtData(data: BpDeviceEvent) {
        // Battery state and power are refreshed on every packet, whatever its state code, and they
        // are also published to BleSession through its range field.
        val rtData = data.rtData
        val battery = rtData.battery
        dataBing.bvDashBattery.setState(battery.state)
        dataBing.bvDashBattery.power = battery.power
        val range = IntRange()
        range.start = battery.state
        range.end = battery.power
        BleSession.range = range

        // Each branch does its per-packet work on every packet and its transition work only when
        // the code differs from lastState; for example, 4, 4, 5 measures twice, starts the
        // animation once, then stops it once.
        when (val state = rtData.state) {
            // State 3 writes mode 0 first, so that refreshEcgStateUi shows the mode-0 layout, and
            // then swaps the BP area to the offline panel while restarting the tip rotation.
            3 -> {
                FileStorage.mode = 0
                if (state != lastState) {
                    refreshEcgStateUi()
                    hideAllBpPanels()
                    dataBing.bpmDeviceOfflineRl.visibility = View.VISIBLE
                    startTipStepTimer()
                }
            }
            // The measuring panel is refreshed on every packet, but the pulsing heart animation
            // starts only when state 4 begins.
            4 -> {
                onBpMeasuring(data)
                if (state != lastState) {
                    startHeartBeatAnimation()
                }
            }
            // Result packets are decoded on every arrival, while the animation stops only when
            // state 5 begins.
            5 -> {
                onBpDataReceived(data)
                if (state != lastState) {
                    stopHeartBeatAnimation()
                }
            }
            // handleEcgData sets mode 4 or 5 first; for state 6 that value is then replaced by 2,
            // so only state 7 keeps 4 or 5 for refreshEcgStateUi.
            6, 7 -> {
                handleEcgData(data)
                if (state == 6) {
                    FileStorage.mode = 2
                }

                if (state != lastState) {
                    refreshEcgStateUi()
                }
            }
            else -> return
        }

        // Codes outside 3 to 7 return before this line, so lastState keeps the last handled code;
        // for example, 3, 9, 3 treats the second 3 as unchanged.
        lastState = rtData.state
    }

    /**
     * ECG 初始化绘制图纸
     * */
    private fun initEcgViews() {
        // Runs once, from the post in initView, and must run before anything touches ecgView,
        // which refreshEcgStateUi does without a check.
        val widthPx: Int = viewEcgBkg.width
        val metrics = resources.displayMetrics
        // The pixel width divided by xdpi gives inches, and multiplying by 25.4 gives millimetres;
        // for example, 1080 px at xdpi 420 gives 65.31 mm, then 65.31 / 25 * 125 = 326.6, floored
        // to 326 points.
        EcgDataUtils.pointCount = Math.floor(widthPx / metrics.xdpi * 25.4 / 25 * 125)
            .toInt()
        // Millimetres per pixel along x; at xdpi 420 this is about 0.0605.
        EcgDataUtils.mmPerPixel = 25.4f / metrics.xdpi
        viewEcgBkg.measure(0, 0)
        ecgBkg = EcgBkg(context)
        viewEcgBkg.addView(ecgBkg)
        viewEcgView.measure(0, 0)
        ecgView = EcgView(context)
        viewEcgView.addView(ecgView)
        // The wave layer starts hidden, and refreshEcgStateUi shows it only in modes 1 and 2.
        viewEcgView.visibility = View.GONE
    }

    private fun initEcgViewsDeferred() {
        initEcgViews()
    }

    /**
     * 规范提示弹窗事件
     * */
    private fun showStandbyDialog(view: View?) {
        dataBing.dialogStandby.visibility = View.VISIBLE
    }

    /**
     * 规范提示弹窗事件
     * */
    private fun hideStandbyDialog(view: View?) {
        dataBing.dialogStandby.visibility = View.GONE
    }

    /**
     * Called for every state-4 packet; it re-hides all BP panels each time before showing the
     * measuring panel, so any result or offline panel is replaced.
     */
    private fun onBpMeasuring(data: BpDeviceEvent) {
        hideAllBpPanels()
        dataBing.bpmBpMeasuringRl.visibility = View.VISIBLE
        // The same decoded value drives both the number text and the progress bar, so the two
        // always agree.
        val measuringData = BpMeasuringData(data.rtWave.bytes)
        dataBing.bpmMeasuringBpValueTv.text = measuringData.getValue().toString()
        dataBing.bpmMeasuringBpValueBar.progress = measuringData.getValue()
        if (measuringData.isReady && data.rtWave.waveCount != 0) {
            IoUtils.bytesToShortArray(data.rtWave.waveform)
        }
    }

    /**
     * Decodes the result on the calling thread and posts the UI work to the main looper, so
     * showBpResult runs later and in posting order.
     */
    private fun onBpDataReceived(data: BpDeviceEvent) {
        val bpOriginData: ByteArray = data.rtWave.bytes

        val bpResult = BpResultData(bpOriginData)
        val sp = bpResult.systolic
        val dp = bpResult.diastolic
        val pr = bpResult.pulse
        // The first band where both pressures are under their limits wins, so the higher of the
        // two decides; for example, sp 118 with dp 85 fails the 120/80 and 130/85 bands and lands
        // on result_04.
        val titleRef = if (sp < 90 && dp < 60) {
            R.string.tv_bpm_result_01
        } else if (sp < 120 && dp < 80) {
            R.string.tv_bpm_result_02
        } else if (sp < 130 && dp < 85) {
            R.string.tv_bpm_result_03
        } else if (sp < 140 && dp < 90) {
            R.string.tv_bpm_result_04
        } else if (sp < 160 && dp < 100) {
            R.string.tv_bpm_result_05
        } else if (sp < 180 && dp < 110) {
            R.string.tv_bpm_result_06
        } else {
            R.string.tv_bpm_result_07
        }

        // Values are captured in the lambda, so the posted work does not depend on later packets.
        Handler(Looper.getMainLooper()).post { showBpResult(bpResult, titleRef, sp, dp, pr) }
    }

    /**
     * Starts with the normal layout visible and swaps to the error layout only when errorCode is
     * non-zero.
     */
    private fun showBpResult(bpResult: BpResultData, titleRef: Int, sp: Int, dp: Int, pr: Int) {
        // sp -> 收缩压, dp -> 舒张压, pr -> 脉率
        if (dataBing.bpmBpResultRl == null) return
        // Clears the measuring and offline panels before the result panel is shown, so only one BP
        // panel remains visible.
        hideAllBpPanels()
        if (dataBing.bpmBpResultRl.visibility != View.VISIBLE) dataBing.bpmBpResultRl.visibility =
            View.VISIBLE
        if (dataBing.bpmBpResultNormalRl.visibility != View.VISIBLE) dataBing.bpmBpResultNormalRl.visibility =
            View.VISIBLE
        if (dataBing.bpmBpResultErrorRl.visibility != View.GONE) dataBing.bpmBpResultErrorRl.visibility =
            View.GONE

        // An error code of 0 shows the classified title and values; any other code hides them and
        // shows the code and its message instead.
        if (bpResult.errorCode == 0) {
            dataBing.bpmBpResultTitleTv.setText(titleRef)
            dataBing.bpmBpResultValuesTv.text = "$sp / $dp"
            dataBing.bpmPrResultValuesTv.text = pr.toString()
        } else {
            dataBing.bpmBpResultNormalRl.visibility = View.GONE
            dataBing.bpmBpResultErrorRl.visibility = View.VISIBLE
            dataBing.bpmResultErrorCodeTv.text =
                "ERROR:${bpResult.errorCode}"
            dataBing.bpmResultErrorValueTv.setText(
                getBpErrorMessageRes(bpResult.errorCode)
            )
        }
    }

    /**
     * Only called with non-zero codes; 1 to 3 have their own messages, and every other value,
     * including negatives, falls back to error4.
     */
    private fun getBpErrorMessageRes(errorCode: Int): Int {
        return when (errorCode) {
            1 -> {
                R.string.be_device_bp_result_error1
            }
            2 -> {
                R.string.be_device_bp_result_error2
            }
            3 -> {
                R.string.be_device_bp_result_error3
            }
            else -> {
                R.string.be_device_bp_result_error4
            }
        }
    }

    /**
     * Each visibility is written only when it differs, so calling this on every packet does not
     * set unchanged views again.
     */
    private fun hideAllBpPanels() {
        if (dataBing.bpmBpReadyRl.visibility != View.GONE) dataBing.bpmBpReadyRl.visibility =
            View.GONE
        if (dataBing.bpmBpMeasuringRl.visibility != View.GONE) dataBing.bpmBpMeasuringRl.visibility =
            View.GONE
        if (dataBing.bpmBpResultRl.visibility != View.GONE) dataBing.bpmBpResultRl.visibility =
            View.GONE
        if (dataBing.bpmDeviceOfflineRl.visibility != View.GONE) dataBing.bpmDeviceOfflineRl.visibility =
            View.GONE
        if (dataBing.bpmBpResultErrorRl.visibility != View.GONE) dataBing.bpmBpResultErrorRl.visibility =
            View.GONE
    }

    /**
     * Returns when the fragment is detached, because loading the animator needs a Context.
     */
    private fun startHeartBeatAnimation() {
        if (context == null) return
        heartBeatAnimator = AnimatorInflater.loadAnimator(context, R.animator.alpha) as ValueAnimator
        // Every animation frame writes the animated value to the heart icon's alpha, which
        // requires the animator resource to produce Float values.
        heartBeatAnimator?.addUpdateListener { animation: ValueAnimator -> updateHeartBeatAlpha(animation) }
        if (heartBeatAnimator?.isRunning == false) heartBeatAnimator?.start()
    }

    /**
     * Also shows the offline panel and restarts the tip rotation after a connect; the BP panels
     * return to normal once packets with state 3 to 5 arrive.
     */
    private fun showConnectedState() {
        if (dataBing.ivBtStateBpm != null) {
            DebugLog.debug("bpmConnected===1")
            dataBing.ivBtStateBpm.isSelected = true
        }

        if (dataBing.bpmDeviceOfflineRl != null) {
            dataBing.bpmDeviceOfflineRl.visibility = View.VISIBLE
            startTipStepTimer()
        }

        if (dataBing.bpmBpReadyRl != null) {
            dataBing.bpmBpReadyRl.visibility = View.GONE
        }

        if (dataBing.bpmBpMeasuringRl != null) {
            dataBing.bpmBpMeasuringRl.visibility = View.GONE
        }

        if (dataBing.bpmBpResultRl != null) {
            dataBing.bpmBpResultRl.visibility = View.GONE
        }
    }

    /**
     * Matches showConnectedState except that the BT icon is deselected, so both connection states
     * share the same BP panel layout.
     */
    private fun showDisconnectedState() {
        if (dataBing.ivBtStateBpm != null) {
            DebugLog.debug("bpmConnected===1")
            dataBing.ivBtStateBpm.isSelected = false
        }

        if (dataBing.bpmDeviceOfflineRl != null) {
            dataBing.bpmDeviceOfflineRl.visibility = View.VISIBLE
            startTipStepTimer()
        }

        if (dataBing.bpmBpReadyRl != null) {
            dataBing.bpmBpReadyRl.visibility = View.GONE
        }

        if (dataBing.bpmBpMeasuringRl != null) {
            dataBing.bpmBpMeasuringRl.visibility = View.GONE
        }

        if (dataBing.bpmBpResultRl != null) {
            dataBing.bpmBpResultRl.visibility = View.GONE
        }
    }

    /**
     * ECG-side layout after a connect: the battery is shown, and the offline text, heart rate,
     * recording time, message bar and standby dialog are hidden.
     */
    private fun showEcgIdleUi() {
        if (dataBing.ivBtStateEcg != null) {
            dataBing.ivBtStateEcg.isSelected = true
        }

        if (dataBing.tvEr2DeviceOffline != null) {
            dataBing.tvEr2DeviceOffline.visibility = View.GONE
        }

        if (dataBing.bvDashBattery != null) {
            dataBing.bvDashBattery.visibility = View.VISIBLE
        }

        if (dataBing.ivIconEcg != null) {
            dataBing.ivIconEcg.visibility = View.GONE
        }

        if (dataBing.tvEcgHrValue != null) {
            dataBing.tvEcgHrValue.visibility = View.GONE
        }

        if (dataBing.ivRecordingTime != null) {
            dataBing.ivRecordingTime.visibility = View.GONE
        }

        if (dataBing.recordingTimeTv != null) {
            dataBing.recordingTimeTv.visibility = View.GONE
        }

        if (dataBing.llEcgFixedMsg != null) {
            dataBing.llEcgFixedMsg.visibility = View.GONE
        }

        if (dataBing.dialogStandby != null) {
            dataBing.dialogStandby.visibility = View.GONE
        }
    }

    /**
     * Differs from showEcgIdleUi only in the ECG BT icon selection, the offline text being visible
     * and the battery being hidden.
     */
    private fun showEcgDisconnectedUi() {
        if (dataBing.ivBtStateEcg != null) {
            dataBing.ivBtStateEcg.isSelected = false
        }

        if (dataBing.tvEr2DeviceOffline != null) {
            dataBing.tvEr2DeviceOffline.visibility = View.VISIBLE
        }

        if (dataBing.bvDashBattery != null) {
            dataBing.bvDashBattery.visibility = View.GONE
        }

        if (dataBing.ivIconEcg != null) {
            dataBing.ivIconEcg.visibility = View.GONE
        }

        if (dataBing.tvEcgHrValue != null) {
            dataBing.tvEcgHrValue.visibility = View.GONE
        }

        if (dataBing.ivRecordingTime != null) {
            dataBing.ivRecordingTime.visibility = View.GONE
        }

        if (dataBing.recordingTimeTv != null) {
            dataBing.recordingTimeTv.visibility = View.GONE
        }

        if (dataBing.llEcgFixedMsg != null) {
            dataBing.llEcgFixedMsg.visibility = View.GONE
        }

        if (dataBing.dialogStandby != null) {
            dataBing.dialogStandby.visibility = View.GONE
        }
    }

    /**
     * Called from the animator's update listener for every frame.
     */
    private fun updateHeartBeatAlpha(valueAnimator: ValueAnimator) {
        val alpha = valueAnimator.animatedValue as Float
        if (dataBing.ivBpmHeartBeat != null) {
            dataBing.ivBpmHeartBeat.alpha = alpha
        }
    }

    /**
     * The wave loop, animator and timer all write to binding views, so they are stopped before
     * super.onDestroyView tears the view down; stopping the loop also resets the EcgDataUtils
     * buffers.
     */
    override fun onDestroyView() {
        stopWaveRefresh()
        stopHeartBeatAnimation()
        SettingsHolder.getInstance().isEnabled = false
        disposeTimer()
        super.onDestroyView()
    }

    /**
     * Runs for every packet with state 6 or 7; it updates heart rate and elapsed time, and sets
     * FileStorage.mode before onBleRtData decides whether to refresh the layout.
     */
    private fun handleEcgData(event: BpDeviceEvent) {
        val data = EcgHrData(event.rtWave.bytes)

        val heartRate = data.getHeartRate()
        // Only 31 to 254 bpm, inclusive, is accepted; for example, 30 stores 0 in BleSession and
        // shows "?", while 31 is shown as is.
        if (heartRate in 31..254) {
            BleSession.heartRate = data.heartRate
            dataBing.tvEcgHrValue.text = data.heartRate.toString()
        } else {
            BleSession.heartRate = 0
            dataBing.tvEcgHrValue.text = "?"
        }

        // The text is the fixed prefix "00:00:" followed by TimeFormat's output for elapsed.
        val elapsed = data.elapsed
        if (dataBing.recordingTimeTv != null) {
            dataBing.recordingTimeTv.text =
                "00:00:" + TimeFormat.format(elapsed)
        }

        // An elapsed value of -2 selects mode 5, and every other value selects mode 4.
        if (elapsed == -2) {
            FileStorage.mode = 5
        } else {
            FileStorage.mode = 4
        }
    }

    /**
     * A disposed or missing timer lets a new one start, so the rotation can be restarted after
     * disposeTimer.
     */
    private fun startTipStepTimer() {
        if (timerDisposable?.isDisposed == false) return
        // The first tick fires immediately and later ticks follow every 3 seconds; observeOn
        // delivers them to the main thread, where the binding views may be changed.
        timerDisposable = Observable.interval(0, 3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tick: Long -> toggleTipStep(tick) }
    }

    /**
     * The tick value is ignored; each call shows the current step's image and title and then flips
     * to the other step, so the two tips alternate every 3 seconds.
     */
    private fun toggleTipStep(tick: Long?) {
        if (tipStep == 1) {
            dataBing.readIv.setBackgroundResource(R.drawable.lepu_bp2p_ecg_tip_step_1)
            dataBing.tvBpmOfflineTitle.setText(R.string.bp2_tip_step_1)
            tipStep = 2
        } else if (tipStep == 2) {
            dataBing.readIv.setBackgroundResource(R.drawable.lepu_bp2p_ecg_tip_step_2)
            dataBing.tvBpmOfflineTitle.setText(R.string.bp2_tip_step_2)
            tipStep = 1
        }
    }

    /**
     * The flag makes this idempotent, so a second connect event cannot start a second self-posting
     * loop.
     */
    private fun startWaveRefresh() {
        if (waveRunning) return
        waveRunning = true
        handler.post(WaveRefreshTask())
    }

    /**
     * Only the most recently loaded animator is cancelled.
     */
    private fun stopHeartBeatAnimation() {
        heartBeatAnimator?.let { if (it.isRunning) it.cancel() }
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
    }

    /**
     * Does not remove the pending callback; the next run sees waveRunning is false and exits
     * without posting again.
     */
    private fun stopWaveRefresh() {
        waveRunning = false
        EcgDataUtils.reset()
    }

    /**
     * A self-rescheduling loop on handler that moves buffered ECG samples into the view model at a
     * pace set by how many samples are waiting.
     */
    private inner class WaveRefreshTask : Runnable {
        override fun run() {
            if (!waveRunning) {
                return
            }
            // A larger backlog gives a shorter delay so the buffer drains faster; for example, 200
            // samples gives 35 ms and 60 samples gives 45 ms.
            val drawCount: Int = EcgDataUtils.waveData.size
            val delay: Int = when {
                drawCount > 250 -> {
                    30
                }
                drawCount > 150 -> {
                    35
                }
                drawCount > 75 -> {
                    40
                }
                else -> {
                    45
                }
            }
            // The next run is posted before the work is done, so the loop keeps its cadence even
            // if the merge is slow.
            handler.postDelayed(this, delay.toLong())
            // Integer arithmetic makes 3 * 60 / 36 equal 5 samples per run.
            val growData: FloatArray = EcgDataUtils.nextWave(3 * 60 / 36)
            val mergedWave: FloatArray =
                EcgDataUtils.mergeWave(bp2ViewModel.waveformValues.value as FloatArray?, growData)
            // Setting the value notifies the waveformValues observer, which hands the array to
            // ecgView and redraws it.
            bp2ViewModel.waveformValues.value = mergedWave
        }
    }

    /**
     * Lays out the ECG area from FileStorage.mode rather than from the packet state; this class
     * writes only -1, 0, 2, 4 and 5, and a value with no branch leaves the UI unchanged.
     */
    private fun refreshEcgStateUi() {
        // Every branch clears and redraws ecgView, so it requires initEcgViews to have run.
        when (FileStorage.mode) {
            -2 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.GONE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.GONE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                if (dataBing.llEcgFixedMsg != null) {
                    dataBing.llEcgFixedMsg.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
            -1 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.GONE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.GONE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                if (dataBing.llEcgFixedMsg != null) {
                    dataBing.llEcgFixedMsg.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
            // Mode 0 hides the wave layer but shows the bottom message bar with the measure-tips
            // button, which is the only way to open the standby dialog.
            0 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.GONE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                viewEcgView.visibility = View.GONE

                // 底部信息显示
                if (dataBing.llEcgFixedMsg != null) {
                    if (dataBing.tvEcgFloatMsg != null) {
                        dataBing.tvEcgFloatMsg.visibility = View.GONE
                    }

                    dataBing.tvEcgMsg.setText(R.string.tv_bp2_ecg_measure_state_0)

                    dataBing.tvBtnMeasureTips.visibility = View.VISIBLE
                    dataBing.llEcgFixedMsg.visibility = View.VISIBLE
                }
                ecgView.clear()
                ecgView.invalidate()
            }
            // Mode 1 makes the wave layer visible while hiding the message bar and the tips
            // button.
            1 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.GONE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                viewEcgView.visibility = View.VISIBLE

                // 底部信息显示
                if (dataBing.llEcgFixedMsg != null) {
                    if (dataBing.tvEcgFloatMsg != null) {
                        dataBing.tvEcgFloatMsg.visibility = View.GONE
                    }
                    dataBing.llEcgFixedMsg.visibility = View.GONE
                    dataBing.tvEcgMsg.setText(R.string.tv_ecg_measure_state_1)
                    dataBing.tvBtnMeasureTips.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
            // Mode 2 is the recording layout: it shows a keep-still toast, the heart rate, the
            // recording time and the wave layer, with the rate reset to "--" until handleEcgData
            // fills it.
            2 -> {
                ToastUtils.show(R.string.dialog_keep_still)
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.VISIBLE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.VISIBLE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.VISIBLE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.VISIBLE
                }

                if (dataBing.llEcgFixedMsg != null) {
                    dataBing.llEcgFixedMsg.visibility = View.GONE
                }

                if (dataBing.tvEcgFloatMsg != null) {
                    dataBing.tvEcgFloatMsg.visibility = View.GONE
                }

                viewEcgView.visibility = View.VISIBLE
                ecgView.clear()
                ecgView.invalidate()
            }
            3 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.VISIBLE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                if (dataBing.llEcgFixedMsg != null) {
                    if (dataBing.tvEcgFloatMsg != null) {
                        dataBing.tvEcgFloatMsg.visibility = View.GONE
                    }

                    dataBing.llEcgFixedMsg.visibility = View.GONE
                    dataBing.tvEcgMsg.setText(R.string.tv_ecg_measure_state_3)
                    dataBing.tvBtnMeasureTips.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
            // Unlike the other branches, mode 4 does not reset the heart-rate text, so the last
            // value from handleEcgData stays visible.
            4 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.VISIBLE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.visibility = View.VISIBLE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                viewEcgView.visibility = View.GONE

                // 底部信息显示
                if (dataBing.llEcgFixedMsg != null) {
                    if (dataBing.tvEcgFloatMsg != null) {
                        dataBing.tvEcgFloatMsg.visibility = View.GONE
                    }

                    dataBing.llEcgFixedMsg.visibility = View.GONE
                    dataBing.tvEcgMsg.setText(R.string.tv_ecg_measure_state_4)
                    dataBing.tvBtnMeasureTips.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
            // Mode 5 hides the wave layer and shows the fixed message bar with the state-5 text.
            5 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.GONE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                viewEcgView.visibility = View.GONE

                // 底部信息显示
                if (dataBing.llEcgFixedMsg != null) {
                    if (dataBing.tvEcgFloatMsg != null) {
                        dataBing.tvEcgFloatMsg.visibility = View.GONE
                    }

                    dataBing.llEcgFixedMsg.visibility = View.VISIBLE
                    dataBing.tvEcgMsg.setText(R.string.tv_ecg_measure_state_5)
                    dataBing.tvBtnMeasureTips.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
            // Modes 6 and 7 set the same layout: only the battery is visible and the ECG strip is
            // cleared.
            6 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.GONE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                if (dataBing.llEcgFixedMsg != null) {
                    dataBing.llEcgFixedMsg.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
            7 -> {
                if (dataBing.bvDashBattery != null) {
                    dataBing.bvDashBattery.visibility = View.VISIBLE
                }

                if (dataBing.ivIconEcg != null) {
                    dataBing.ivIconEcg.visibility = View.GONE
                }

                if (dataBing.tvEcgHrValue != null) {
                    dataBing.tvEcgHrValue.text = "--"
                    dataBing.tvEcgHrValue.visibility = View.GONE
                }

                if (dataBing.ivRecordingTime != null) {
                    dataBing.ivRecordingTime.visibility = View.GONE
                }

                if (dataBing.recordingTimeTv != null) {
                    dataBing.recordingTimeTv.visibility = View.GONE
                }

                if (dataBing.llEcgFixedMsg != null) {
                    dataBing.llEcgFixedMsg.visibility = View.GONE
                }

                ecgView.clear()
                ecgView.invalidate()
            }
        }
    }

}
