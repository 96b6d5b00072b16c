/*
 * Records an indoor treadmill run from Bluetooth notifications. parseData subscribes to the
 * treadmill's data characteristic and decodes each packet into speed, distance, incline-based
 * ascent, calories, heart rate, elapsed time and steps, which are kept in fields. createPosition
 * and onNewPosition then turn those fields into a GpsPoint that updates the kilometre splits,
 * marathon splits, extremes, voice prompts, storage and the callback. start must run first,
 * because it creates or restores the RunRecord in currentRun and loads the broadcast settings into
 * AppConfig.userProfile. sportType is set to 31, 32, 33 and 34 by start, onSportPaused,
 * onSportInit and stop; stop finalises the statistics, reports to the listener and disconnects all
 * BLE devices.
 */
package com.synonor.keeprunningsdk.data.model

import android.content.Context
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.synonor.keeprunningsdk.data.bean.SportDefaultBean
import com.synonor.keeprunningsdk.data.bean.SportPartyBean
import com.synonor.keeprunningsdk.data.bean.SportSegmentBean
import com.synonor.keeprunningsdk.data.bean.TreadmillParamsBean
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.exception.BleException
import com.synonor.keeprunningsdk.util.FormatUtil
import com.synonor.keeprunningsdk.util.HexUtils
import log.Logger
import com.synonor.keeprunningsdk.util.SoundEffectManager
import com.synonor.keeprunningsdk.util.TtsFacade
import app.config.AppConfig
import app.entity.GpsPoint
import app.entity.Segment2 as MotionSegment
import app.entity.RunRecord
import app.entity.RunSegment
import app.entity.SessionEvent
import app.stats.SportTypeMapper
import keepalive.NotificationHelper
import app.profile.UserProfile
import app.sport.BaseSportModel
import app.sport.RunEvent
import app.sport.RunListener
import app.sync.RealmStore
import app.task.SummaryBuilder
import app.task.Task2 as TrainingTask
import app.util.JsonUtils
import app.util.SharedPrefs

/**
 * Extends BaseSportModel for the treadmill and reports each decoded sample through callback with
 * the elapsed time, the new point or null, and a null location, since no GPS fix is used here.
 */
class TreadmillRunTask(
    rmContext: Context,
    sportTask: SportTask,
    treadmillParamsBean: TreadmillParamsBean,
    listener: RunListener?,
    callback: (Long, GpsPoint?, AMapLocation?) -> Unit
) : BaseSportModel(rmContext, sportTask, callback) {

    /**
     * Holds the device and the characteristic UUIDs that every notify and write in this class
     * uses.
     */
    var treadmillParams: TreadmillParamsBean = treadmillParamsBean
        private set
    private var listener: RunListener? = listener
    var callback: (Long, GpsPoint?, AMapLocation?) -> Unit = callback
        private set
    private val serviceUuid: String = ""
    private val notifyUuid: String = ""
    private var contentBuilder: SummaryBuilder = SummaryBuilder()
    /**
     * Hex text from the one-shot read in subscribeNotify, stored after HexUtils.reverseHex.
     */
    internal var readValue: String = ""
    /**
     * These are the latest values decoded by parseData and they persist between packets, so a
     * packet that omits a field leaves the previous value for createPosition.
     */
    internal var elapsedTime: Double = 0.0
    internal var speed: Double = 0.0
    internal var calories: Double = 0.0
    internal var distance: Double = 0.0
    internal var pace: Double = 0.0
    /**
     * Count and sum of the positive heart-rate samples seen by onNewPosition; saveFinalStatistics
     * turns their ratio into the run's average heart rate.
     */
    private var heartRateSamples: Double = 0.0
    private var heartRateSum: Double = 0.0
    /**
     * Starts at 5959 so that the first positive pace below it replaces it; updateExtremes ignores
     * zero pace.
     */
    private var paceMin: Double = 5959.0
    private var strideMax: Double = 0.0
    private var cadenceMax: Double = 0.0
    /**
     * These are opposite sentinels, so the first non-zero altitude sets both; if none arrives,
     * saveFinalStatistics stores the sentinels unchanged.
     */
    private var altitudeMin: Double = 10000.0
    private var altitudeMax: Double = -10000.0
    private var heartRateMax: Double = 0.0
    /**
     * Added to the pauseTime of the last closed segment in onSportInit and in saveFinalStatistics.
     */
    private var pauseDuration: Double = 0.0
    var ascent: Double = 0.0
    private var descent: Double = 0.0
    /**
     * Holds the points collected since the last pause; onSportPaused and saveFinalStatistics move
     * it into segments, which stop copies into the RunRecord.
     */
    private var currentSegment = MotionSegment()
    private var segments: MutableList<MotionSegment> = ArrayList()
    /**
     * Distance into the current kilometre to which the last interval prompt was rounded; it is
     * reset to 0 when a kilometre closes.
     */
    private var lastBroadcastDistance: Double = 0.0
    var trainingTask: TrainingTask? = null
        private set
    /**
     * The previous point passed to onNewPosition; parseData uses it for the ascent delta and
     * updateSection uses it for section boundaries.
     */
    internal var lastPosition = GpsPoint()
    /**
     * The training-task section in progress; it is null between sections until updateSection opens
     * the next one.
     */
    private var currentSection: RunSegment? = null
    private var currentRun: RunRecord? = null
    /**
     * Index into trainingTask.sections of the running section; updateSection resets it to the
     * number of finished task segments.
     */
    private var sectionCount = 0

    /**
     * startRecord writes this value into new RunRecords as the sport type.
     */
    override val sportCode: Int get() {
        return 6
    }

    /**
     * Handles resume: it sets state 33, logs the action, writes a control command to the treadmill
     * and empties the record's stored segment list.
     */
    override fun onSportInit() {
        sportType = 33
        addOperation("手动恢复运动")
        val arrData = HexUtils.StringtoBytes("07")
        sendCommand(arrData, 8, treadmillParams.writeControlCharacteristicUUID)
        // Adds the accumulated pause time to the most recent closed segment.
        if (segments.isNotEmpty()) {
            val lastSegment = segments[segments.size - 1]
            lastSegment.pauseTime = (segments[segments.size - 1].pauseTime + pauseDuration)
        }
        currentRun?.let {
            if (!it.segments.isEmpty()) {
                it.segments = ArrayList()
            }
        }
        sportTask?.audioData?.playResumeVoice()
    }

    /**
     * Copies only the weather values that are not null, and does nothing until startRecord has
     * created the record.
     */
    override fun setWeather(weatherCondition: String?, weatherTemp: String?, weatherHumidity: String?) {
        currentRun?.let { record ->
            weatherCondition?.let { record.runWeatherCondition = it }
            weatherTemp?.let { record.weatherTemp = it }
            weatherHumidity?.let { record.weatherHumidity = it }
        }
    }

    /**
     * After super.start, it refuses to start while the state is 31 or 33. Otherwise it sets up the
     * record and the broadcast settings before parsing the task data into the record, and sets
     * state 31 last.
     */
    override fun start() {
        super.start()
        if (sportType == 31 || sportType == 33) {
            FormatUtil.logInfoToast(context, "已有进行中的运动！")
            listener?.onRunStarted(RunEvent.RUN_START_FAILED_ABOUT_RUN_STILL, "已有进行中的运动！")
            return
        }
        // Must come before the task branches, which write into currentRun; if currentRun is still
        // null, the safe calls skip those writes.
        startRecord()
        // Refreshes AppConfig.userProfile, which updateKilometer and updateSection read on every
        // point.
        initBroadcastConfig()
        when (sportTask.taskType) {
            // For a race task, taskData is parsed as SportSegmentBean and its id and registration
            // id are stored; nothing is written if parsing returns null.
            2 -> {
                val raceBean = JsonUtils.fromJson(sportTask.taskData, SportSegmentBean::class.java)
                if (raceBean != null) {
                    currentRun?.raceId = raceBean.id
                    currentRun?.taskData = sportTask.taskData
                    currentRun?.runDistance = sportTask.taskDistance
                    currentRun?.limitDistance = sportTask.limitDistance
                    currentRun?.businessType = "1"
                    currentRun?.subBusinessType = "100"
                    currentRun?.userRegistrationRecordId = raceBean.userRegistrationRecordId
                }
            }
            // For a training task being restored, the task comes from the stored record and
            // sectionCount is one past the saved task segments. Otherwise the task is parsed from
            // taskData and saved into the record. A non-null trainingTask makes parseData call
            // updateSection.
            3 -> {
                if (sportTask.resetState) {
                    trainingTask = currentRun?.runTask
                    contentBuilder.populate(context, trainingTask)
                    sectionCount = (currentRun?.taskSegments?.size ?: 0) + 1
                } else {
                    sectionCount++
                    trainingTask = Gson().fromJson(sportTask.taskData, TrainingTask::class.java)
                    contentBuilder.populate(context, trainingTask)
                    currentRun?.runTask = trainingTask
                    currentRun?.taskData = sportTask.taskData
                }
            }
            // For a party task, taskData is parsed as SportPartyBean and a null registration id is
            // stored as an empty string.
            4 -> {
                val partyBean = JsonUtils.fromJson(sportTask.taskData, SportPartyBean::class.java)
                currentRun?.raceId = partyBean.id
                currentRun?.businessType = "2"
                currentRun?.subBusinessType = "200"
                currentRun?.taskData = sportTask.taskData
                currentRun?.userRegistrationRecordId = partyBean.userRegistrationRecordId ?: ""
            }
            else -> {
                if (!sportTask.taskData.isNullOrEmpty()) {
                    val task = JsonUtils.fromJson(sportTask.taskData, SportDefaultBean::class.java)
                    currentRun?.raceId = task.id
                }
            }
        }
        sportType = 31
    }

    /**
     * Runs once, because later calls see state 34 and do nothing. Statistics are finalised before
     * the distance check below reads them, and the stop command is written before all BLE devices
     * are disconnected.
     */
    override fun stop() {
        super.stop()
        if (sportType != 34) {
            addOperation("手动点击结束运动，距离是：" + FormatUtil.formatDistance(lastPosition.distance))
            sportType = 34
            val now = System.currentTimeMillis()
            currentRun?.stopTime = (now / 1000).toDouble()
            saveFinalStatistics()
            // An unfinished training section is kept only if its stop point has covered some
            // distance.
            val section = currentSection
            if (section != null && (section.stopPosition?.distance ?: 0.0) > 0.0) {
                currentRun?.taskSegments?.add(section)
            }
            // A run counts as having data only when the final distance is positive and at least
            // one segment was stored; otherwise the listener receives the no-data event with the
            // same record.
            if ((currentRun?.statistics?.distance ?: 0.0) > 0.0 && currentRun?.segments?.isNotEmpty() == true) {
                currentRun?.let {
                    sportTask?.audioData?.playFinishVoice(it.statistics.distance, SportTypeMapper.toSportType(it))
                    listener?.onRunStopped(RunEvent.RUN_STOP_SUCCESS, currentRun)
                }
            } else {
                sportTask?.audioData?.playFinishVoice(0.0, 0)
                listener?.onRunStopped(RunEvent.RUN_STOP_SUCCESS_ABOUT_NO_DATA, currentRun)
            }
            // 设置设置控制指令
            val arrData = HexUtils.StringtoBytes("0801")
            sendCommand(arrData, 8, treadmillParams.writeControlCharacteristicUUID)
            BleManager.getInstance().disconnectAllDevice()
        }
    }

    /**
     * Location updates are ignored, because position comes from the distance the treadmill
     * reports.
     */
    override fun onLocationUpdate(location: AMapLocation) {}

    /**
     * Appends an event stamped in milliseconds to the current record, and saves the record at once
     * only when isImmediate is set; nothing happens while currentRun is null.
     */
    override fun addOperation(msg: String?, isImmediate: Boolean) {
        currentRun?.let { r ->
            val sessionEvent = SessionEvent()
            sessionEvent.time = System.currentTimeMillis().toDouble()
            sessionEvent.operation = msg
            r.operations.add(sessionEvent)
            if (isImmediate) {
                RealmStore.saveRun(r)
            }
        }
    }

    /**
     * The order of steps matters: updateKilometer may close a kilometre before recordMilestones
     * reads the last kilometre entry, and lastPosition must still hold the previous point while
     * the voice data is prepared.
     */
    internal fun onNewPosition(position: GpsPoint) {
        updateKilometer(position)
        recordMilestones(position)
        updateExtremes(position)
        currentSegment.positions.add(position)
        // A heart rate of zero is treated as no reading and is left out of the average.
        if (position.heartRate > 0.0) {
            heartRateSamples += 1.0
            heartRateSum += position.heartRate
        }

        // 记录语音相关数据
        sportTask?.audioData?.prepareVoice(
            sportTask.runName, position, lastPosition, sportTask.taskDistance, sportTask?.taskData ?: "",
            elapsedTime.toLong(), currentRun?.marathonSegments?.size ?: 0
        )

        // From here on, lastPosition is this point; updateSection, which parseData calls next,
        // reads it as the section stop point.
        lastPosition = position
        RealmStore.savePosition(position)
        callback.invoke(elapsedTime.toLong(), position, null)
    }

    // 发送解锁码
    fun sendUnlockCode() {
        val unlockCode = ""
        if (!TextUtils.isEmpty(unlockCode)) {
            var resultMsg = "0100"
            for (i in 0..5) {
                val c = unlockCode[i]
                resultMsg = "$resultMsg$c"
            }
            val arrData = HexUtils.StringtoBytes(resultMsg)
            if (treadmillParams.bleDevice != null) {
                // 发送解锁码给跑步机
                sendCommand(arrData, 1, treadmillParams.writeUnlockCharacteristicUUID)
            }
        }
    }

    // 停止时记录最后的运动数据
    private fun saveFinalStatistics() {
        // Moves the open segment into the list so that the final point comes from the latest
        // segment.
        if (!currentSegment.positions.isEmpty()) {
            segments.add(currentSegment)
        }
        val size = segments.size
        if (size > 0) {
            // Final totals are taken from the last point of the last segment, since each point
            // already carries the run's running totals.
            val f = segments[size - 1]
            val latestPosition = f.positions[f.positions.size - 1]
            f.pauseTime = f.pauseTime + pauseDuration
            currentRun?.let {
                it.type = 1.0

                it.statistics?.let { statistics ->
                    statistics.distance = latestPosition.distance
                    statistics.time = latestPosition.time
                    // Average pace, stride and cadence are derived by FormatUtil from the final
                    // distance, time and steps.
                    statistics.averagePace = FormatUtil.calcPace(latestPosition.distance, latestPosition.time)
                    statistics.averageStride = FormatUtil.calcStride(latestPosition.distance, latestPosition.steps)
                    statistics.averageCadence = FormatUtil.calcRate(latestPosition.steps, latestPosition.time)
                    statistics.steps = latestPosition.steps
                    statistics.calories = latestPosition.calories
                    statistics.ascent = latestPosition.ascent
                    statistics.descent = latestPosition.descent
                    statistics.wholeDistance = latestPosition.wholeDistance
                    statistics.wholeSteps = latestPosition.wholeSteps
                    statistics.wholeTime = latestPosition.wholeTime
                    statistics.strideMax = strideMax
                    statistics.paceMin = paceMin
                    statistics.cadenceMax = cadenceMax
                    statistics.heartRateMax = heartRateMax
                    statistics.altitudeMax = altitudeMax
                    statistics.altitudeMin = altitudeMin
                    if (it.type == 4.0) {
                        statistics.calories = latestPosition.calories / 2
                    } else if (it.type == 8.0) {
                        statistics.calories = 9.0
                    } else if (it.type == 6.0) {
                        statistics.calories = AppConfig.userProfile.weight * 13 * statistics.time / 3600
                    }

                    // Averages only the positive samples and stores 0 when there were none, which
                    // avoids dividing by zero.
                    if (heartRateSamples != 0.0)
                        statistics.averageHeartRate = heartRateSum / heartRateSamples
                    else
                        statistics.averageHeartRate = 0.0
                }

                // 计算对比的汇总数据
                it.paceAnalysis = FormatUtil.buildTaskResult(currentRun, trainingTask)
                // Replaces the record's segments only when at least one segment was collected.
                if (segments.isNotEmpty()) {
                    it.segments = segments
                }
            }
        }
    }

    /**
     * Builds a point from the latest decoded fields. For example, 1000 m and 1250 steps after 450
     * s give a stride of 1000*100/1250 = 80 and a cadence of 1250*60/450 ≈ 166.7; both are 0 when
     * distance, steps or time is not positive.
     */
    internal fun createPosition(): GpsPoint {
        val latestPosition = GpsPoint()
        latestPosition.distance = distance
        latestPosition.wholeDistance = distance

        latestPosition.wholeTime = elapsedTime
        latestPosition.time = elapsedTime
        // wholeSteps starts at 0 on a new point, so the result equals steps.
        latestPosition.wholeSteps = latestPosition.wholeSteps + steps
        latestPosition.steps = steps

        if (currentSegment.positions.isEmpty()) {
            currentSegment.positions.add(latestPosition)
        }
        latestPosition.descent = descent
        latestPosition.ascent = ascent

        latestPosition.heartRate = heartRate
        // speedAverage holds a running sum of heart rate times the minutes since the previous
        // point, so 150 bpm over 60 s adds 150. updateKilometer passes the growth over a
        // kilometre, together with its time, to FormatUtil.calcRate as that kilometre's heart
        // rate.
        latestPosition.speedAverage = heartRate * (elapsedTime - lastPosition.time) / 60 + lastPosition.speedAverage
        latestPosition.calories = calories
        latestPosition.pace = pace
        latestPosition.speed = speed
        latestPosition.stride = if (distance > 0.0 && steps > 0.0) distance * 100 / steps else 0.0
        latestPosition.cadence = if (elapsedTime > 0.0 && steps > 0.0) steps * 60 / elapsedTime else 0.0
        latestPosition.type = 1.0

        return latestPosition
    }

    /**
     * Records the half-marathon and full-marathon split times, once each, by interpolating from
     * the last kilometre entry.
     */
    private fun recordMilestones(position: GpsPoint) {
        // The half split scales the time since the last kilometre entry to 97.5 m past 21000 m.
        // For example, an entry at time 7000 and a point at 21100 m and 7030 give 30*97.5/100 =
        // 29.25, so the split is 7029.25. At least one kilometre entry is needed.
        if (position.distance >= 21092.5) {
            // 判断是否需要计算半马完赛时间
            val noMarathonSplit = currentRun?.marathonSegments?.isEmpty() == true
            if (noMarathonSplit) {
                val split = RunSegment()
                split.stopPosition = position
                val kilometerCount = currentRun?.kilometerSegments?.size ?: 0
                val halfTime = (position.time - currentRun!!.kilometerSegments[kilometerCount - 1].statistics.time) * 97.5 / (position.distance - 21000)
                split.time = halfTime + currentRun?.kilometerSegments?.get(kilometerCount - 1)?.statistics?.time!!
                currentRun?.marathonSegments?.add(split)
                currentRun?.let { RealmStore.saveRun(it) }
            } else if (position.distance >= 42190.0) {
                // 判断是否需要计算全马完赛时间
                val hasHalfMarathonSplit = currentRun?.marathonSegments?.size == 1

                if (hasHalfMarathonSplit) {
                    val split = RunSegment()
                    split.stopPosition = position
                    val kilometerCount = currentRun?.kilometerSegments?.size ?: 0
                    val lastKilometerTime = currentRun?.kilometerSegments?.get(kilometerCount - 1)?.statistics?.time
                    val fullTime = (position.time - lastKilometerTime!!) * 195.0 / (position.distance - 42000)
                    split.time = fullTime + currentRun?.kilometerSegments?.get(kilometerCount - 1)?.statistics?.time!!

                    currentRun?.marathonSegments?.add(split)
                    currentRun?.let { RealmStore.saveRun(it) }
                }
            }
        }
    }

    /**
     * Tracks the lowest positive pace, the maximum stride, cadence and heart rate, and the
     * altitude range, skipping zero altitudes.
     */
    private fun updateExtremes(position: GpsPoint) {
        if (position.pace > 0.0 && position.pace < paceMin) {
            paceMin = position.pace
        }
        if (position.stride > strideMax) {
            strideMax = position.stride
        }
        if (position.cadence > cadenceMax) {
            cadenceMax = position.cadence
        }
        if (position.heartRate > heartRateMax) {
            heartRateMax = position.heartRate
        }
        if (position.altitude != 0.0) {
            if (position.altitude > altitudeMax) {
                altitudeMax = position.altitude
            }
            if (position.altitude < altitudeMin) {
                altitudeMin = position.altitude
            }
        }
    }

    /**
     * Measures distance and time since the last kilometre entry's cumulative statistics, whose
     * distance is always a multiple of 1000. Steps are measured from that entry's stop point. The
     * first kilometre is measured from zero.
     */
    private fun updateKilometer(position: GpsPoint) {
        // 更新公里数据
        val size = currentRun?.kilometerSegments?.size ?: 0
        var distanceIn10m = 0.0
        var timeIn10m = 0.0
        var stepsIn10m = 0.0
        var pacePerKm = 0.0
        var cadencePerKm = 0.0
        var stridePerKm = 0.0

        if (size == 0) {
            distanceIn10m = position.distance
            timeIn10m = position.time
            stepsIn10m = position.steps
        } else {
            distanceIn10m = position.distance - currentRun!!.kilometerSegments[size - 1].statistics.distance
            timeIn10m = position.time - currentRun!!.kilometerSegments[size - 1].statistics.time
            stepsIn10m = position.steps - currentRun!!.kilometerSegments[size - 1].stopPosition.steps
        }

        // Beyond 50 m into the kilometre, pace, cadence and stride come from the partial
        // kilometre. Before that, the previous kilometre's values are reused, or 0 during the
        // first kilometre.
        if (distanceIn10m > 50) {
            pacePerKm = FormatUtil.calcPace(distanceIn10m, timeIn10m)
            cadencePerKm = FormatUtil.calcRate(stepsIn10m, timeIn10m)
            stridePerKm = FormatUtil.calcStride(distanceIn10m, stepsIn10m)
        } else {
            if (size != 0) {
                pacePerKm = currentRun!!.kilometerSegments[size - 1].statistics.averagePace
                cadencePerKm = currentRun!!.kilometerSegments[size - 1].statistics.averageCadence
                stridePerKm = currentRun!!.kilometerSegments[size - 1].statistics.averageStride
            }
        }

        position.kilometerPace = pacePerKm

        // A kilometre closes at 995 m and its time is scaled to 1000 m, so 998 m in 300 s gives
        // 300*(1000/998) ≈ 300.6 s. The cumulative distance grows by exactly 1000 and the
        // cumulative time by the scaled value.
        if (distanceIn10m >= 995) {
            val pacePerKm = timeIn10m * (1000 / distanceIn10m)
            var lastIndex = size
            val kilometerSegment = RunSegment()
            kilometerSegment.stopPosition = position
            if (size == 0) {
                kilometerSegment.startPosition = GpsPoint()
                kilometerSegment.statistics.distance = 1000.0
                kilometerSegment.statistics.time = pacePerKm
            } else {
                lastIndex = size - 1
                kilometerSegment.startPosition = currentRun!!.kilometerSegments[lastIndex].stopPosition
                // 公里数据复制，并设置里程
                kilometerSegment.statistics.distance = currentRun!!.kilometerSegments[lastIndex].statistics.distance + 1000.0
                kilometerSegment.statistics.time = currentRun!!.kilometerSegments[lastIndex].statistics.time + pacePerKm
            }

            kilometerSegment.statistics.averagePace = pacePerKm
            var latestKilometer = GpsPoint()
            // Differences in steps, stride, cadence, ascent, descent and heart rate are taken
            // against the previous entry's stop point, or against an empty GpsPoint for the first
            // kilometre.
            val kilometerCount = currentRun?.kilometerSegments?.size ?: 0
            if (kilometerCount > 0) {
                latestKilometer = currentRun!!.kilometerSegments[currentRun!!.kilometerSegments.size - 1].stopPosition
            }
            kilometerSegment.statistics.steps = (position.steps - latestKilometer.steps)
            kilometerSegment.statistics.averageStride =
                FormatUtil.calcStride(position.distance - latestKilometer.distance, position.steps - latestKilometer.steps)
            kilometerSegment.statistics.averageCadence = FormatUtil.calcRate(position.steps - latestKilometer.steps, position.time - latestKilometer.time)
            kilometerSegment.statistics.ascent = position.ascent - latestKilometer.ascent
            kilometerSegment.statistics.descent = position.descent - latestKilometer.descent
            kilometerSegment.statistics.averageHeartRate =
                    FormatUtil.calcRate(position.speedAverage - latestKilometer.speedAverage, position.time - latestKilometer.time)
            val averageCadence = kilometerSegment.statistics.averageCadence
            val averageStride = kilometerSegment.statistics.averageStride

            // 更新公里数据
            currentRun?.kilometerSegments?.add(kilometerSegment)
            // The record is saved before the kilometre prompt plays, and the interval tracker is
            // reset so that the next prompt counts from the new kilometre.
            currentRun?.let { RealmStore.saveRun(it) }

            sportTask?.audioData?.startPlayback(kilometerSegment, currentRun?.kilometerSegments?.size ?: 0, averageCadence, averageStride, position)
            lastBroadcastDistance = 0.0
        } else {
            // Fires the interval prompt between kilometres, 5 m early. With a broadcast distance
            // of 500, it fires at 497 m and sets lastBroadcastDistance to
            // ((497+5)/500).toInt()*500 = 500, so the next prompt would need 995 m, where the
            // kilometre branch above takes over.
            if (distanceIn10m - lastBroadcastDistance >= AppConfig.userProfile.voiceBroadcastDistance - 5) {
                val averagePace = position.pace
                // Prompts are spoken only when the current pace is at least 90, but the tracker
                // below advances even when nothing is spoken.
                if (averagePace >= 90.0) {
                    if (AppConfig.userProfile.distanceBroadcastSwitch) {
                        // 语音播报配速
                        val voiceContent = "" +
                                FormatUtil.formatDistance(position.distance) +
                                "，当前配速：" +
                                FormatUtil.formatPace(position.pace) +
                                "" +
                                FormatUtil.formatPace(position.kilometerPace)
                        playAudio(voiceContent)
                    }
                    // 运动步频步幅
                    if (AppConfig.userProfile.isSpeedCadenceEnabled && cadencePerKm > 150 && cadencePerKm < 250
                        && stridePerKm < 250 && stridePerKm > 50
                    ) {
                        playAudio(
                            "" +
                                    FormatUtil.formatValue(cadencePerKm) +
                                    "" +
                                    FormatUtil.formatValue(stridePerKm))
                    }
                    // 播报心率
                    if (position.heartRate > 0) {
                        playAudio("" + FormatUtil.formatValue(position.heartRate))
                    }
                }
                val broadcastDistance = AppConfig.userProfile.voiceBroadcastDistance
                lastBroadcastDistance = (((distanceIn10m + 5) / broadcastDistance).toInt() * broadcastDistance).toDouble()
            }
        }
    }

    /**
     * With useSoundEffect set, the message is passed to SoundEffectManager as the sound to play;
     * otherwise the speech result is logged into the record as "message=result".
     */
    override fun playAudio(message: String, useSoundEffect: Boolean) {
        if (useSoundEffect) {
            SoundEffectManager.playSound(message)
        } else {
            TtsFacade.requestWithCallback(message) { it: String ->
                addOperation("$message=$it")
            }
        }
    }

    /**
     * Handles pause: it sets state 32, logs, writes a control command, and closes a non-empty open
     * segment so that points after resume start a new one.
     */
    override fun onSportPaused() {
        sportType = 32
        addOperation("手动暂停运动")
        val arrData = HexUtils.StringtoBytes("0802")
        sendCommand(arrData, 8, treadmillParams.writeControlCharacteristicUUID)
        if (!currentSegment.positions.isEmpty()) {
            segments.add(currentSegment)
            currentSegment = MotionSegment()
        }
        sportTask?.audioData?.playPauseVoice()
    }

    /**
     * Returns false for this indoor run; startRecord writes the value into its opening log entry.
     */
    override fun isLocationEnabled(): Boolean {
        return false
    }

    /**
     * Posts a notification showing the distance, the duration formatted by FormatUtil.formatTime,
     * the pace and the kilometre pace.
     */
    override fun saveRecord(distance: String, duration: Long, pace: String, segmentPace: String) {
        NotificationHelper.show(
            context,
            "" + distance + "公里，用时：" + FormatUtil.formatTime(duration),
            "" + pace + "，公里配速：" + segmentPace
        )
    }

    /**
     * Loads the broadcast settings from shared preferences into a new UserProfile that replaces
     * AppConfig.userProfile; the defaults are a 1000 m interval with every switch on.
     */
    private fun initBroadcastConfig() {
        // 初始播报配置
        val userProfile = UserProfile()
        userProfile.setVoiceBroadcastDistance(SharedPrefs.getInt("voice_broadcast_distance", 1000))

        userProfile.setDistanceBroadcastSwitch(SharedPrefs.getBoolean("distance_broadcast_switch", true))
        userProfile.setDurationBroadcastSwitch(SharedPrefs.getBoolean("duration_broadcast_switch", true))
        userProfile.setGoalRunBroadcastSwitch(
            SharedPrefs.getBoolean("goalRun_broadcast_switch", true)
        )
        userProfile.setCircleBroadcastSwitch(SharedPrefs.getBoolean("circle_broadcast_switch", true))
        AppConfig.userProfile = userProfile
    }

    /**
     * Performs a one-shot read rather than a subscription. The bytes are converted to hex and, if
     * that text is not empty, reversed into readValue; failures are ignored.
     */
    internal fun subscribeNotify() {
        BleManager.getInstance().read(
            treadmillParams.bleDevice, serviceUuid,
            notifyUuid, object : BleReadCallback() {
                override fun onReadFailure(exception: BleException?) {}

                override fun onReadSuccess(data: ByteArray?) {
                    readValue = HexUtils.bytesToHex(data)
                    if (!TextUtils.isEmpty(readValue)) {
                        readValue = HexUtils.reverseHex(readValue)
                    }
                }
            }
        )
    }

    /**
     * Subscribes to the treadmill's data characteristic. Each notification is decoded and then
     * either reports time only or builds a new point. Subscription failures are ignored.
     */
    internal fun parseData() {
        BleManager.getInstance().notify(
            treadmillParams.bleDevice,
            treadmillParams.serviceUUID,
            treadmillParams.notifyCharacteristicUUID,
            object : BleNotifyCallback() {
                override fun onNotifyFailure(exception: BleException?) {}
                override fun onCharacteristicChanged(data: ByteArray?) {
                    val dataStr = HexUtils.bytesToHex(data)
                    if (dataStr.isNullOrEmpty()) {
                        return
                    }
                    // 解析跑步机上的返回数据
                    var binaryStr = dataStr.substring(0, 4)
                    val parameterStr = dataStr.substring(4)
                    binaryStr = HexUtils.hexToBinary(binaryStr)
                    // 标志位不足16位时在前面补0
                    if (binaryStr.length != 16) {
                        val appendZero = 16 - binaryStr.length
                        var zeros = ""
                        for (e: Int in 0 until appendZero) {
                            zeros = zeros + "0"
                        }
                        binaryStr = zeros + binaryStr
                    }
                    // This is the offset into parameterStr. Every present field advances it,
                    // including fields that are not read, so later fields stay aligned.
                    var currentPosition = 0
                    // Unlike the other fields, speed is present when its flag is 0. It is read in
                    // hundredths of km/h: 1000 gives 10 km/h, a pace of 3600/10 = 360 s per km and
                    // a speed of 10000/3600 ≈ 2.78 m/s. A zero speed keeps the previous pace and
                    // speed.
                    if (binaryStr[7] == '0') {
                        val instantaneousSpeedStr = HexUtils.dataParseUtil(parameterStr, 0, 4)
                        if (instantaneousSpeedStr.toDouble() > 0.0) {
                            val speedKmh = instantaneousSpeedStr.toDouble() / 100.0
                            pace = 1 / speedKmh * 3600
                            speed = speedKmh * 1000.0 / 3600
                        }
                        currentPosition += 4
                    }
                    if (binaryStr[6] == '1') {
                        currentPosition += 4
                    }
                    if (binaryStr[5] == '1') {
                        val distStr = HexUtils.dataParseUtil(parameterStr, currentPosition, 6)
                        currentPosition += 6
                        // An empty string or "0" sets distance to 0, which later sends the packet
                        // to the time-only branch.
                        val dist = if (distStr.isNotEmpty() && distStr != "0") {
                            distStr.toDouble()
                        } else {
                            0.0
                        }
                        distance = dist
                    }
                    if (binaryStr[4] == '1') {
                        val inclinationStr = HexUtils.dataParseUtil(parameterStr, currentPosition, 4)
                        currentPosition += 4
                        val nextStr = HexUtils.dataParseUtil(parameterStr, currentPosition, 4)
                        currentPosition += 4
                        if (!inclinationStr.isNullOrEmpty() && inclinationStr != "0") {
                            // 坡度为有符号数，单位 0.1%
                            val incline = inclinationStr.toInt().toShort()
                            if (incline > 0 && lastPosition != null && lastPosition.distance > 0.0) {
                                ascent = ascent + (distance - lastPosition.distance) * incline / 1000
                            }
                        }
                        Logger.d("", "" + inclinationStr + nextStr)
                    }
                    if (binaryStr[3] == '1') {
                        currentPosition += 8
                    }
                    if (binaryStr[2] == '1') {
                        currentPosition += 2
                    }
                    if (binaryStr[1] == '1') {
                        currentPosition += 2
                    }
                    if (binaryStr[0] == '1') {
                        val expendedEnergyStr = HexUtils.dataParseUtil(parameterStr, currentPosition, 4)
                        // Reads only the first four characters of a ten-character block.
                        currentPosition += 10
                        if (!expendedEnergyStr.isNullOrEmpty() && expendedEnergyStr != "0") {
                            calories = expendedEnergyStr.toDouble()
                        }
                    }
                    // In the second flag byte, indices 15 down to 10 are heart rate, an unread
                    // field, elapsed time, two unread fields and steps.
                    if (binaryStr[15] == '1') {
                        val hr = HexUtils.dataParseUtil(parameterStr, currentPosition, 2)
                        heartRate = if (hr != null) hr.toDouble() else 0.0
                        currentPosition += 2
                    }
                    if (binaryStr[14] == '1') {
                        currentPosition += 2
                    }
                    if (binaryStr[13] == '1') {
                        val elapsedTimeStr = HexUtils.dataParseUtil(parameterStr, currentPosition, 4)
                        currentPosition += 4
                        // The value is logged before the empty check below.
                        HexUtils.logElapsed(elapsedTimeStr.toLong())
                        if (!elapsedTimeStr.isNullOrEmpty() && elapsedTimeStr != "0") {
                            elapsedTime = elapsedTimeStr.toDouble()
                        }
                    }
                    if (binaryStr[12] == '1') {
                        currentPosition += 4
                    }
                    if (binaryStr[11] == '1') {
                        currentPosition += 8
                    }
                    if (binaryStr[10] == '1') { // Cumulative steps
                        val stepsStr = HexUtils.dataParseUtil(parameterStr, currentPosition, 6)
                        if (!stepsStr.isNullOrEmpty() && stepsStr != "0") {
                            steps = stepsStr.toDouble()
                        }
                    }
                    // While there is no distance, only a time prompt and a time-only callback are
                    // sent, and only once time is positive; no point is stored.
                    if (distance <= 0) {
                        if (elapsedTime > 0) {
                            sportTask?.audioData?.playTimeVoice(elapsedTime.toLong(), lastPosition)
                            callback.invoke(elapsedTime.toLong(), null, null)
                        }
                    } else {
                        // 添加运动记录点
                        val tp = createPosition()
                        onNewPosition(tp)
                        // 如果有目标，计算分段
                        if (trainingTask != null) {
                            // Runs after onNewPosition, so it sees the new point as lastPosition.
                            updateSection()
                        }
                    }
                }
                override fun onNotifySuccess() {}
            })
    }

    /**
     * The first call opens a section that stops at lastPosition. Later calls move the stop point,
     * report progress and close the section when its target is met. For example, a 1000 m section
     * starting at 2000 m closes at 3000 m, and the next call opens a section from that stop point.
     */
    internal fun updateSection() {
        val size = currentRun?.taskSegments?.size ?: 0
        sectionCount = size
        // Once every section has a finished segment, further calls do nothing.
        if (size < trainingTask!!.sections.size) {
            if (currentSection == null) {
                val section = RunSegment()
                currentSection = section
                if (sectionCount == 0) {
                    // 当前段的配速数据的起始点为空
                    section.startPosition = GpsPoint()
                } else {
                    // 当前段的配速数据的起始点为最近一次的停止点
                    section.startPosition =
                        currentRun!!.taskSegments[currentRun!!.taskSegments.size - 1].stopPosition
                }
                // 这次的停止点为当前点
                currentSection?.stopPosition = lastPosition
            } else {
                // 更新当前配速数据的停止点
                currentSection?.stopPosition = lastPosition
                if (currentSection != null) {
                    // Distance progress is the stop point's run distance divided by the task's
                    // overall target, so 500 m of a 2000 m target gives 0.25. Time progress
                    // divides the elapsed time by the target time in the same way.
                    if ("Distance" == trainingTask!!.taskType) {
                        // 更新进度条
                        val distance =
                            (currentSection!!.stopPosition.distance / trainingTask!!.target.distance).toFloat()
                        listener?.onTargetProgress(distance)
                        if (AppConfig.userProfile.goalRunBroadcastSwitch) {
                            sportTask?.audioData?.playTargetVoice(1, currentSection!!.stopPosition.distance, trainingTask!!.target.distance, null, null)
                        }
                    } else if ("Time" == trainingTask!!.taskType) {
                        // 更新进度 (Time)
                        val time = (elapsedTime / trainingTask!!.target.time).toFloat()
                        listener?.onTargetProgress(time)
                        if (AppConfig.userProfile.goalRunBroadcastSwitch) {
                            sportTask?.audioData?.playTargetVoice(2, null, null, elapsedTime.toLong(), trainingTask!!.target.time.toLong())
                        }
                    }
                }
                // 达到本段目标时本段完成，下一段从这里开始
                val sectionTarget = trainingTask!!.sections[sectionCount].target
                // A section finishes when either of its positive targets, distance or time, is
                // met, measured from the section's own start point.
                if ((sectionTarget.distance > 0.0 && lastPosition.distance - currentSection!!.startPosition.distance >= sectionTarget.distance)
                    || (sectionTarget.time > 0.0 && lastPosition.time - currentSection!!.startPosition.time >= sectionTarget.time)) {
                    currentRun?.taskSegments?.add(currentSection)
                    currentSection = null
                }
            }
        }
    }

    /**
     * On resume, the user's stored record is reused. A new record is built when not resuming or
     * when none is found, and lastPosition is reset only in that case.
     */
    private fun startRecord() {
        if (sportTask.resetState) {
            currentRun = RealmStore.findRun(sportTask.userId)
        }
        if (!sportTask.resetState || currentRun == null) {
            val record = RunRecord()
            record.setRunMode("Indoor")
            record.setUserId(sportTask.userId)
            record.setSportType(sportCode.toDouble())
            record.setRaceName(sportTask.runName)
            record.limitDistance = sportTask.limitDistance
            record.setRunDistance(sportTask.taskDistance)
            record.setTaskType(sportTask.taskType.toDouble())
            record.setStartTime((System.currentTimeMillis() / 1000).toDouble())
            record.setSource("")
            currentRun = record
            lastPosition = GpsPoint()
            // currentRun is set first, so this log entry goes into the new record without an
            // immediate save.
            addOperation("正常开始跑步，SportType：" + sportCode + ",SportTask:" + sportTask.taskType + ",outdoor:" + isLocationEnabled(), false)
        }
    }

    /**
     * Writes the bytes to the given characteristic of the configured service, passing a
     * UnlockSequenceCallback built from status and this model as the write callback.
     */
    internal fun sendCommand(data: ByteArray, status: Int, writeCharacteristicUUID: String?) {
        BleManager.getInstance().write(
            treadmillParams.bleDevice, treadmillParams.serviceUUID,
            writeCharacteristicUUID, data, UnlockSequenceCallback(status, this)
        )
    }
}
