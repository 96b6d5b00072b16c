/*
 * Records a GPS-tracked session, stored with runMode "Bicycle", on top of BaseSportModel.
 * onLocationUpdate parks each usable fix in pendingLocation. A one-second TimerTask posts to a
 * main-looper Handler, which filters that fix, turns it into a GpsPoint with buildPoint and passes
 * it through addPoint; addPoint updates kilometre splits, laps, marathon splits and extremes, then
 * persists the point through RealmStore and reports it through callback. changeState drives the
 * lifecycle with codes 31 to 34, and start must call initRun first so that currentRun exists,
 * either new or rebuilt from stored points. Points collect in currentSegment, which moves into
 * completedSegments on pause, stop, a large jump or a restored gap; on stop, fillStatistics turns
 * the last point and the tracked extremes into the record's summary.
 */
package com.synonor.keeprunningsdk.data.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Chronometer
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.synonor.keeprunningsdk.data.bean.SportDefaultBean
import com.synonor.keeprunningsdk.util.VibrationUtil
import com.synonor.keeprunningsdk.util.FormatUtil
import log.Logger
import com.synonor.keeprunningsdk.util.SoundEffectManager
import com.synonor.keeprunningsdk.util.TtsFacade
import com.synonor.utils.AppVersionUtils
import app.config.AppConfig
import app.entity.GpsPoint
import app.entity.RunRecord
import app.entity.RunSegment
import app.entity.SessionEvent
import app.entity.Segment2 as TrackSegment
import keepalive.NotificationHelper
import app.profile.UserProfile
import app.sport.BaseSportModel
import app.sport.RunEvent
import app.sport.RunListener
import app.sync.RealmStore
import app.task.SummaryBuilder
import app.task.Task2 as TaskDetail
import app.util.JsonUtils
import app.util.SharedPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * 骑行轨迹记录
 */
class RunRecorder(
    rmContext: Context,
    private var indoor: Boolean,
    sportTask: SportTask, private var listener: RunListener?,
    private var callback: (Long?, GpsPoint?, AMapLocation?) -> Unit
) : BaseSportModel(rmContext, sportTask, callback) {
    /**
    log信息日志Tag
     */
    private val logTag = { }.toString()
    /**
     * Fixed at construction as the inverse of indoor. buildPoint uses it to choose how a new
     * segment starts and whether to mark points gpsGood.
     */
    private var outdoor = !indoor
    /**
     * Whole seconds of active time, recomputed on each tick from elapsedChronometer's base. Paused
     * time is excluded because resume moves that base forward.
     */
    private var elapsedTime = 0L
    /**
     * Added to elapsedTime in every callback. buildPoint sets it when an outdoor segment restarts
     * and elapsedTime is rolled back to the previous point's time, so the reported time still
     * includes the gap.
     */
    private var timeOffset = 0L
    /**
     * Starts high so the first positive pace seen by updateExtremes replaces it. If no positive
     * pace ever arrives, this starting value reaches the summary.
     */
    private var minPace = 5959.0
    /**
     * Holds the largest point.stride seen, which fillStatistics stores as summary.strideMax.
     */
    private var maxSpeed = 0.0
    private var maxStepRate = 0.0
    private var maxHeartRate = 0.0
    /**
     * Count and sum cover only points whose heart rate is above zero. fillStatistics divides them
     * and writes 0 when the count is 0.
     */
    private var heartRateCount = 0.0
    private var heartRateSum = 0.0
    /**
     * The opposite extreme starting values let the first non-zero altitude set both bounds. Points
     * with altitude exactly 0.0 are ignored.
     */
    private var minAltitude = 10000.0
    private var maxAltitude = -10000.0
    /**
     * Last accepted fix and the reference for the jump and jitter filters. Resume clears it, so
     * the first fix after a pause is not compared with the position from before the pause.
     */
    private var lastLocation: AMapLocation? = null
    /**
     * Newest unprocessed fix. Each tick consumes it and sets it to null, so when several fixes
     * arrive within one second only the last one is used.
     */
    private var pendingLocation: AMapLocation? = null
    private var latestLocation: AMapLocation? = null
    /**
     * First point with gpsGood above zero. A lap closes when the track returns close to this
     * point.
     */
    private var segmentStartPoint: GpsPoint? = null
    /**
     * Lap in progress. Its startPosition is set when the lap begins, and its stopPosition moves as
     * the track approaches segmentStartPoint.
     */
    private var lapStartSegment: RunSegment? = null
    /**
     * Parsed from taskData only when taskType is 3. While it is non-null, updateKilometerSection
     * runs on each tick.
     */
    private var currentTask: TaskDetail? = null
    private var sectionCount: Int = 0
    /**
     * Task section in progress. updateKilometerSection creates and extends it, and stop adds it to
     * taskSegments if it covered any distance.
     */
    private var currentSection: RunSegment? = null
    /**
     * Point counts per point.type for indices 0 to 9. fillStatistics stores them as runTypes and
     * uses them to classify the run.
     */
    private var paceBuckets = DoubleArray(10)
    private var summaryBuilder: SummaryBuilder = SummaryBuilder()
    /**
     * Open track segment. completedSegments receives it whenever the track is broken by a pause, a
     * stop, a jump or a restored gap.
     */
    private var currentSegment: TrackSegment = TrackSegment()
    private var completedSegments = ArrayList<TrackSegment>()
    /**
     * Last point passed to addPoint, or restored by initRun. buildPoint takes cumulative distance,
     * time, steps and the heart-rate integral from it; it starts as an empty GpsPoint.
     */
    private var previousPoint = GpsPoint()
    /**
     * Used only as base clocks. elapsedChronometer measures active time and pauseChronometer
     * measures the length of the current pause.
     */
    private var elapsedChronometer: Chronometer = Chronometer(context)
    private var pauseChronometer: Chronometer = Chronometer(context)
    private var timer: Timer = Timer()
    /**
     * Posts message 1 once per second after changeState(31) schedules it. The Handler then does
     * the work on the main looper rather than on the Timer thread.
     */
    private var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            handler.sendEmptyMessage(1)
        }
    }
    /**
     * Per-second tick. While running it updates elapsedTime, reports the time, filters and records
     * the pending fix, counts seconds without a fix, plays timed voice and updates the task
     * section. While paused it measures the pause and may prompt the user.
     */
    private var handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback {
        when (it.what) {
            1 -> if (isRunning) {
                // Milliseconds since the chronometer base, truncated to whole seconds. A base set
                // 65 400 ms ago gives 65.
                elapsedTime = ((SystemClock.elapsedRealtime() - elapsedChronometer.base) / 1000).toDouble().toLong()

                Logger.info("runTime---:$elapsedTime")
                callback(elapsedTime + timeOffset, null, null)
                // A Long remainder below 1 means exactly zero, so the vibration fires at 60, 120,
                // 180 and so on seconds of active time.
                if (elapsedTime > 0 && elapsedTime % 60 < 1) {
                    VibrationUtil.vibrate(3, 1.0f)
                }
                // The filters below run only when a previous accepted fix exists and the current
                // segment holds points. Without both, the fix is always accepted.
                if (pendingLocation != null) {
                    skipLocation = false
                    lastLocation?.let { last ->
                        if (currentSegment.positions != null &&
                            currentSegment.positions.size > 0
                        ) {
                            // Within 10 s of the segment's first point, a fix that implies 6 m/s
                            // or more is rejected. With the first point at time 100 and now 105,
                            // the limit is 30 m, so a 40 m step is skipped, and so is a 3 m step
                            // as jitter. After 10 s, only steps under 5 m are filtered.
                            if (elapsedTime - currentSegment.positions[0].time < 10) { //10s内的数据不能用计算了来判断
                                if (pendingLocation!!.distanceTo(last) >= (elapsedTime - currentSegment.positions[0].time) * 6) { //平均每秒移动6米及以上视为不合理
                                    skipLocation = true
                                } else if (pendingLocation!!.distanceTo(last) < 5) { //抖动幅度小于5米
                                    skipLocation = true
                                }
                            } else if (pendingLocation!!.distanceTo(last) < 5) { //抖动幅度小于5米
                                skipLocation = true
                            }
                        }
                    }
                    // For an accepted fix, distanceDelta becomes the straight-line metres from the
                    // last accepted fix. A step above overDistance breaks the track instead of
                    // adding distance.
                    if (!skipLocation) {
                        lastLocation?.let {
                            distanceDelta = pendingLocation!!.distanceTo(it).toDouble()
                            if (distanceDelta > AppConfig.runConfig.overDistance) {
                                // A segment with one point is simply emptied. Otherwise a point
                                // built from the segment's last point, stamped with the current
                                // time, is added through addPoint before the segment is closed and
                                // a new one begins.
                                if (currentSegment.positions.size == 1) {
                                    currentSegment.positions.removeAt(0)
                                } else if (currentSegment.positions.size != 0) {
                                    val p: GpsPoint = GpsPoint.fromList(currentSegment.positions[currentSegment.positions.size - 1].toList())
                                    p.time = elapsedTime.toDouble()
                                    addPoint(p)
                                    completedSegments.add(currentSegment)
                                    currentSegment = TrackSegment()
                                }
                                addOperation("两点之间的距离大于500米了")
                                // Zeroing distanceDelta keeps the jump out of cumulative distance
                                // when buildPoint creates the next point.
                                distanceDelta = 0.0
                            } else {
                                callback.let { cb -> cb(null, null, pendingLocation) }
                            }
                        }
                        // The point is built even after a jump. Because currentSegment is then
                        // empty, buildPoint handles it as the start of a new segment.
                        lastPoint = buildPoint(pendingLocation)
                        lastPoint?.let { addPoint(it) }
                        // Only accepted fixes move the reference, so skipped jitter cannot slowly
                        // drag it along.
                        lastLocation = pendingLocation
                    }
                    // The no-fix counter resets whenever a fix was pending, even if the filters
                    // skipped it.
                    noLocationCount = 0.0
                    pendingLocation = null
                } else {
                    noLocationCount++
                }
                // Exact equality makes each warning fire once per gap: first at gpsWaitTime
                // seconds without a fix, then again 10 seconds later.
                if (noLocationCount == AppConfig.runConfig.gpsWaitTime) {
                    addOperation("两分钟没有获得位置更新信息或者GPS信号较弱，请到开阔地带或者暂停软件")
                } else if (noLocationCount == AppConfig.runConfig.gpsWaitTime + 10) {
                    addOperation("20sGPS信号弱，当前没有定位信息")
                }
                if (sportTask.audioData != null) {
                    sportTask.audioData!!.playTimeVoice(elapsedTime, previousPoint)
                }
                // currentTask is set only for task runs (taskType 3), so other runs never update
                // task sections.
                if (currentTask != null) {
                    updateKilometerSection()
                }
            } else {
                // Whole seconds since pause began, taken from pauseChronometer, which
                // changeState(32) started.
                pauseSeconds = ((SystemClock.elapsedRealtime() - pauseChronometer.base) / 1000).toInt().toDouble()
                Logger.verbose("runningInfo", "pausing,time:$pauseSeconds")
                // onLocationUpdate keeps filling pendingLocation during a pause. The check runs
                // when pauseSeconds + 1 is a multiple of statisticsTime, and a pending fix faster
                // than autoPauseSpeed triggers a spoken prompt to resume or finish.
                if (!pendingResume && (pauseSeconds + 1).toInt() % AppConfig.runConfig.statisticsTime == 0.0 && pendingLocation != null) {
                    if (pendingLocation!!.speed > AppConfig.runConfig.autoPauseSpeed) {
                        playAudio("检测到运动信息，但当前软件处于暂停状态，如需要继续运动，请点击继续，或者结束运动")
                    }
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well; a plain Handler does
        // nothing further there.
        false
    })
    private var pendingResume = false
    private var pointCount = 0.0
    /**
     * Counts points removed by the deviation merge in addPoint and initRun.
     */
    private var mergedPointCount = 0
    private var lastPoint: GpsPoint? = null
    private var currentRun: RunRecord? = null
    /**
     * Holds the restored wholeDistance from initRun. buildPoint uses it as wholeDistance for the
     * start point it inserts in a non-outdoor segment.
     */
    private var startLatitudeSpeed = 0.0
    private var startDistance = 0.0
    /**
     * Metres between the last two accepted fixes, added to both cumulative distances in
     * buildPoint.
     */
    private var distanceDelta = 0.0
    /**
     * These two hold cadence values, not pace. notifyProgress limits how fast cadence may change
     * between points.
     */
    private var currentPace = 0.0
    private var smoothedPace = 0.0
    /**
     * initRun sets it to the restored wholeTime, and buildPoint copies it into each point's
     * wholeTime. On stop it becomes wall-clock seconds since runStartMillis, pauses included.
     */
    private var totalTime = 0.0
    /**
     * Restored step totals. Every new point takes steps from totalSteps, and stepOffset is added
     * to wholeSteps.
     */
    private var totalSteps = 0.0
    private var stepOffset = 0.0
    /**
     * Ascent and descent already recorded by a restored run. buildPoint adds them to this
     * session's totals.
     */
    private var ascentOffset = 0.0
    private var descentOffset = 0.0
    private var isRunning = false
    private var runStartMillis: Long = 0
    private var stopMillis: Long = 0
    private var startSteps = 0.0
    /**
     * Seconds in a row with no pending fix, counted by the tick.
     */
    private var noLocationCount = 0.0
    /**
     * Distance within the current kilometre at which the last interim broadcast was made. It is
     * reset to 0 when each kilometre split closes.
     */
    private var nextVoiceDistance = 0.0
    private var pauseSeconds = 0.0
    private var skipLocation = false
    /**
     * initRun stores this value in record.sportType and includes it in the start log message.
     */
    override val sportCode: Int get() {
        return 3
    }

    /**
     * Resume path: reports restart success to the listener, switches to state 33 and logs a
     * manual-resume event.
     */
    override fun onSportInit() {
        if (listener != null) {
            listener!!.onRunResumed(RunEvent.RUN_RESTART_SUCCESS, "继续运动成功")
        }
        sportType = 33
        changeState(sportType)
        addOperation("手动恢复运动")
    }

    override fun onLocationUpdate(location: AMapLocation) {
        // Only fixes with errorCode 0 and locationType 1, 5 or 6 are stored, and only when
        // isLocationEnabled is true. The listener always receives the raw location, including
        // errors.
        if (location.errorCode == 0) {
            val latitude = location.latitude
            val longitude = location.longitude
            val accuracy = location.accuracy
            // Minutes and seconds of the fix time, used only in the debug log line.
            val simpleDateFormat = SimpleDateFormat("mm:ss")
            val date = Date(location.time)
            val format = simpleDateFormat.format(date)
            val locationType = location.locationType
            val info =
                format + "--纬度:" + latitude + "--经度:" + longitude + "--精度:" + accuracy + "--类型:" + locationType
            Logger.debug(logTag, "location info:$info")
            if (locationType == 1 || locationType == 5 || locationType == 6) {
                if (isLocationEnabled()) {
                    pendingLocation = location
                    latestLocation = location
                    callback.let { cb -> cb(null, null, location) }
                }
            }
        } else {
            Logger.debug(logTag, "location Error, ErrCode:" + location.errorCode + ", errInfo:" + location.errorInfo)
        }
        listener?.onLocationUpdate(location)
    }

    /**
     * Appends the finished lap, announces it with the current lap count when lap broadcasting is
     * on, then persists the whole run.
     */
    fun saveLap(runSegment: RunSegment) {
        if (currentRun != null && currentRun!!.lapSegments != null) {
            currentRun!!.lapSegments.add(runSegment)
        }
        if (AppConfig.userProfile.circleBroadcastSwitch && sportTask.audioData != null) {
            sportTask.audioData!!.onVoiceEvent(
                runSegment, currentRun?.lapSegments?.size ?: 0,
                currentRun?.distanceStyle ?: ""
            )
        }
        currentRun?.let { RealmStore.saveRun(it) }
    }

    /**
     * Pipeline order matters. The split, lap and extreme updates run before the point is appended,
     * and updateKilometerSplits writes point.kilometerPace before the point is persisted and
     * reported.
     */
    fun addPoint(point: GpsPoint) {
        updateKilometerSplits(point)
        updateSegments(point)
        updateMarathonSplits(point)
        updateExtremes(point)
        // If the distance gained since the second-to-last point is within deviationDistance of the
        // straight line to it, the middle point adds no path detail and is dropped. For example,
        // points A and B, then new C: C.distance - A.distance = 100 and line A–C = 98 give a
        // deviation of 2.
        if (currentSegment.positions.size >= 2) {
            val distance = abs(point.distance - currentSegment.positions.get(currentSegment.positions.size - 2).distance
                    - point.toAmapLocation(context)
                .distanceTo(currentSegment.positions.get(currentSegment.positions.size - 2).toAmapLocation(context)))
            if (distance <= AppConfig.runConfig.deviationDistance) {
                currentSegment.positions.removeAt(currentSegment.positions.size - 1)
                mergedPointCount++
            }
        }
        currentSegment.positions.add(point)
        // Point types 0 to 9 are counted in paceBuckets; larger types are not counted.
        val paceIndex = point.type.toInt()
        if (paceIndex <= 9) {
            paceBuckets[paceIndex] = paceBuckets[paceIndex] + 1.0
        }
        if (point.heartRate > 0) {
            heartRateCount = heartRateCount + 1.0
            heartRateSum = heartRateSum + point.heartRate
        }
        // prepareVoice gets the new point and the previous one. previousPoint is replaced only
        // afterwards, at the step below.
        if (sportTask.audioData != null) {
            sportTask.audioData!!.prepareVoice(sportTask.runName, point, previousPoint, sportTask.taskDistance, sportTask.taskData ?: "", elapsedTime, if (currentRun?.marathonSegments != null) currentRun!!.marathonSegments.size else 0)
        }
        pointCount = pointCount + 1.0
        previousPoint = point
        // Each point is persisted as soon as it is added. initRun later reloads these points to
        // restore the run.
        RealmStore.savePosition(point)
        notifyProgress(point)
    }

    /**
     * Builds the summary from the last point of the last completed segment. It does nothing when
     * completedSegments is empty, so changeState(34) closes the open segment before calling it.
     */
    fun fillStatistics() {
        val size = completedSegments.size
        if (size > 0) {
            val segment = completedSegments.get(size - 1)
            val gpsPoint = segment.positions[segment.positions.size - 1]
            segment.pauseTime = segment.pauseTime + pauseSeconds
            if (currentRun != null) {
                currentRun!!.runTypes = paceBuckets
                currentRun!!.type = FormatUtil.calcType(currentRun, paceBuckets)
                // Totals come from cumulative point fields. Maxima and minima come from the fields
                // updateExtremes maintains; calories are the point value halved.
                val summary = currentRun!!.statistics
                if (summary != null) {
                    summary.distance = gpsPoint.distance
                    summary.time = gpsPoint.time
                    summary.averagePace = FormatUtil.calcPace(gpsPoint.distance, gpsPoint.time)
                    summary.averageStride = FormatUtil.calcStride(gpsPoint.distance, gpsPoint.steps)
                    summary.averageCadence = FormatUtil.calcRate(gpsPoint.steps, gpsPoint.time)
                    summary.steps = gpsPoint.steps
                    summary.ascent = gpsPoint.ascent
                    summary.descent = gpsPoint.descent
                    summary.wholeDistance = gpsPoint.wholeDistance
                    summary.wholeSteps = gpsPoint.wholeSteps
                    summary.wholeTime = gpsPoint.wholeTime
                    summary.strideMax = maxSpeed
                    summary.paceMin = minPace
                    summary.cadenceMax = maxStepRate
                    summary.heartRateMax = maxHeartRate
                    summary.altitudeMax = maxAltitude
                    summary.altitudeMin = minAltitude
                    summary.calories = gpsPoint.calories / 2
                    if (heartRateCount == 0.0) summary.averageHeartRate = 0.0
                    else summary.averageHeartRate = heartRateSum / heartRateCount
                }
                // Task result derived from the finished record and currentTask, which is null for
                // non-task runs.
                currentRun!!.paceAnalysis = FormatUtil.buildTaskResult(currentRun, currentTask)
                // The record's segment list is replaced only when there is something to store.
                completedSegments?.let {
                    if (it.isNotEmpty()) currentRun?.segments = it
                }
            }
        }
    }

    /**
     * For non-task runs, cadence readings between 100 and 240 may move at most 5 per point from
     * the smoothed value. With smoothed 150, a reading of 162 becomes 155, and 152 stays 150.
     * Readings below 100 (but not 0) become 0 and reset smoothing to 100, and readings above 240
     * are capped at 240.
     */
    fun notifyProgress(point: GpsPoint) {
        if (sportTask.taskType != 3) {
            currentPace = point.cadence
            if (100.0 <= currentPace && currentPace <= 240.0) {
                if (smoothedPace == 0.0) {
                    smoothedPace = currentPace
                }
                if (abs(currentPace - smoothedPace) > 5) {
                    if (currentPace > smoothedPace) {
                        currentPace = smoothedPace + 5
                        smoothedPace = currentPace
                    } else if (currentPace < smoothedPace) {
                        currentPace = smoothedPace - 5
                        smoothedPace = currentPace
                    }
                } else {
                    currentPace = smoothedPace
                }
            }
            if (currentPace < 100 && currentPace != 0.0) {
                currentPace = 0.0
                smoothedPace = 100.0
                Logger.warn("cadence_dev", "步频小于一百变为默认120拍/分钟")
            } else if (currentPace > 240) {
                Logger.warn("cadence_dev", "步频超过240变为240拍/分钟")
                currentPace = 240.0
                smoothedPace = 240.0
            } else {
                smoothedPace = currentPace
            }
        }
        // Every point goes to the callback with total displayed time, elapsedTime plus timeOffset.
        callback(elapsedTime + timeOffset, point, null)
    }

    /**
     * Cumulative fields come from previousPoint plus distanceDelta. Steps come from the restored
     * totals, and wholeTime is totalTime.
     */
    fun buildPoint(location: AMapLocation?): GpsPoint {
        val newPoint = GpsPoint()
        location?.let { newPoint.updateFromLocation(it) }
        newPoint.distance = previousPoint.distance + distanceDelta
        newPoint.wholeDistance = previousPoint.wholeDistance + distanceDelta
        newPoint.wholeTime = totalTime
        newPoint.time = elapsedTime.toDouble()
        newPoint.wholeSteps = newPoint.wholeSteps + stepOffset
        newPoint.steps = totalSteps
        // The first point of an outdoor segment inherits the previous point's time, distance and
        // steps, so a gap adds neither. Outside interval and time tasks, elapsedTime is rolled
        // back and the difference moves into timeOffset: previous time 300 and elapsedTime 320
        // give timeOffset 20, elapsedTime 300 and a chronometer base of now − 300 s.
        if (currentSegment.positions.isEmpty()) {
            if (outdoor) {
                newPoint.time = previousPoint.time
                newPoint.distance = previousPoint.distance
                newPoint.steps = previousPoint.steps
                if (!FormatUtil.isIntervalTask(currentTask) && !FormatUtil.isTimeTask(currentTask)) {
                    if (elapsedTime - newPoint.time > 0) timeOffset = elapsedTime - newPoint.time.toLong()
                    elapsedTime = newPoint.time.toLong()
                }
                elapsedChronometer.base = SystemClock.elapsedRealtime() - elapsedTime * 1000
            } else {
                val startP = previousPoint.copy()
                startP.wholeTime = totalTime
                startP.wholeSteps = startSteps
                startP.wholeDistance = startLatitudeSpeed
                RealmStore.savePosition(startP)
                currentSegment.positions.add(startP)
            }
        }
        // Without pressure data, altitude from accurate fixes drives counting with hysteresis.
        // From a valley of 100, reaching 160 adds 60 m of ascent and moves the valley to 160. A
        // climb of 100 m or more moves the valley without adding anything. Descent mirrors this
        // from the peak.
        if (!pressAvailable) {
            if (newPoint.horizontalAccuracy > 0.0 && newPoint.horizontalAccuracy < AppConfig.runConfig.middleHorizontalAccuracy) {
                altitude = newPoint.altitude
                if (valleyAltitude == 0.0) valleyAltitude = altitude
                if (peakAltitude == 0.0) peakAltitude = altitude
                if (altitude < valleyAltitude) {
                    valleyAltitude = altitude
                } else if (altitude - valleyAltitude >= 50) {
                    if (altitude - valleyAltitude < 100) totalAscent += altitude - valleyAltitude
                    valleyAltitude = altitude
                }
                if (altitude > peakAltitude) {
                    peakAltitude = altitude
                } else if (altitude - peakAltitude <= -50) {
                    if (altitude - peakAltitude > -100) totalDescent += altitude - peakAltitude
                    peakAltitude = altitude
                }
            }
        }
        // Restored offsets are added, so the totals cover the whole run, including any part before
        // a restore.
        newPoint.descent = totalDescent + descentOffset
        newPoint.ascent = totalAscent + ascentOffset
        newPoint.heartRate = heartRate.toDouble()
        // Accumulates heart rate × minutes, that is heartbeats: 10 s at 120 bpm adds 20.
        // updateKilometerSplits divides the difference by time to get a split's average heart
        // rate.
        newPoint.speedAverage = (newPoint.time - previousPoint.time) * heartRate / 60 + previousPoint.speedAverage
        newPoint.calories = FormatUtil.calcCalories(newPoint.distance, AppConfig.userProfile.weight, newPoint.ascent, newPoint.descent)
        // Pace, stride and cadence are measured over a short window. The window starts at the
        // third-from-last point of the segment, or its first point when there are fewer than
        // three, or an empty point when the segment is empty.
        var historyPoint = GpsPoint()
        if (currentSegment.positions.size >= 3) {
            historyPoint = currentSegment.positions[currentSegment.positions.size - 3]
        } else if (currentSegment.positions.size > 0) {
            historyPoint = currentSegment.positions[0]
        }
        // If a task section started inside the window, the window starts at the section start
        // instead, so the section's pace does not mix in earlier time.
        if (currentTask != null && currentSection != null) {
            if (historyPoint.time < currentSection!!.startPosition.time && newPoint.time > currentSection!!.startPosition.time) {
                historyPoint = currentSection!!.startPosition
            }
        }
        newPoint.pace = FormatUtil.calcPace(newPoint.distance - historyPoint.distance, newPoint.time - historyPoint.time)
        // When no steps were taken in the window, the previous stride is kept rather than dividing
        // by a zero step count.
        if (newPoint.steps - historyPoint.steps == 0.0) newPoint.stride = previousPoint.stride
        else newPoint.stride = FormatUtil.calcStride(newPoint.distance - historyPoint.distance, newPoint.steps - historyPoint.steps)
        // During the first few points of the run (no completed segment and fewer than 4
        // positions), cadence is carried over instead of computed from a tiny window.
        if (completedSegments.size == 0 && currentSegment.positions.size < 4) {
            newPoint.cadence = previousPoint.cadence
        } else {
            newPoint.cadence = FormatUtil.calcRate(newPoint.steps - historyPoint.steps, newPoint.time - historyPoint.time)
        }
        newPoint.type = FormatUtil.calcRunType(outdoor, signalLevel, newPoint.cadence, newPoint.stride, newPoint.pace,
            newPoint.ascent - previousPoint.ascent, newPoint.descent - previousPoint.descent, 3)
        // Only outdoor points are marked gpsGood, and updateSegments and initRun use only marked
        // points for laps.
        if (outdoor) newPoint.gpsGood = 1.0
        return newPoint
    }

    /**
     * 任务的区间段
     */
    fun updateKilometerSection() {
        // Tracks the current task section. The section count comes from taskSegments, and the
        // section stays open while that count is below the task's section total. The first call
        // starts it from an empty point or from the previous section's stop; later calls move its
        // stop to previousPoint and report progress, for example 2500 m of a 5000 m target gives
        // 0.5.
        sectionCount = if (currentRun?.taskSegments != null) currentRun!!.taskSegments.size else 0
        if (sectionCount < currentTask!!.sections.size) {
            if (currentSection == null) {
                currentSection = RunSegment()
                if (sectionCount == 0) currentSection!!.startPosition = GpsPoint()
                else currentSection!!.startPosition = currentRun!!.taskSegments[currentRun!!.taskSegments.size - 1].stopPosition
                currentSection!!.stopPosition = previousPoint
            } else {
                currentSection!!.stopPosition = previousPoint
                if (currentSection != null && "Distance" == currentTask!!.taskType) {
                    val f = (currentSection!!.stopPosition.distance / currentTask!!.target.distance).toFloat()
                    if (listener != null) {
                        listener!!.onTargetProgress(f)
                    }
                    // Progress is reported to the listener before this check, so turning off goal
                    // broadcasts mutes only the voice.
                    if (!AppConfig.userProfile.goalRunBroadcastSwitch) return
                    if (sportTask.audioData != null) {
                        sportTask.audioData!!.playTargetVoice(1, currentSection!!.stopPosition.distance, currentTask!!.target.distance, null, null)
                    }
                } else if (currentSection != null && "Time" == currentTask!!.taskType) {
                    val f = (elapsedTime / currentTask!!.target.time.toDouble()).toFloat()
                    if (listener != null) {
                        listener!!.onTargetProgress(f)
                    }
                    if (!AppConfig.userProfile.goalRunBroadcastSwitch) return
                    if (sportTask.audioData != null) {
                        sportTask.audioData!!.playTargetVoice(2, null, null, elapsedTime, currentTask!!.target.time.toLong())
                    }
                }
            }
        }
    }

    /**
     * true rebuilds state from stored points and the stored run, falling back to a new record when
     * either is missing. false creates a new RunRecord.
     */
    fun initRun(appendTask: Boolean) {
        if (appendTask) {
            val points = RealmStore.loadPositions()
            val dbRun = RealmStore.findRun(sportTask.userId)
            currentRun = dbRun
            if (dbRun == null || points == null) {
                initRun(false)
                return
            }
            if (dbRun.lapSegments.isNotEmpty()) {
                segmentStartPoint = dbRun.lapSegments[0].startPosition
                val startSegment = RunSegment()
                startSegment.startPosition = dbRun.lapSegments[dbRun.lapSegments.size - 1].stopPosition
                lapStartSegment = startSegment
            }
            var prevPoint = GpsPoint()
            // Replays the stored points. A point with the same time as the segment's last point
            // marks a break, because outdoor segment starts in buildPoint inherit the previous
            // point's time; the same deviation merge as addPoint runs here.
            for (readPoint in points) {
                if (currentSegment.positions.size > 0 && readPoint.time == currentSegment.positions[currentSegment.positions.size - 1].time) {
                    completedSegments.add(currentSegment)
                    currentSegment = TrackSegment()
                }
                if (currentSegment.positions.size >= 2) {
                    val distance = abs(readPoint.distance - currentSegment.positions[currentSegment.positions.size - 2].distance
                        - readPoint.toAmapLocation(context)
                        .distanceTo(currentSegment.positions[currentSegment.positions.size - 2].toAmapLocation(context)))
                    if (distance <= AppConfig.runConfig.deviationDistance) {
                        currentSegment.positions.removeAt(currentSegment.positions.size - 1)
                        mergedPointCount++
                    }
                }
                currentSegment.positions.add(readPoint)
                previousPoint = readPoint
                // Good points are sent to the callback one step late, each one when the next good
                // point is read. The first good point also seeds the lap start, as updateSegments
                // does.
                if (readPoint.gpsGood > 0) {
                    if (!(prevPoint.gpsGood < 1)) callback(null, null, prevPoint.toAmapLocation(context))
                    if (segmentStartPoint == null) {
                        segmentStartPoint = readPoint
                        val runSegment = RunSegment()
                        runSegment.startPosition = segmentStartPoint
                        lapStartSegment = runSegment
                    }
                    prevPoint = readPoint
                }
                updateExtremes(readPoint)
                val paceIndex = readPoint.type.toInt()
                if (paceIndex <= 9) {
                    paceBuckets[paceIndex] = paceBuckets[paceIndex] + 1.0
                }
                if (readPoint.heartRate > 0.0) {
                    heartRateSum = heartRateSum + readPoint.heartRate
                    heartRateCount++
                }
                pointCount = pointCount + 1.0
            }
            // The last replayed segment is closed, so new points always start a fresh segment.
            if (currentSegment.positions.isNotEmpty()) {
                completedSegments.add(currentSegment)
                currentSegment = TrackSegment()
            }
            // The running totals are restored from the last stored point, so buildPoint continues
            // every cumulative field from there.
            startDistance = previousPoint.distance
            totalTime = previousPoint.wholeTime
            startLatitudeSpeed = previousPoint.wholeDistance
            totalSteps = previousPoint.steps
            stepOffset = previousPoint.wholeSteps
            ascentOffset = previousPoint.ascent
            descentOffset = previousPoint.descent
            if (currentTask?.distanceStyle.equals(AppConfig.marathonStyle)) {
                currentRun?.distanceStyle = AppConfig.marathonStyle
            }
            callback(null, previousPoint, null)
        } else {
            currentRun = RunRecord()
            val record = currentRun!!
            record.runMode = "Bicycle"
            record.userId = sportTask.userId
            record.sportType = sportCode.toDouble()
            record.raceName = sportTask.runName
            record.limitDistance = sportTask.limitDistance
            record.runDistance = sportTask.taskDistance
            record.taskType = sportTask.taskType.toDouble()
            record.taskData = sportTask.taskData
            previousPoint = GpsPoint()
            val msg = "正常开始运动，SportType：${sportCode},SportTask:${sportTask.taskType},outdoor:${isLocationEnabled()}," +
                    "${AppVersionUtils.getVersionName()}/${FormatUtil.buildInfo()}"
            // Logged with saving requested, recording sport code, task type, outdoor mode and
            // version details.
            addOperation(msg, true)
        }
    }

    /**
     * Reads the five broadcast settings from SharedPrefs, with defaults of 1000 m and all switches
     * on. It replaces AppConfig.userProfile with a new UserProfile holding them.
     */
    fun initBroadcastConfig() {
        val config = UserProfile().apply {
            voiceBroadcastDistance = SharedPrefs.getInt("voice_broadcast_distance", 1000)
            distanceBroadcastSwitch = SharedPrefs.getBoolean("distance_broadcast_switch", true)
            durationBroadcastSwitch = SharedPrefs.getBoolean("duration_broadcast_switch", true)
            goalRunBroadcastSwitch = SharedPrefs.getBoolean("goalRun_broadcast_switch", true)
            circleBroadcastSwitch = SharedPrefs.getBoolean("circle_broadcast_switch", true)
        }
        AppConfig.userProfile = config
    }

    fun updateKilometerSplits(point: GpsPoint) {
        // Differences are measured from the last kilometre split's cumulative statistics, or from
        // zero before the first split.
        var size = currentRun?.kilometerSegments?.size ?: 0
        val distanceDiff: Double
        val timeDiff: Double
        val stepDiff: Double
        if (size == 0) {
            distanceDiff = point.distance
            timeDiff = point.time
            stepDiff = point.steps
        } else {
            distanceDiff = point.distance - currentRun!!.kilometerSegments[size - 1].statistics.distance
            timeDiff = point.time - currentRun!!.kilometerSegments[size - 1].statistics.time
            stepDiff = point.steps - currentRun!!.kilometerSegments[size - 1].stopPosition.steps
        }
        val avgPace: Double
        // Pace is computed only after more than 50 m into the kilometre. Before that, the previous
        // split's average pace is reused, or 0 before any split.
        if (distanceDiff > 50) {
            avgPace = FormatUtil.calcPace(distanceDiff, timeDiff)
            FormatUtil.calcRate(stepDiff, timeDiff)
            FormatUtil.calcStride(distanceDiff, stepDiff)
        } else if (size != 0) {
            avgPace = currentRun!!.kilometerSegments[size - 1].statistics.averagePace
            currentRun!!.kilometerSegments[size - 1].statistics.averageCadence
            currentRun!!.kilometerSegments[size - 1].statistics.averageStride
        } else {
            avgPace = 0.0
        }
        point.kilometerPace = avgPace
        // The split closes at 995 m, and its time is scaled to exactly 1000 m: 1004 m in 250 s
        // gives 249.0 s. Cumulative split distance grows by exactly 1000, so the leftover metres
        // count toward the next kilometre.
        if (distanceDiff >= 995.0) {
            val runSegment = RunSegment()
            runSegment.stopPosition = point
            val factor = 1000.0 / distanceDiff
            val segmentPace = timeDiff * factor
            if (size == 0) {
                runSegment.startPosition = GpsPoint()
                runSegment.statistics.distance = 1000.0
                runSegment.statistics.time = segmentPace
            } else {
                runSegment.startPosition = currentRun!!.kilometerSegments[size - 1].stopPosition
                runSegment.statistics.distance = currentRun!!.kilometerSegments[size - 1].statistics.distance + 1000.0
                runSegment.statistics.time = currentRun!!.kilometerSegments[size - 1].statistics.time + segmentPace
            }
            runSegment.statistics.averagePace = segmentPace

            val startPoint = if (size > 0) {
                currentRun!!.kilometerSegments[currentRun!!.kilometerSegments.size - 1].stopPosition
            } else {
                GpsPoint()
            }
            // Steps, stride, cadence, ascent, descent and heart rate for the split are measured
            // from the previous split's stop point, or from an empty point for the first split.
            runSegment.statistics.steps = point.steps - startPoint.steps
            runSegment.statistics.averageStride = FormatUtil.calcStride(point.distance - startPoint.distance, point.steps - startPoint.steps)
            runSegment.statistics.averageCadence = FormatUtil.calcRate(point.steps - startPoint.steps, point.time - startPoint.time)
            runSegment.statistics.ascent = point.ascent - startPoint.ascent
            runSegment.statistics.descent = point.descent - startPoint.descent
            runSegment.statistics.averageHeartRate = FormatUtil.calcRatio(point.speedAverage - startPoint.speedAverage, point.time - startPoint.time)
            val avgCadence = runSegment.statistics.averageCadence
            val avgStride = runSegment.statistics.averageStride

            currentRun?.kilometerSegments?.add(runSegment)
            currentRun?.let { RealmStore.saveRun(it) }

            sportTask.audioData?.let {
                val segmentCount = currentRun?.kilometerSegments?.size ?: 0
                it.startPlayback(runSegment, segmentCount, avgCadence, avgStride, point)
            }
            nextVoiceDistance = 0.0
        } else if (distanceDiff - nextVoiceDistance >= AppConfig.userProfile.voiceBroadcastDistance - 5) {
            // Spoken only when the point's pace is at least 90.0; the mark still advances.
            if (point.pace >= 90.0) {
                if (AppConfig.userProfile.distanceBroadcastSwitch) {
                    val kilometerDistance: String = FormatUtil.formatDistance(point.distance)
                    val formattedPace: String = FormatUtil.formatPace(point.pace)
                    val segmentPace: String = FormatUtil.formatPace(point.kilometerPace)
                    val voiceMessage = "${kilometerDistance}，当前配速：${formattedPace}公里配速：${segmentPace}"
                    playAudio(voiceMessage)
                }
                if (point.heartRate > 0) {
                    val currentHeartRate: String = FormatUtil.formatValue(point.heartRate)
                    playAudio("当前心率:$currentHeartRate")
                }
            }
            nextVoiceDistance = (((distanceDiff + 5) / AppConfig.userProfile.voiceBroadcastDistance).toInt() *
                    AppConfig.userProfile.voiceBroadcastDistance).toDouble()
        }
    }

    /**
     * Lap detection uses only gpsGood points. Once the lap has covered more than lapMinDistance,
     * the straight-line distance back to segmentStartPoint decides: under 10 m closes the lap at
     * once and starts a new one at this point.
     */
    fun updateSegments(it: GpsPoint) {
        if (it.gpsGood > 0) {
            if (segmentStartPoint == null) {
                segmentStartPoint = it
                val runSegment = RunSegment()
                runSegment.startPosition = it
                lapStartSegment = runSegment
            } else if (it.distance - (lapStartSegment?.startPosition?.distance)!! > AppConfig.runConfig.lapMinDistance) {
                val distance = it.distanceTo(context, segmentStartPoint!!)
                if (distance < 10) {
                    lapStartSegment?.stopPosition = it
                    FormatUtil.finishSegment(lapStartSegment)
                    saveLap(lapStartSegment!!)
                    val runSegment = RunSegment()
                    runSegment.startPosition = it
                    lapStartSegment = runSegment
                } else if (distance < AppConfig.runConfig.lapStartCal) {
                    if (lapStartSegment != null) {
                        if (lapStartSegment!!.stopPosition.time == 0.0) {
                            lapStartSegment!!.stopPosition = it
                            FormatUtil.finishSegment(lapStartSegment)
                        } else if (distance < lapStartSegment!!.stopPosition.distanceTo(context, segmentStartPoint!!)) {
                            lapStartSegment!!.stopPosition = it
                            FormatUtil.finishSegment(lapStartSegment)
                        } else {
                            saveLap(lapStartSegment!!)
                            val runSegment = RunSegment()
                            runSegment.startPosition = if (currentRun?.lapSegments != null) currentRun!!.lapSegments[currentRun!!.lapSegments.size - 1]?.stopPosition else null
                            lapStartSegment = runSegment
                        }
                    }
                }
            }
        }
    }

    fun updateMarathonSplits(it: GpsPoint) {
        // Nothing happens below 21092.5 m. The first entry's time is the last kilometre split time
        // plus time since that split × 97.5 / (distance − 21000). With a split at 6000 s and the
        // point at 21100 m and 6030 s, this gives 6029.25.
        if (it.distance < 21092.5) return
        if (currentRun?.marathonSegments != null && currentRun!!.marathonSegments.isEmpty()) {
            val runSegment = RunSegment()
            runSegment.stopPosition = it
            val segmentIndex = if (currentRun?.kilometerSegments != null) currentRun!!.kilometerSegments.size else 0
            val timeSinceSplit = (it.time - currentRun!!.kilometerSegments[segmentIndex - 1].statistics.time) * 97.5
            val distanceBeyondSplit = it.distance - 21000
            runSegment.time = timeSinceSplit / distanceBeyondSplit + (currentRun!!.kilometerSegments?.get(segmentIndex - 1)?.statistics?.time)!!
            if (currentRun != null) {
                currentRun!!.marathonSegments.add(runSegment)
            }
            currentRun?.let { RealmStore.saveRun(it) }
        } else if (it.distance >= 42190.0) {
            if (currentRun?.marathonSegments != null && currentRun!!.marathonSegments.size == 1) {
                val runSegment = RunSegment()
                runSegment.stopPosition = it
                val segmentIndex = if (currentRun?.kilometerSegments != null) currentRun!!.kilometerSegments.size else 0
                val timeSinceSplit = (it.time - (currentRun?.kilometerSegments?.get(segmentIndex - 1)?.statistics?.time)!!) * 195.0
                val distanceBeyondSplit = it.distance - 42000
                runSegment.time = timeSinceSplit / distanceBeyondSplit + (currentRun?.kilometerSegments?.get(segmentIndex - 1)?.statistics?.time)!!
                if (currentRun != null) {
                    currentRun!!.marathonSegments.add(runSegment)
                }
                currentRun?.let { RealmStore.saveRun(it) }
            }
        }
    }

    /**
     * Adds a timestamped SessionEvent to the run and persists it only when asked and the state is
     * not 34. Before initRun creates currentRun, events are dropped.
     */
    override fun addOperation(message: String?, saveToDatabase: Boolean) {
        if (currentRun != null) {
            val operation = SessionEvent()
            operation.time = System.currentTimeMillis().toDouble()
            operation.operation = message
            currentRun!!.operations.add(operation)
            if (saveToDatabase && sportType != 34) {
                RealmStore.saveRun(currentRun!!)
            }
        }
    }

    /**
     * Keeps run-wide extremes for fillStatistics. Only positive paces are considered, and the
     * stride maximum goes to maxSpeed.
     */
    fun updateExtremes(point: GpsPoint) {
        if (point.pace > 0 && point.pace < minPace) {
            minPace = point.pace
        }
        if (point.stride > maxSpeed) {
            maxSpeed = point.stride
        }
        if (point.cadence > maxStepRate) {
            maxStepRate = point.cadence
        }
        if (point.heartRate > maxHeartRate) {
            maxHeartRate = point.heartRate
        }
        if (point.altitude != 0.0) {
            if (point.altitude > maxAltitude) {
                maxAltitude = point.altitude
            }
            if (point.altitude < minAltitude) {
                minAltitude = point.altitude
            }
        }
    }

    // 31 开始，32 暂停，33 继续，34 结束
    fun changeState(newState: Int) {
        when (newState) {
            // The base is set back by previousPoint.time, so a restored run keeps counting from
            // its last stored time: 600 s gives elapsedTime 600. A zero startTime means a new run;
            // otherwise runStartMillis is restored and the last point is sent again.
            31 -> {
                isRunning = true
                elapsedChronometer.base = SystemClock.elapsedRealtime() - previousPoint.time.toLong() * 1000
                elapsedChronometer.start()
                Logger.warn(logTag, "runStarted:" + FormatUtil.formatDate(runStartMillis, "yyyy-MM-dd HH:mm:ss"))
                if (currentRun?.startTime == 0.0) {
                    runStartMillis = System.currentTimeMillis()
                    if (currentRun != null) {
                        currentRun!!.startTime = (runStartMillis / 1000).toDouble()
                    }
                } else {
                    runStartMillis = (currentRun?.startTime ?: 0.0).toLong() * 1000
                    notifyProgress(previousPoint)
                }
                currentRun?.let { RealmStore.saveRun(it) }
                if (timer == null) {
                    timer = Timer()
                }
                // The tick starts immediately and repeats every 1000 ms.
                timer.schedule(timerTask, 0L, 1000L)
            }

            // Freezes elapsedTime and starts the pause clock. Closing the segment makes the first
            // point after resume start a new segment in buildPoint.
            32 -> {
                isRunning = false
                elapsedChronometer.stop()
                pauseChronometer.base = SystemClock.elapsedRealtime()
                pauseChronometer.start()
                elapsedTime = ((SystemClock.elapsedRealtime() - elapsedChronometer.base) / 1000).toDouble().toLong()
                if (currentSegment.positions.isNotEmpty()) {
                    completedSegments.add(currentSegment)
                    currentSegment = TrackSegment()
                }
                sportTask.audioData?.playPauseVoice()
            }

            33 -> {
                isRunning = true
                pendingResume = false
                // Moving the base by the frozen elapsedTime continues active time without the
                // pause. The pause length goes to the last closed segment.
                elapsedChronometer.base = SystemClock.elapsedRealtime() - elapsedTime * 1000
                elapsedChronometer.start()
                pauseSeconds = (SystemClock.elapsedRealtime() - pauseChronometer.base).toDouble() / 1000
                if (completedSegments.isNotEmpty()) {
                    completedSegments[completedSegments.size - 1].pauseTime = completedSegments[completedSegments.size - 1].pauseTime + pauseSeconds
                }
                // Clearing both fixes stops the filters from comparing new fixes with the
                // pre-pause position.
                pendingLocation = null
                lastLocation = null
                // The record's segment list is cleared here; fillStatistics rebuilds it from
                // completedSegments on stop.
                if (currentRun != null && currentRun!!.segments.isNotEmpty()) {
                    currentRun!!.segments = ArrayList()
                }
                sportTask.audioData?.let {
                    it.playResumeVoice()
                }
            }

            34 -> {
                isRunning = false
                stopMillis = System.currentTimeMillis()
                currentRun!!.stopTime = (stopMillis / 1000).toDouble()
                elapsedChronometer.stop()
                pauseChronometer.stop()
                // Wall-clock seconds from start to stop, pauses included.
                totalTime = ((stopMillis - runStartMillis) / 1000).toDouble()
                timer?.cancel()
                // An open segment is closed with the pause time, or the pause time is added to the
                // last closed segment.
                if (currentSegment.positions.isEmpty()) {
                    if (completedSegments.isNotEmpty()) {
                        completedSegments[completedSegments.size - 1].pauseTime = completedSegments[completedSegments.size - 1].pauseTime + pauseSeconds
                    }
                } else {
                    currentSegment.pauseTime = pauseSeconds
                    completedSegments.add(currentSegment)
                    currentSegment = TrackSegment()
                }
                pauseSeconds = 0.0
                fillStatistics()
                // The unfinished lap and task section are kept only if their stop point has
                // distance.
                if (lapStartSegment != null && (lapStartSegment?.stopPosition?.distance ?: 0.0 > 0)) {
                    currentRun?.lapSegments?.add(lapStartSegment)
                }
                if (currentSection != null && (currentSection?.stopPosition?.distance ?: 0.0 > 0.0)) {
                    currentRun?.taskSegments?.add(currentSection)
                }
                FormatUtil.logInfo("runInfo", "run info not ok " + FormatUtil.formatKm((currentRun?.statistics?.distance ?: 0.0)) + ':' + (currentRun?.segments?.size ?: 0))
                // Success is reported only when the summary has distance and stored segments
                // exist; otherwise the no-data event is sent. Buckets 1, 3 and 7 are summed apart
                // from the total, and both sums are only logged.
                if ((currentRun?.statistics?.distance ?: 0.0) > 0 && (currentRun?.segments != null && currentRun!!.segments.isNotEmpty())) {
                    if (currentRun != null) {
                        var indoorSum = 0.0
                        var sum = 0.0
                        if (currentRun!!.runTypes != null) {
                            for (index in currentRun!!.runTypes.indices) {
                                sum += currentRun!!.runTypes[index]
                                if (index == 1 || index == 3 || index == 7) {
                                    indoorSum += currentRun!!.runTypes[index]
                                }
                            }
                        }
                        Logger.warn(logTag, "indoorSum:$indoorSum--totalSum:$sum")

                        val audioData = sportTask.audioData
                        if (audioData != null) {
                            val distance: Double = currentRun!!.statistics.distance
                            audioData.playFinishVoice(distance, 4)
                        }
                        listener?.onRunStopped(RunEvent.RUN_STOP_SUCCESS, currentRun)
                    }
                } else {
                    sportTask.audioData?.apply { playFinishVoice(0.0, 4) }
                    listener?.onRunStopped(RunEvent.RUN_STOP_SUCCESS_ABOUT_NO_DATA, currentRun)
                }
            }
        }
    }

    /**
     * Shows distance, time and pace figures as a notification through NotificationHelper.
     */
    override fun saveRecord(distance: String, time: Long, pace: String, segmentPace: String) {
        val title = "距离：${distance}公里，用时：${FormatUtil.formatElapsed(time)}"
        val content = "当前配速：${pace}，公里配速：$segmentPace"
        NotificationHelper.show(context, title, content)
    }

    /**
     * Refuses to start while a session is running. Otherwise initRun runs first so currentRun
     * exists, with resetState choosing restore; task runs then parse TaskDetail, other runs with
     * taskData take raceId from it, and state 31 starts the clock.
     */
    override fun start() {
        super.start()
        if (isRunning) {
            FormatUtil.logInfoToast(context, "已有进行中的运动！")
            listener?.onRunStarted(RunEvent.RUN_START_FAILED_ABOUT_RUN_STILL, "已有进行中的运动！")
            return
        }
        val consumeState = sportTask.resetState
        initRun(consumeState)
        initBroadcastConfig()
        if (sportTask.taskType == 3) {
            if (sportTask.resetState) {
                currentTask = Gson().fromJson(sportTask.taskData, TaskDetail::class.java)
                summaryBuilder.populate(context, currentTask)
                // updateKilometerSection recomputes sectionCount from taskSegments on each tick.
                sectionCount = (currentRun?.taskSegments?.size ?: 0) + 1
            } else {
                sectionCount++
                currentTask = Gson().fromJson(sportTask.taskData, TaskDetail::class.java)
                summaryBuilder.populate(context, currentTask)
                currentRun?.runTask = currentTask
                currentRun?.taskData = sportTask.taskData
            }
        } else if (!sportTask.taskData.isNullOrEmpty()) {
            val sportDefaultBean = JsonUtils.fromJson(sportTask.taskData, SportDefaultBean::class.java)
            currentRun?.raceId = sportDefaultBean.id
        }
        sportType = 31
        changeState(sportType)
        listener?.onRunStarted(RunEvent.RUN_START_SUCCESS, "运动开始了")
    }

    override fun stop() {
        super.stop()
        timer.cancel()
        // The sportType check makes a repeated stop cancel the timer only, without finishing the
        // run twice.
        if (sportType != 34) {
            addOperation("手动点击结束运动，距离是：" + FormatUtil.formatDistance(previousPoint.distance))
            sportType = 34
            changeState(sportType)
        }
    }

    /**
     * Outdoor only. onLocationUpdate stores fixes only when this is true.
     */
    override fun isLocationEnabled(): Boolean {
        return !indoor
    }

    /**
     * Only non-null weather values overwrite the record's fields.
     */
    override fun onStateChanged(weather: String?, temperature: String?, humidity: String?) {
        currentRun?.apply {
            weather?.let { runWeatherCondition = it }
            temperature?.let { weatherTemp = it }
            humidity?.let { weatherHumidity = it }
        }
    }

    /**
     * Notifies the listener, enters state 32, then logs a manual-pause event.
     */
    override fun onSportPaused() {
        listener?.onRunPaused(RunEvent.RUN_PAUSE_SUCCESS, "暂停运动成功")
        sportType = 32
        changeState(sportType)
        addOperation("手动暂停运动")
    }

    override fun playAudio(message: String, useSoundEffect: Boolean) {
        // With useSoundEffect set, the message goes to the sound player. Otherwise TTS is used,
        // and each result is logged as an event.
        if (useSoundEffect) {
            SoundEffectManager.playSound(message)
        } else {
            TtsFacade.requestWithCallback(message) { status ->
                addOperation("$message=$status")
            }
        }
    }
}
