package com.synonor.lepu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synonor.lepu.base.IntRange
import com.synonor.lepu.data.BleRtData
import com.synonor.lepu.data.BpDeviceEvent
import com.synonor.lepu.data.BluetoothDeviceEvent
import device.BluetoothDevice2
import device.LepuDevice
import device2.EventModel
import device2.ResultModel

/**
 * 通用 ViewModel 入口。
 */
class MonitorViewModel : ViewModel() {

    /** 标题状态。 */
    private val titleText = lazy { MutableLiveData<String>() }

    /** 设备信息。 */
    private val deviceInfo = lazy { MutableLiveData<BluetoothDevice2>() }

    /** 消息状态。 */
    private val messageText = lazy { MutableLiveData<String>() }

    /** 会话信息。 */
    private val sessionInfo = lazy { MutableLiveData<BluetoothDevice2>() }

    /** 标签状态。 */
    private val labelText = lazy { MutableLiveData<String>() }

    /** 资料信息。 */
    private val profileInfo = lazy { MutableLiveData<BluetoothDevice2>() }

    /** 是否启用。 */
    private val enabledState = lazy { MutableLiveData<Boolean>() }

    /** 状态说明。 */
    private val statusText = lazy { MutableLiveData<String>() }

    /** 进度值。 */
    private val progressValue = lazy { MutableLiveData<Int>() }

    /** 重试次数。 */
    private val retryCount = lazy { MutableLiveData<Int>() }

    /** 是否加载中。 */
    val loadingState by lazy { MutableLiveData<Boolean>() }

    /** 选中项。 */
    private val selectedItem = lazy { MutableLiveData<LepuDevice>() }

    /** 基础状态。 */
    private val baseState = lazy { MutableLiveData<IntRange>() }

    /** 总数。 */
    private val totalCount = lazy { MutableLiveData<Int>() }

    /** 是否刷新中。 */
    private val refreshing = lazy { MutableLiveData<Boolean>() }

    /** 页码。 */
    val pageIndex by lazy { MutableLiveData<Int>() }

    /** 页数。 */
    private val pageCount = lazy { MutableLiveData<Int>() }

    /** 波形值。 */
    val waveformValues by lazy { MutableLiveData<FloatArray>() }

    /** 颜色值。 */
    val colorValues by lazy { MutableLiveData<IntArray>() }

    /** 缩放值。 */
    private val scaleValue = lazy { MutableLiveData<Float>() }

    /** 备注。 */
    private val noteText = lazy { MutableLiveData<String>() }

    /** 提示。 */
    private val hintText = lazy { MutableLiveData<String>() }

    /** 选择数量。 */
    private val selectionCount = lazy { MutableLiveData<Int>() }

    /** 偏移量。 */
    private val offsetValue = lazy { MutableLiveData<Int>() }

    /** 倒计时。 */
    private val countdownValue = lazy { MutableLiveData<Int>() }

    /** 时长。 */
    private val durationValue = lazy { MutableLiveData<Int>() }

    /** 优先级。 */
    private val priorityValue = lazy { MutableLiveData<Int>() }

    /** 结果数据。 */
    val resultState by lazy { MutableLiveData<ResultModel>() }

    /** 事件数据。 */
    val eventState by lazy { MutableLiveData<EventModel>() }

    /** 记录数据。 */
    private val recordData = lazy { MutableLiveData<BleRtData>() }

    /** 汇总数据。 */
    val summaryData by lazy { MutableLiveData<BpDeviceEvent>() }

    /** 趋势数据。 */
    val trendData by lazy { MutableLiveData<BluetoothDeviceEvent>() }

    /** 获取状态。 */
    fun getBaseState() = baseState.value

    /** 获取数据。 */
    fun getRecordData() = recordData.value

    /** 获取数据。 */
    fun getSummaryData() = summaryData.value

    /** 获取数据。 */
    fun getTrendData() = trendData.value

    /** 获取状态。 */
    fun getLoadingState() = loadingState.value

    /** 获取状态。 */
    fun getWaveformValues() = waveformValues.value

    /** 获取状态。 */
    fun getColorValues() = colorValues.value

    /** 获取状态。 */
    fun getSelectedItem() = selectedItem.value

    /** 获取状态。 */
    fun getPageCount() = pageCount.value

    /** 获取状态。 */
    fun getPageIndex() = pageIndex.value

    /** 获取状态。 */
    fun getResultState() = resultState.value

    /** 获取状态。 */
    fun getRefreshing() = refreshing.value

    /** 获取状态。 */
    fun getEventState() = eventState.value

    /** 获取状态。 */
    fun getSelectionCount() = selectionCount.value
}
