/*
 * Tracks one running session on Android. It turns AMap location fixes and step totals into
 * recorded GpsPoint positions, live statistics, splits and voice prompts, and builds a RunRecord
 * that is stored through RealmStore. A Timer fires once per second and hands control to a
 * main-looper Handler. That tick decides auto-pause and resume, advances the run clock, and either
 * accepts the newest GPS fix or estimates distance from steps; onLocationUpdate only parks that
 * fix and reports it. New points are built by createPosition and stored by addPosition, which
 * updates kilometre, lap, marathon and extreme values before appending the point to the current
 * Segment2. changeRunState moves the run through codes 31 start, 32 pause, 33 resume and 34 stop,
 * and start must come first because it creates or restores currentRecord.
 */
package com.synonor.keeprunningsdk.data.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Chronometer
import app.config.AppConfig
import app.entity.GpsPoint
import app.entity.RunRecord
import app.entity.RunSegment
import app.entity.SessionEvent
import app.entity.Segment2
import keepalive.NotificationHelper
import app.profile.UserProfile
import app.sport.BaseSportModel
import app.sport.RunEvent
import app.sport.RunListener
import app.stats.SportTypeMapper
import app.sync.RealmStore
import app.task.SummaryBuilder
import app.task.Task2
import app.util.DateUtils2
import app.util.JsonUtils
import app.util.SharedPrefs
import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.synonor.keeprunningsdk.data.bean.SportDefaultBean
import com.synonor.keeprunningsdk.data.bean.SportPartyBean
import com.synonor.keeprunningsdk.data.bean.SportSegmentBean
import com.synonor.keeprunningsdk.data.bean.SportShangmaBean
import com.synonor.keeprunningsdk.util.FormatUtil
import log.Logger
import com.synonor.keeprunningsdk.util.SoundEffectManager
import com.synonor.keeprunningsdk.util.TtsFacade
import com.synonor.keeprunningsdk.util.VibrationUtil
import com.synonor.utils.AppVersionUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class SportRunTracker(
    rmContext: Context,
    private val indoor: Boolean,
    sportTask: SportTask,
    private var sportListener: RunListener?,
    private val callback: (Long?, GpsPoint?, AMapLocation?) -> Unit
) : BaseSportModel(rmContext, sportTask, callback) {

    /**
     * Holds the default toString of the private LogTag object (its class name plus a hash code),
     * used as the tag for several log calls below.
     */
    private val logTag = LogTag.toString()

    /**
     * Wall-clock milliseconds captured when the run enters state 34; together with startTimeMillis
     * it gives the whole elapsed time including pauses.
     */
    private var stopTimeMillis = 0L
    /**
     * Steps counted since the previous tick, taken as the difference of the running step total;
     * negative differences are clamped to 0, so a drop in the total never subtracts steps.
     */
    private var stepDelta = 0.0
    /**
     * The step total seen at the previous tick, the baseline for stepDelta.
     */
    private var lastStepTotal = 0.0
    /**
     * Counts running ticks on which no new fix was consumed; reset to 0 whenever a fix is consumed
     * and compared with gpsWaitTime + 10 to switch to step estimation.
     */
    private var gpsLostTicks = 0.0
    /**
     * Distance inside the current kilometre split at which the last voice progress check fired,
     * rounded down to a multiple of voiceBroadcastDistance; reset to 0 when a split closes.
     */
    private var lastKmMark = 0.0
    private var pauseSeconds = 0.0
    /**
     * Set by the first fix seen after the signal was marked lost, so that fix only warms up; later
     * fixes while lost are judged by their accuracy.
     */
    private var gpsAccurate = false
    /**
     * Recomputed for every consumed fix: true means the fix is not turned into a position, false
     * means it is recorded.
     */
    private var gpsDistanceValid = false
    private var maxStride = 0.0
    private var maxStepRate = 0.0
    private var maxHeartRate = 0.0
    private var heartRateSamples = 0.0
    private var heartRateSum = 0.0
    /**
     * Seconds of active running, read from runChronometer on each running tick and frozen while
     * paused.
     */
    private var runSeconds: Long = 0
    /**
     * Seconds removed from runSeconds when createPosition rewinds the clock at a segment start;
     * added back in every time sent through callback so the displayed time does not jump
     * backwards.
     */
    private var runSecondsOffset: Long = 0
    /**
     * Counts of recorded points by type code 0–9; stored as record.runTypes and passed to
     * FormatUtil.calcType at stop.
     */
    private var stepHistogram = DoubleArray(10)
    private var lastLocation: AMapLocation? = null
    /**
     * Newest fix delivered by onLocationUpdate and not yet consumed; the tick sets it back to null
     * after use, so a non-null value means a fix arrived since the last tick.
     */
    private var currentLocation: AMapLocation? = null
    /**
     * Newest fix, kept after the tick clears currentLocation; its coordinates go into positions
     * built while distance comes from steps.
     */
    private var latestLocation: AMapLocation? = null
    private var descentBase = 0.0
    /**
     * Start values that updateExtremes replaces with the first positive pace and any non-zero
     * altitude.
     */
    private var minPace = 5959.0
    private var minAltitude = 10000.0
    private var maxAltitude = -10000.0
    /**
     * True while distance comes from GPS fixes; false indoors and after the signal is declared
     * lost, when distance is estimated from steps.
     */
    private var stepCounting = !indoor
    /**
     * Starts true indoors, so every indoor tick uses the step estimate; outdoors it flips when
     * fixes stop or come back.
     */
    private var gpsSignalLost = indoor
    private var firstPosition: GpsPoint? = null
    /**
     * The lap being built by updateLapSplits, from its start point towards the point nearest
     * firstPosition.
     */
    private var segmentStartPoint: RunSegment? = null
    private var currentTask: Task2? = null
    private var taskHelper = SummaryBuilder()
    /**
     * Count of finished task sections; updateSectionProgress re-reads it from record.taskSegments.
     */
    private var completedSections = 0
    /**
     * The task section in progress; its stopPosition follows lastPosition, and it is added to
     * taskSegments at stop if it covered any distance.
     */
    private var currentLap: RunSegment? = null
    /**
     * Positions since the last break; a pause, a GPS jump or a change between GPS and step
     * estimation closes it into segments.
     */
    private var currentSegment = Segment2()
    private var segments = ArrayList<Segment2>()
    private var autoPaused = false
    private var positionCount = 0.0
    private var droppedPoints = 0
    /**
     * The last point appended by addPosition or restored by resetState; most deltas (distance,
     * time, steps, climb) are measured from it.
     */
    private var lastPosition = GpsPoint()
    private var pendingPosition: GpsPoint? = null
    private var currentRecord: RunRecord? = null
    /**
     * Whole distance restored from the last stored point; it gives the starting point for totals
     * when a run is resumed from storage.
     */
    private var wholeDistanceBase = 0.0
    private var lastDistanceTotal = 0.0
    /**
     * Metres that the next createPosition adds to lastPosition.distance; set from the spacing
     * between fixes or from the step estimate, and zeroed after a segment break.
     */
    private var pendingDriftDistance = 0.0
    private var metronomeEnabled = false
    /**
     * Metronome beats per minute from preferences (default 180); the value 666 makes the metronome
     * follow the live step rate instead.
     */
    var targetRunFrequency = 0
        private set
    var metronomeSound = 0
        private set
    private var currentStepRate = 0.0
    /**
     * Step rate after its change is limited to 5 per point; it feeds currentStepRate, which times
     * the metronome in follow mode.
     */
    private var smoothedStepRate = 0.0
    /**
     * runChronometer's base is kept at now minus the run seconds, so its elapsed time reads as
     * running time; pauseChronometer measures only the current pause.
     */
    private var runChronometer = Chronometer(context)
    private var pauseChronometer = Chronometer(context)
    /**
     * Wall-clock seconds since startTimeMillis, pauses included; stored as wholeTime on every new
     * point.
     */
    private var elapsedSeconds = 0.0
    /**
     * Step total and step base restored from the last stored point, so a resumed run continues
     * counting from there.
     */
    private var totalStepCount = 0.0
    private var wholeStepsBase = 0.0
    private var ascentBase = 0.0
    private var running = false
    private var cadenceTask: Runnable? = null
    /**
     * Set in state 31: from the current clock for a new run, or from the record's stored startTime
     * seconds for a restored one.
     */
    private var startTimeMillis = 0L
    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * builds the tracker; it carries the metronome runnable.
     */
    val mainHandler = Handler()
    /**
     * Cancelled in stop and in state 34; changeRunState(31) creates a new Timer only when this is
     * null.
     */
    private var timer: Timer? = Timer()
    /**
     * Runs on the Timer's own thread and only posts message 1, so the tick logic below executes on
     * the main looper.
     */
    private var tickTask: TimerTask = object : TimerTask() {
        override fun run() {
            tickHandler.sendEmptyMessage(1)
        }
    }
    private var tickHandler: Handler

    init {
        // Driven once per second by the timer while a run is active or paused
        tickHandler = Handler(Looper.getMainLooper()) { msg ->
            if (msg.what != 1) return@Handler false
            // Per-tick work: measure new steps, evaluate auto-pause or auto-resume, then either
            // record a position from GPS or steps and advance the clock while running, or track
            // pause time while paused.
            stepDelta = steps - lastStepTotal
            lastStepTotal = steps
            if (stepDelta < 0) stepDelta = 0.0
            elapsedSeconds = ((System.currentTimeMillis() - startTimeMillis) / 1000).toDouble()
            // Auto-pause is evaluated only on ticks with fewer than 5 new steps; cadence here is
            // the step rate from the last recorded point up to now.
            if (stepDelta >= 0 && stepDelta < 5) {
                val cadence = FormatUtil.calcRate(totalStepCount - lastPosition.steps, runSeconds - lastPosition.time)
                // Indoors only steps decide. A pause happens when the segment has points, no point
                // was recorded for more than autoPauseTime seconds and cadence is under
                // autoPauseCadence. While auto-paused, more than one new step in a tick resumes.
                if (indoor) {
                    if (AppConfig.userProfile.autoPauseEnabled) {
                        if (running) {
                            if (!currentSegment.positions.isNullOrEmpty()
                                && runSeconds - lastPosition.time > AppConfig.thresholds.autoPauseTime
                                && cadence < AppConfig.thresholds.autoPauseCadence
                            ) {
                                playAudio("步频降低自动暂停了")
                                autoPaused = true
                                sportType = 32
                                changeRunState(sportType)
                                addOperation("步频降低自动暂停了运动")
                            }
                        } else {
                            if (autoPaused && stepDelta > 1) {
                                playAudio("步频提高自动暂停取消")
                                sportType = 33
                                changeRunState(sportType)
                                addOperation("步频提高自动暂停取消")
                            }
                        }
                    }
                } else {
                    // Outdoors auto-pause needs the setting on, a last pace above 120 and no
                    // structured task. A fresh fix with accuracy between 0 and
                    // middleHorizontalAccuracy pauses when its speed is between 0 and
                    // autoPauseSpeed and cadence is not above autoPauseCadence.
                    if (AppConfig.userProfile.autoPauseEnabled && lastPosition.pace > 120.0 && currentTask == null) {
                        if (running) {
                            // The let block ends in Unit, so the null comparison is true only when
                            // currentLocation is null; the step-based fallback below runs only on
                            // ticks without a fresh fix.
                            if (currentLocation?.let {
                                    if (it.accuracy > 0 && it.accuracy < AppConfig.thresholds.middleHorizontalAccuracy) {
                                        if (it.speed < AppConfig.thresholds.autoPauseSpeed && it.speed > 0) {
                                            if (!(cadence > AppConfig.thresholds.autoPauseCadence)) {
                                                playAudio("速度降低自动暂停了")
                                                autoPaused = true
                                                sportType = 32
                                                changeRunState(sportType)
                                                addOperation("速度降低自动暂停了")
                                            }
                                        }
                                    }
                                    Unit
                                } == null
                            ) {
                                if (!currentSegment.positions.isNullOrEmpty()) {
                                    if (runSeconds - lastPosition.time > AppConfig.thresholds.autoPauseTime) {
                                        // Without a fix, a pause also needs a last pace of at
                                        // least 240 or a gap of at least twice autoPauseTime; e.g.
                                        // with autoPauseTime 10, a 25 s gap and a low cadence
                                        // pause whatever the pace.
                                        if (!(cadence >= AppConfig.thresholds.autoPauseCadence)
                                            && (lastPosition.pace >= 240.0 || lastPosition.pace <= 0.0 || runSeconds - lastPosition.time >= 2 * AppConfig.thresholds.autoPauseTime)
                                        ) {
                                            playAudio("步频降低自动暂停了")
                                            autoPaused = true
                                            sportType = 32
                                            changeRunState(sportType)
                                            addOperation("步频降低自动暂停了")
                                        }
                                    }
                                }
                            }
                        } else {
                            // Only an automatic pause is lifted here; a manual pause leaves
                            // autoPaused false and needs onSportInit.
                            if (autoPaused) {
                                // A fresh accurate fix faster than autoPauseSpeed resumes; without
                                // a fix, more than one new step in the tick resumes.
                                if (currentLocation?.let {
                                        if (it.accuracy > 0 && it.accuracy < AppConfig.thresholds.middleHorizontalAccuracy) {
                                            if (it.speed > AppConfig.thresholds.autoPauseSpeed) {
                                                playAudio("速度提高自动暂停取消")
                                                sportType = 33
                                                changeRunState(33)
                                                addOperation("速度提高自动暂停取消")
                                            }
                                        }
                                        Unit
                                    } == null
                                ) {
                                    if (stepDelta > 1) {
                                        playAudio("步频提高自动暂停取消")
                                        sportType = 33
                                        changeRunState(sportType)
                                        addOperation("步频提高自动暂停取消")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (running) {
                // Steps accumulate into totalStepCount only while running, so steps taken during a
                // pause are not counted.
                totalStepCount += stepDelta
                runSeconds = (SystemClock.elapsedRealtime() - runChronometer.base) / 1000
                Logger.info("runTime---:$runSeconds")
                // Reports running time plus runSecondsOffset, which keeps the displayed clock
                // continuous after createPosition rewinds runSeconds.
                callback.invoke(runSeconds + runSecondsOffset, null, null)
                if (runSeconds > 0) {
                    // runSeconds is a whole number, so this matches ticks where it is a multiple
                    // of 60.
                    if (runSeconds % 60 < 1) {
                        VibrationUtil.vibrate(3, 1f)
                    }
                }
                // Indoors a position is added when the steps since the last point exceed
                // stepStartCal or went backwards. Distance is 0.98 per step, e.g. 50 steps add
                // 49.0; a negative count adds 0.
                if (indoor) {
                    stepCounting = false
                    gpsSignalLost = true
                    if (totalStepCount - lastPosition.steps > AppConfig.thresholds.stepStartCal
                        || totalStepCount - lastPosition.steps < 0
                    ) {
                        pendingDriftDistance = if (totalStepCount - lastPosition.steps < 0) {
                            0.0
                        } else if (stepDelta - lastPosition.steps >= 100) {
                            98.0
                        } else {
                            (totalStepCount - lastPosition.steps) * 0.98
                        }
                        // latestLocation supplies coordinates if there are any; the distance comes
                        // from pendingDriftDistance.
                        val pos = createPosition(latestLocation)
                        pendingPosition = pos
                        addPosition(pos)
                    }
                } else {
                    // Outdoors the newest fix is consumed once. It is judged, turned into a
                    // position if accepted, then cleared, and the counter of fix-less ticks is
                    // reset.
                    if (currentLocation?.let {
                            gpsDistanceValid = false
                            // After the signal was lost, the first fix is always held back to warm
                            // up; later fixes stay held back while their accuracy value exceeds
                            // horizontalAccuracy.
                            if (gpsSignalLost) {
                                if (gpsAccurate) {
                                    gpsDistanceValid = it.accuracy > AppConfig.thresholds.horizontalAccuracy
                                } else {
                                    gpsAccurate = true
                                    gpsDistanceValid = true
                                }
                            }
                            // A fix that passed the accuracy step is still held back when it moved
                            // under 5 m from lastLocation. Within the first 10 s of a segment it
                            // is also held back when it jumped at least 6 m per elapsed second;
                            // e.g. 4 s in, a 30 m jump (≥ 24) is held back.
                            if (!gpsDistanceValid) {
                                if (lastLocation != null) {
                                    if (currentSegment.positions != null && currentSegment.positions.isNotEmpty()) {
                                        if (runSeconds - currentSegment.positions[0].time < 10.0) {
                                            if (it.distanceTo(lastLocation) >= (runSeconds - currentSegment.positions[0].time) * 6) {
                                                gpsDistanceValid = true
                                            } else if (it.distanceTo(lastLocation) < 5.0f) {
                                                gpsDistanceValid = true
                                            }
                                        } else {
                                            if (it.distanceTo(lastLocation) < 5.0f) {
                                                gpsDistanceValid = true
                                            }
                                        }
                                    }
                                }
                            }
                            // Accepting a fix after the signal was lost first closes the
                            // step-estimated stretch. A final step-based point is added, the
                            // segment is archived, and a new GPS segment starts with no carried
                            // distance and no previous fix.
                            if (!gpsDistanceValid) {
                                if (gpsSignalLost) {
                                    addOperation("GPS信号恢复，重新切换室外跑步模式")
                                    pendingDriftDistance = if (stepDelta - lastPosition.steps >= 100.0) {
                                        98.0
                                    } else if (stepDelta - lastPosition.steps < 0) {
                                        0.0
                                    } else {
                                        (totalStepCount - lastPosition.steps) * 0.98
                                    }
                                    val pos = createPosition(latestLocation)
                                    pendingPosition = pos
                                    addPosition(pos)
                                    segments.add(currentSegment)
                                    currentSegment = Segment2()
                                    gpsSignalLost = false
                                    stepCounting = true
                                    pendingDriftDistance = 0.0
                                    lastLocation = null
                                }
                                // From here on fixes measure distance; the gap to a previous fix
                                // is measured only when one was accepted in this segment.
                                stepCounting = true
                                gpsSignalLost = false
                                if (lastLocation != null) {
                                    pendingDriftDistance = it.distanceTo(lastLocation).toDouble()
                                    // A gap larger than overDistance counts as a jump. A lone
                                    // point is dropped; otherwise the last point is repeated with
                                    // the current time to close the segment. The jump adds no
                                    // distance. A normal gap is reported through callback.
                                    if (pendingDriftDistance > AppConfig.thresholds.overDistance) {
                                        if (currentSegment.positions.size == 1) {
                                            currentSegment.positions.removeAt(0)
                                        } else {
                                            if (currentSegment.positions.size != 0) {
                                                val last = currentSegment.positions[currentSegment.positions.size - 1]
                                                val p = GpsPoint.fromList(last.toList())
                                                p.time = runSeconds.toDouble()
                                                addPosition(p)
                                                segments.add(currentSegment)
                                                currentSegment = Segment2()
                                            }
                                        }
                                        addOperation("两点之间的距离大于500米了")
                                        pendingDriftDistance = 0.0
                                    } else {
                                        callback.invoke(null, null, it)
                                    }
                                }
                                // Every accepted fix becomes a position and the new reference for
                                // the next distance measurement.
                                val pos = createPosition(it)
                                pendingPosition = pos
                                addPosition(pos)
                                lastLocation = it
                            }
                            gpsLostTicks = 0.0
                            currentLocation = null
                            Unit
                        } == null
                    ) {
                        // Counts one running second without a fresh fix.
                        gpsLostTicks += 1.0
                    }
                    if (!gpsSignalLost) {
                        // After exactly gpsWaitTime + 10 fix-less ticks, GPS is given up: the
                        // tracker switches to step estimation and drops the last fix and the
                        // warm-up flag. The counter keeps rising until a fix is consumed, so this
                        // fires once per outage.
                        if (stepCounting && gpsLostTicks != AppConfig.thresholds.gpsWaitTime.toDouble()
                            && gpsLostTicks == (AppConfig.thresholds.gpsWaitTime + 10).toDouble()
                        ) {
                            addOperation("20sGPS信号弱，正在用计步器估算")
                            gpsSignalLost = true
                            stepCounting = false
                            lastLocation = null
                            gpsAccurate = false
                        }
                    } else {
                        // While GPS is marked lost outdoors, distance is estimated from steps, as
                        // indoors.
                        if (totalStepCount - lastPosition.steps > AppConfig.thresholds.stepStartCal
                            || totalStepCount - lastPosition.steps < 0
                        ) {
                            pendingDriftDistance = if (totalStepCount - lastPosition.steps < 0) {
                                0.0
                            } else if (stepDelta - lastPosition.steps >= 100.0) {
                                98.0
                            } else {
                                (totalStepCount - lastPosition.steps) * 0.98
                            }
                            val pos = createPosition(latestLocation)
                            pendingPosition = pos
                            addPosition(pos)
                        }
                    }
                }
                // Time-based voice prompts are driven from here once per running tick, with the
                // last recorded point for context.
                sportTask.audioData?.playTimeVoice(runSeconds, lastPosition)
                if (currentTask != null) {
                    // Structured tasks update their section progress on each running tick.
                    updateSectionProgress()
                }
            } else {
                // While paused, pauseChronometer gives the whole seconds of the current pause.
                pauseSeconds = ((SystemClock.elapsedRealtime() - pauseChronometer.base) / 1000).toInt().toDouble()
                Logger.verbose("runningInfo", "pausing,time:$pauseSeconds")
                // During a manual pause, every statisticsTime seconds a fresh fix faster than
                // autoPauseSpeed triggers a reminder; e.g. with statisticsTime 30 this matches
                // when pauseSeconds is 29, 59 and so on.
                if (!autoPaused && (pauseSeconds + 1).toInt() % AppConfig.thresholds.statisticsTime == 0.0) {
                    currentLocation?.let {
                        if (it.speed > AppConfig.thresholds.autoPauseSpeed) {
                            playAudio("检测到跑步信息，但当前软件处于暂停状态，如需要继续跑步，请点击继续，或者结束跑步")
                        }
                    }
                }
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            false
        }
    }

    /**
     * Manual resume: notifies the listener, moves to state 33 and logs the action.
     */
    override fun onSportInit() {
        sportListener?.onRunResumed(
            RunEvent.RUN_RESTART_SUCCESS,
            "继续运动成功"
        )
        sportType = 33
        changeRunState(sportType)
        addOperation("手动恢复运动")
    }

    /**
     * Copies each non-null weather value onto the current record; a null keeps the previous value,
     * and nothing happens before a record exists.
     */
    override fun onStateChanged(weather: String?, temperature: String?, humidity: String?) {
        currentRecord?.let {
            if (weather != null) {
                it.runWeatherCondition = weather
            }
            if (temperature != null) {
                it.weatherTemp = temperature
            }
            if (humidity != null) {
                it.weatherHumidity = humidity
            }
        }
    }

    /**
     * Refuses to start while a run is active. Otherwise it restores or creates the record, reloads
     * preferences, attaches task data by taskType and enters state 31, which schedules the timer.
     */
    override fun start() {
        super.start()
        if (running) {
            FormatUtil.logInfoToast(context, "已有进行中的运动！")
            sportListener?.onRunStarted(
                RunEvent.RUN_START_FAILED_ABOUT_RUN_STILL,
                "已有进行中的运动！"
            )
            return
        }
        // resetState must run before the task branches, because they write into currentRecord,
        // which it creates or restores.
        resetState(sportTask.resetState)
        loadSettings()
        when (sportTask.taskType) {
            // Type 2 copies race identifiers, distances and business codes from a
            // SportSegmentBean, only when the task data parses.
            2 -> {
                val resp = JsonUtils.fromJson(
                    sportTask.taskData,
                    SportSegmentBean::class.java
                )
                resp?.let {
                    currentRecord?.raceId = it.id
                    currentRecord?.taskData = sportTask.taskData
                    currentRecord?.runDistance = sportTask.taskDistance
                    currentRecord?.limitDistance = sportTask.limitDistance
                    currentRecord?.businessType = "1"
                    currentRecord?.subBusinessType = "100"
                    currentRecord?.userRegistrationRecordId = it.userRegistrationRecordId
                }
            }
            // Type 3 is a structured task. On a restored run the section counter continues after
            // the stored task segments; on a new run it is incremented and the task is stored on
            // the record.
            3 -> {
                if (sportTask.resetState) {
                    currentTask = Gson().fromJson(sportTask.taskData, Task2::class.java)
                    taskHelper.populate(context, currentTask)
                    completedSections = (currentRecord?.taskSegments?.size ?: 0) + 1
                } else {
                    completedSections++
                    currentTask = Gson().fromJson(sportTask.taskData, Task2::class.java)
                    taskHelper.populate(context, currentTask)
                    currentRecord?.runTask = currentTask
                    currentRecord?.taskData = sportTask.taskData
                }
            }
            // Types 4 and 5 tag the record with fixed business codes and the id parsed from the
            // task data.
            4 -> {
                val resp = JsonUtils.fromJson(
                    sportTask.taskData,
                    SportPartyBean::class.java
                )
                currentRecord?.raceId = resp?.id ?: ""
                currentRecord?.businessType = "2"
                currentRecord?.subBusinessType = "200"
                currentRecord?.taskData = sportTask.taskData
                currentRecord?.userRegistrationRecordId = resp.userRegistrationRecordId ?: ""
            }
            5 -> {
                val resp = JsonUtils.fromJson(
                    sportTask.taskData,
                    SportShangmaBean::class.java
                )
                currentRecord?.raceId = resp?.id ?: ""
                currentRecord?.businessType = "1"
                currentRecord?.subBusinessType = "101"
                currentRecord?.taskData = sportTask.taskData
                currentRecord?.userRegistrationRecordId = resp.userRegistrationRecordId
            }
            else -> {
                // Other task types set only a race id, and only when task data is non-empty.
                sportTask.taskData?.takeIf { it.isNotEmpty() }?.let {
                    val resp = JsonUtils.fromJson(
                        sportTask.taskData,
                        SportDefaultBean::class.java
                    )
                    currentRecord?.raceId = resp.id
                }
            }
        }
        // sportType is set before changeRunState so later checks, such as the metronome and stop,
        // see the running state.
        sportType = 31
        changeRunState(sportType)
        sportListener?.onRunStarted(
            RunEvent.RUN_START_SUCCESS,
            "运动开始了"
        )
    }

    /**
     * Stopping cancels the timer; unless the run is already in state 34, it logs the final
     * distance and finishes through changeRunState(34).
     */
    override fun stop() {
        super.stop()
        timer?.cancel()
        if (sportType != 34) {
            addOperation("手动点击结束运动，距离是：${FormatUtil.formatDistance(lastPosition.distance)}")
            sportType = 34
            changeRunState(sportType)
        }
    }

    /**
     * Fixes are only parked here; the per-second tick decides whether they become positions.
     */
    override fun onLocationUpdate(location: AMapLocation) {
        // An errorCode of 0 marks a usable fix; other codes are only logged.
        if (location.errorCode == 0) {
            val lat = location.latitude
            val lng = location.longitude
            val accuracy = location.accuracy
            val time = SimpleDateFormat("mm:ss").format(Date(location.time))
            val type = location.locationType

            val info =
                "$time--纬度:$lat--经度:$lng--精度:$accuracy--类型:$type"
            Logger.debug(logTag, "location info:$info")
            // Only location types 1, 5 and 6 are kept, and only when location is enabled; every
            // update, failed ones included, still reaches the listener.
            if (type == 1 || type == 5 || type == 6) {
                if (isLocationEnabled()) {
                    currentLocation = location
                    latestLocation = location
                    callback.invoke(null, null, location)
                }
            }
        } else {
            Logger.debug(
                logTag,
                "location Error, ErrCode:${location.errorCode}, errInfo:${location.errorInfo}"
            )
        }
        sportListener?.onLocationUpdate(location)
    }

    /**
     * Archives a finished lap, optionally announces it with the lap count and distance style, and
     * saves the whole record.
     */
    fun archiveSegment(segment: RunSegment) {
        currentRecord?.lapSegments?.add(segment)
        if (AppConfig.userProfile.circleBroadcastSwitch) {
            sportTask.audioData?.let {
                val count = currentRecord?.lapSegments?.size ?: 0
                val style = currentRecord?.distanceStyle ?: ""
                it.onVoiceEvent(segment, count, style)
            }
        }
        currentRecord?.let { RealmStore.saveRun(it) }
    }

    /**
     * Order matters: the split, lap, marathon and extreme updates run while lastPosition still
     * holds the previous point, and the new point becomes lastPosition only at the end.
     */
    fun addPosition(point: GpsPoint) {
        updateKilometerSplits(point)
        updateLapSplits(point)
        updateMarathonSplits(point)
        updateExtremes(point)
        // If the path distance from the point two back to the new one differs from their
        // straight-line distance by no more than deviationDistance, the middle point is removed.
        // E.g. 100 m along the path and 99.8 m straight, with a threshold of 0.5, drops it.
        if (currentSegment.positions.size >= 2) {
            var size = currentSegment.positions.size
            val previous = currentSegment.positions[size - 2]
            // Drop the previous point when it lies on a straight line to the new one
            if (abs(
                    point.distance - previous.distance -
                            point.toAmapLocation(context).distanceTo(previous.toAmapLocation(context))
                ) <= AppConfig.thresholds.deviationDistance
            ) {
                size--
                currentSegment.positions.removeAt(size)
                droppedPoints++
            }
        }
        currentSegment.positions.add(point)
        // Type codes 0–9 are counted; higher codes are not.
        val type = point.type.toInt()
        if (type <= 9) {
            stepHistogram[type] += 1.0
        }
        // Only positive heart rates enter the running average.
        if (point.heartRate > 0.0) {
            heartRateSamples += 1.0
            heartRateSum += point.heartRate
        }
        sportTask.audioData?.let {
            it.prepareVoice(
                sportTask.runName,
                point,
                lastPosition,
                sportTask.taskDistance,
                sportTask.taskData ?: "",
                runSeconds,
                currentRecord?.marathonSegments?.size ?: 0
            )
        }
        positionCount += 1.0
        lastPosition = point
        // Each point is persisted as it is added, so resetState can rebuild the run from storage.
        RealmStore.savePosition(point)
        // updateStepRate also sends the point through callback.
        updateStepRate(point)
    }

    /**
     * Builds the final statistics from the last point of the last segment. Every segment added to
     * segments in this class holds at least one point, so that point exists whenever the list is
     * non-empty.
     */
    fun finishSegments() {
        val size = segments.size
        if (size > 0) {
            val lastSegment = segments[size - 1]
            val last = lastSegment.positions
            val lastPoint = last[last.size - 1]
            lastSegment.pauseTime = lastSegment.pauseTime + pauseSeconds
            currentRecord?.let { record ->
                record.runTypes = stepHistogram
                record.type = FormatUtil.calcType(currentRecord, stepHistogram)
                record.statistics?.let { stats ->
                    stats.distance = lastPoint.distance
                    stats.time = lastPoint.time
                    stats.averagePace =
                        FormatUtil.calcPace(lastPoint.distance, lastPoint.time)
                    stats.averageStride =
                        FormatUtil.calcStride(lastPoint.distance, lastPoint.steps)
                    stats.averageCadence =
                        FormatUtil.calcRate(lastPoint.steps, lastPoint.time)
                    stats.steps = lastPoint.steps
                    stats.calories = lastPoint.calories
                    stats.ascent = lastPoint.ascent
                    stats.descent = lastPoint.descent
                    stats.wholeDistance = lastPoint.wholeDistance
                    stats.wholeSteps = lastPoint.wholeSteps
                    stats.wholeTime = lastPoint.wholeTime
                    stats.strideMax = maxStride
                    stats.paceMin = minPace
                    stats.cadenceMax = maxStepRate
                    stats.heartRateMax = maxHeartRate
                    stats.altitudeMax = maxAltitude
                    stats.altitudeMin = minAltitude
                    // Some run type codes override calories: 4 halves them, 8 fixes them at 9.0,
                    // and 6 uses weight × 13 × hours; e.g. 60 kg over 1800 s gives 390.
                    val t = record.type
                    if (t == 4.0) {
                        stats.calories = lastPoint.calories / 2
                    } else if (t == 8.0) {
                        stats.calories = 9.0
                    } else if (t == 6.0) {
                        stats.calories = AppConfig.userProfile.weight * 13 * stats.time / 3600
                    }
                    // Average heart rate is the mean of positive samples, or 0 when none were
                    // seen.
                    if (heartRateSamples != 0.0) {
                        stats.averageHeartRate = heartRateSum / heartRateSamples
                    } else {
                        stats.averageHeartRate = 0.0
                    }
                }
                record.paceAnalysis = FormatUtil.buildTaskResult(currentRecord, currentTask)
                // An empty segment list leaves the record's list unchanged.
                if (segments.isNotEmpty()) {
                    record.segments = segments
                }
            }
        }
    }

    /**
     * Produces the step rate used by the metronome. Values in 100–240 move the smoothed rate
     * towards the new cadence by at most 5 per point; e.g. smoothed 170 and cadence 182 give 175.
     * Structured tasks (type 3) skip this.
     */
    fun updateStepRate(pos: GpsPoint) {
        if (sportTask.taskType != 3) {
            val cadence = pos.cadence
            currentStepRate = cadence
            // Limit the change of the smoothed step rate to 5 per update
            if (cadence in 100.0..240.0) {
                if (smoothedStepRate == 0.0) smoothedStepRate = cadence
                if (abs(cadence - smoothedStepRate) > 5.0) {
                    if (currentStepRate > smoothedStepRate) {
                        smoothedStepRate += 5.0
                        currentStepRate = smoothedStepRate
                    } else if (currentStepRate < smoothedStepRate) {
                        smoothedStepRate -= 5.0
                        currentStepRate = smoothedStepRate
                    }
                } else {
                    // Within 5 of the smoothed value, the smoothed value is used unchanged.
                    currentStepRate = smoothedStepRate
                }
            }
            // A non-zero rate below 100 is reported as 0 and the smoothed value resets to 100;
            // rates above 240 are capped at 240.
            if (currentStepRate < 100.0 && currentStepRate != 0.0) {
                currentStepRate = 0.0
                smoothedStepRate = 100.0
                Logger.warn("StepRateDebug", "步频小于一百变为默认120拍/分钟")
            } else if (currentStepRate > 240.0) {
                Logger.warn("StepRateDebug", "步频超过240变为240拍/分钟")
                currentStepRate = 240.0
                smoothedStepRate = 240.0
            } else {
                smoothedStepRate = currentStepRate
            }
        }
        // Every call reports the point with the current running time.
        callback.invoke(runSeconds + runSecondsOffset, pos, null)
    }

    /**
     * Builds the next point but does not store it. Distance and time come from lastPosition plus
     * pendingDriftDistance and from runSeconds; then altitude, calories, pace, stride, cadence and
     * type are derived.
     */
    fun createPosition(location: AMapLocation?): GpsPoint {
        val p = GpsPoint()
        location?.let { p.updateFromLocation(it) }
        p.distance = lastPosition.distance + pendingDriftDistance
        p.wholeDistance = lastPosition.wholeDistance + pendingDriftDistance
        p.wholeTime = elapsedSeconds
        p.time = runSeconds.toDouble()
        p.wholeSteps += wholeStepsBase
        p.steps = totalStepCount
        // The first point of a new segment is handled separately so the break adds no time or
        // distance.
        if (currentSegment.positions.isEmpty()) {
            // With GPS distance, the first point copies time, distance and steps from the last
            // point. Unless FormatUtil.isIntervalTask or isTimeTask accepts currentTask,
            // runSeconds rewinds to that time; e.g. runSeconds 130 and a last time of 120 give an
            // offset of 10 and a chronometer rebased to 120 s.
            if (stepCounting) {
                p.time = lastPosition.time
                p.distance = lastPosition.distance
                p.steps = lastPosition.steps
                if (!FormatUtil.isIntervalTask(currentTask) && !FormatUtil.isTimeTask(currentTask)) {
                    if (runSeconds - p.time > 0.0) {
                        runSecondsOffset = runSeconds - p.time.toLong()
                    }
                    runSeconds = p.time.toLong()
                }
                runChronometer.base = SystemClock.elapsedRealtime() - 1000L * runSeconds
            } else {
                // With step estimation, a copy of the last point, stamped with the current whole
                // time and steps, opens the segment so the estimated stretch starts where the
                // previous one ended. Its time equals that point's time, which resetState uses to
                // find segment breaks.
                val firstPos = lastPosition.copy()
                firstPos.wholeTime = elapsedSeconds
                firstPos.wholeSteps = lastStepTotal
                firstPos.wholeDistance = wholeDistanceBase
                RealmStore.savePosition(firstPos)
                currentSegment.positions.add(firstPos)
            }
        }
        // Without a barometer, GPS altitude with accuracy between 0 and verticalAccuracy feeds a
        // hysteresis. Climbs or drops of at least 50 m and under 100 m from the last valley or
        // peak are counted; e.g. valley 20 and altitude 75 add 55 ascent. A rise of 100 m or more
        // only resets the valley.
        if (!pressAvailable && p.horizontalAccuracy > 0.0 && p.horizontalAccuracy < AppConfig.thresholds.verticalAccuracy) {
            altitude = p.altitude
            if (valleyAltitude == 0.0) valleyAltitude = altitude
            if (peakAltitude == 0.0) peakAltitude = altitude
            if (altitude < valleyAltitude) {
                valleyAltitude = altitude
            } else if (altitude - valleyAltitude >= 50.0) {
                if (altitude - valleyAltitude < 100.0) {
                    totalAscent += altitude - valleyAltitude
                }
                valleyAltitude = altitude
            }
            if (altitude > peakAltitude) {
                peakAltitude = altitude
            } else if (altitude - peakAltitude <= -50.0) {
                if (altitude - peakAltitude > -100.0) {
                    totalDescent += altitude - peakAltitude
                }
                peakAltitude = altitude
            }
        }
        // ascentBase and descentBase carry climb totals from a restored run.
        p.descent = totalDescent + descentBase
        p.ascent = totalAscent + ascentBase
        p.heartRate = heartRate
        // speedAverage accumulates heart rate × minutes elapsed. updateKilometerSplits passes its
        // change over a split, with the split time, to FormatUtil.calcRatio for that split's
        // average heart rate.
        p.speedAverage = heartRate * (p.time - lastPosition.time) / 60 + lastPosition.speedAverage
        p.calories = FormatUtil.calcCalories(
            p.distance,
            AppConfig.userProfile.weight,
            p.ascent,
            p.descent
        )
        // Pace, stride and cadence use a reference point three positions back, so they are
        // smoothed over several points.
        var ref = GpsPoint()
        // With fewer than three points the reference is the segment's first point; an empty
        // segment uses a fresh GpsPoint.
        if (currentSegment.positions.size >= 3) {
            ref = currentSegment.positions[currentSegment.positions.size - 3]
        } else if (currentSegment.positions.size > 0) {
            ref = currentSegment.positions[0]
        }
        // During a task, a reference from before the current section start is replaced by the
        // section start, so values do not span two sections.
        if (currentTask != null && currentLap != null) {
            if (ref.time < currentLap!!.startPosition.time && p.time > currentLap!!.startPosition.time) {
                ref = currentLap!!.startPosition
            }
        }
        p.pace = FormatUtil.calcPace(p.distance - ref.distance, p.time - ref.time)
        // Without new steps, the stride carries over instead of dividing by zero steps.
        if (p.steps - ref.steps == 0.0) {
            p.stride = lastPosition.stride
        } else {
            p.stride = FormatUtil.calcStride(
                p.distance - ref.distance,
                p.steps - ref.steps
            )
        }
        // Early in the first segment (under 4 points), cadence carries over from the last point.
        if (segments.size == 0 && currentSegment.positions.size < 4) {
            p.cadence = lastPosition.cadence
        } else {
            p.cadence = FormatUtil.calcRate(
                p.steps - ref.steps,
                p.time - ref.time
            )
        }
        p.type = FormatUtil.calcRunType(
            stepCounting,
            signalLevel,
            p.cadence,
            p.stride,
            p.pace,
            p.ascent - lastPosition.ascent,
            p.descent - lastPosition.descent,
            1
        )
        // gpsGood marks points measured with GPS; updateLapSplits uses only those.
        if (stepCounting) p.gpsGood = 1.0
        return p
    }

    /**
     * Needs currentTask to be non-null. The first call creates currentLap, starting at a fresh
     * point or where the last stored section stopped. Later calls move its stop to lastPosition
     * and send progress to the listener.
     */
    fun updateSectionProgress() {
        completedSections = currentRecord?.taskSegments?.size ?: 0
        if (completedSections < currentTask!!.sections.size) {
            if (currentLap == null) {
                currentLap = RunSegment()
                if (completedSections == 0) {
                    currentLap!!.startPosition = GpsPoint()
                } else {
                    val records = currentRecord!!.taskSegments
                    currentLap!!.startPosition = records!![currentRecord!!.taskSegments!!.size - 1].stopPosition
                }
                currentLap!!.stopPosition = lastPosition
            } else {
                currentLap!!.stopPosition = lastPosition
                if (currentLap != null) {
                    // Distance tasks report the total distance of lastPosition over the target,
                    // e.g. 2500 of 5000 gives 0.5; time tasks report runSeconds over the target
                    // time.
                    if ("Distance" == currentTask!!.taskType) {
                        val progress = (currentLap!!.stopPosition.distance / currentTask!!.target.distance)
                            .toFloat()
                        sportListener?.onTargetProgress(progress)
                        // With goal broadcasts off, the method returns before any voice prompt but
                        // after progress was sent.
                        if (!AppConfig.userProfile.goalRunBroadcastSwitch) return
                        sportTask.audioData?.let {
                            it.playTargetVoice(
                                1,
                                currentLap!!.stopPosition.distance,
                                currentTask!!.target.distance
                            )
                        }
                    } else if ("Time" == currentTask!!.taskType) {
                        val progress = (runSeconds.toDouble() / currentTask!!.target.time).toFloat()
                        sportListener?.onTargetProgress(progress)
                        if (!AppConfig.userProfile.goalRunBroadcastSwitch) return
                        sportTask.audioData?.let {
                            it.playTargetVoice(
                                2,
                                time = runSeconds,
                                targetTime = currentTask!!.target.time.toLong()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With reset true, rebuilds the tracker from stored positions and the stored record; if either
     * is missing, it falls back to a fresh run.
     */
    fun resetState(reset: Boolean) {
        if (reset) {
            val list = RealmStore.loadPositions()
            val record = RealmStore.findRun(sportTask.userId)
            currentRecord = record
            if (record != null && list != null) {
                // Lap tracking continues from stored laps: the first lap's start stays the origin,
                // and a new lap starts at the last lap's stop.
                if (record.lapSegments!!.isNotEmpty()) {
                    firstPosition = record.lapSegments!![0].startPosition
                    val seg = RunSegment().apply {
                        startPosition = record.lapSegments!![record.lapSegments!!.size - 1].stopPosition
                    }
                    segmentStartPoint = seg
                }
                var last = GpsPoint()
                // Replays every stored point with the same pruning as addPosition; a point whose
                // time equals the previous point's opens a new segment.
                list.forEach { pos ->
                    if (currentSegment.positions.size > 0 &&
                        pos.time == currentSegment.positions[currentSegment.positions.size - 1].time) {
                        segments.add(currentSegment)
                        currentSegment = Segment2()
                    }
                    if (currentSegment.positions.size >= 2) {
                        var size = currentSegment.positions.size
                        val previous = currentSegment.positions[size - 2]
                        if (abs(
                                pos.distance - previous.distance -
                                        pos.toAmapLocation(context).distanceTo(previous.toAmapLocation(context))
                            ) <= AppConfig.thresholds.deviationDistance
                        ) {
                            size--
                            currentSegment.positions.removeAt(size)
                            droppedPoints++
                        }
                    }
                    currentSegment.positions.add(pos)
                    lastPosition = pos
                    // For GPS points, the previously replayed GPS point (gpsGood at least 1) is
                    // sent through callback as a location. The first GPS point becomes the lap
                    // origin if none was stored.
                    if (pos.gpsGood > 0.0) {
                        if (!(last.gpsGood < 1.0)) {
                            callback.invoke(null, null, last.toAmapLocation(context))
                        }
                        if (firstPosition == null) {
                            firstPosition = pos
                            val seg = RunSegment()
                            seg.startPosition = firstPosition
                            segmentStartPoint = seg
                        }
                        last = pos
                    }
                    // Replayed points update extremes, type counts and heart rate sums, but they
                    // do not trigger splits, voice or saving again.
                    updateExtremes(pos)
                    val type = pos.type.toInt()
                    if (type <= 9) {
                        stepHistogram[type] += 1.0
                    }
                    if (pos.heartRate > 0.0) {
                        heartRateSum += pos.heartRate
                        heartRateSamples += 1.0
                    }
                    positionCount += 1.0
                }
                if (currentSegment.positions.isNotEmpty()) {
                    segments.add(currentSegment)
                    currentSegment = Segment2()
                }
                // Totals restart from the last stored point, so new points continue distance,
                // steps, climb and whole time from there.
                lastPosition.let {
                    lastDistanceTotal = it.distance
                    elapsedSeconds = it.wholeTime
                    wholeDistanceBase = it.wholeDistance
                    totalStepCount = it.steps
                    wholeStepsBase = it.wholeSteps
                    ascentBase = it.ascent
                    descentBase = it.descent
                }
                if (currentTask?.distanceStyle.equals(AppConfig.defaultDistanceStyle)) {
                    currentRecord?.distanceStyle = AppConfig.defaultDistanceStyle
                }
                // The restored last point is reported so the caller can show the current values.
                callback.invoke(null, lastPosition, null)
            } else {
                resetState(false)
            }
        } else {
            // A fresh run gets a new record tagged with mode, user, task and sport code.
            // lastPosition is reset to a fresh point, so all deltas start from it.
            currentRecord = RunRecord().apply {
                runMode = if (indoor) "Indoor" else "OutDoor"
                userId = sportTask.userId
                sportType = sportCode.toDouble()
                raceName = sportTask.runName
                limitDistance = sportTask.limitDistance
                runDistance = sportTask.taskDistance
                taskType = sportTask.taskType.toDouble()
                taskData = sportTask.taskData
            }
            lastPosition = GpsPoint()
            // The true flag saves the start message to storage immediately.
            addOperation(
                "正常开始运动，SportType：$sportCode,SportTask:${sportTask.taskType},outdoor:${isLocationEnabled()},${AppVersionUtils.getVersionName()}/${FormatUtil.buildInfo()}",
                true
            )
        }
    }

    /**
     * Reads the metronome and voice broadcast preferences. The profile is rebuilt and replaces
     * AppConfig.userProfile, so profile fields not set here take UserProfile's defaults.
     */
    fun loadSettings() {
        metronomeEnabled = SharedPrefs.getBoolean("switch_metronome", false)
        if (metronomeEnabled) {
            targetRunFrequency = SharedPrefs.getInt("run_frequency", 180)
            metronomeSound = SharedPrefs.getInt("sound_effect", 1)
        }
        val profile = UserProfile().apply {
            voiceBroadcastDistance = SharedPrefs.getInt("voice_broadcast_distance", 1000)
            distanceBroadcastSwitch = SharedPrefs.getBoolean("distance_broadcast_switch", true)
            durationBroadcastSwitch = SharedPrefs.getBoolean("duration_broadcast_switch", true)
            goalRunBroadcastSwitch = SharedPrefs.getBoolean("goalRun_broadcast_switch", true)
            circleBroadcastSwitch = SharedPrefs.getBoolean("circle_broadcast_switch", true)
        }
        AppConfig.userProfile = profile
    }

    /**
     * Appends a timestamped event to the record's operations. It is saved only when asked and
     * while the run is not in state 34; with no record, nothing is kept.
     */
    override fun addOperation(msg: String?, saveToDatabase: Boolean) {
        currentRecord?.let { record ->
            val event = SessionEvent()
            event.time = System.currentTimeMillis().toDouble()
            event.operation = msg
            record.operations.add(event)
            if (saveToDatabase && sportType != 34) {
                RealmStore.saveRun(record)
            }
        }
    }

    /**
     * "Play" creates a runnable that reposts itself; "Stop" removes the current one from
     * mainHandler.
     */
    fun setMetronome(type: String, sound: Int) {
        if (type == "Play") {
            cadenceTask = object : Runnable {
                override fun run() {
                    if (targetRunFrequency != 666) {
                        VibrationUtil.vibrate(sound, 1f)
                        // The interval is 60 s divided by the beats per minute, e.g. 180 gives 333
                        // ms.
                        mainHandler.postDelayed(this, (60.0 / targetRunFrequency * 1000).toLong())
                    } else if (targetRunFrequency == 666) {
                        // 666 follows the runner's current step rate
                        if (currentStepRate != 0.0) {
                            // Follow mode uses currentStepRate, e.g. 160 gives 375 ms, and falls
                            // back to 600 ms while that rate is 0.
                            VibrationUtil.vibrate(sound, 1f)
                            mainHandler.postDelayed(this, (60 / currentStepRate * 1000).toLong())
                        } else {
                            VibrationUtil.vibrate(sound, 1f)
                            mainHandler.postDelayed(this, 600)
                        }
                    }
                }
            }
            // The beat is posted only in states 31 and 33; otherwise nothing is scheduled.
            if (sportType == 31 || sportType == 33) {
                cadenceTask?.let { mainHandler.postDelayed(it, 0L) }
            }
        } else if (type == "Stop") {
            cadenceTask?.let { mainHandler.removeCallbacks(it) }
        }
    }

    /**
     * Measures how much of the current kilometre split this point covers, sets its kilometre pace,
     * and either checks voice progress or closes the split.
     */
    fun updateKilometerSplits(point: GpsPoint) {
        val splits = currentRecord?.kilometerSegments
        val count = splits?.size ?: 0
        var segDist = 0.0
        var segTime = 0.0
        var segSteps = 0.0
        // Before the first split the point's totals are the split values; later they are measured
        // from the last split's stored totals.
        if (count == 0) {
            segDist = point.distance
            segTime = point.time
            segSteps = point.steps
        } else {
            segDist = point.distance - currentRecord!!.kilometerSegments!![count - 1].statistics!!.distance
            segTime = point.time - currentRecord!!.kilometerSegments!![count - 1].statistics!!.time
            segSteps = point.steps - currentRecord!!.kilometerSegments!![count - 1].stopPosition.steps
        }

        var paceToShow = 0.0
        var cadenceToShow = 0.0
        var strideToShow = 0.0

        // Split pace, cadence and stride are computed once more than 50 m are covered. Below that,
        // the previous split's values are reused, or 0 within the first split.
        if (segDist > 50) {
            paceToShow = FormatUtil.calcPace(segDist, segTime)
            cadenceToShow = FormatUtil.calcRate(segSteps, segTime)
            strideToShow = FormatUtil.calcStride(segDist, segSteps)
        } else if (count != 0) {
            paceToShow = currentRecord!!.kilometerSegments!![count - 1].statistics!!.averagePace
            cadenceToShow = currentRecord!!.kilometerSegments!![count - 1].statistics!!.averageCadence
            strideToShow = currentRecord!!.kilometerSegments!![count - 1].statistics!!.averageStride
        } else {
            paceToShow = 0.0
            cadenceToShow = 0.0
            strideToShow = 0.0
        }
        point.kilometerPace = paceToShow

        // A split closes once 995 m are covered; below that only voice progress is checked.
        if (segDist < 995) {
            // A progress check fires when the split has moved voiceBroadcastDistance − 5 past
            // lastKmMark. E.g. with 500, at 500 m it fires and lastKmMark becomes floor(505 / 500)
            // × 500 = 500.
            if (segDist - lastKmMark >= AppConfig.userProfile.voiceBroadcastDistance - 5) {
                // Announcements are skipped when the pace is below 90, but lastKmMark still
                // advances.
                if (point.pace >= 90.0) {
                    if (AppConfig.userProfile.distanceBroadcastSwitch) {
                        playAudio(
                            "${FormatUtil.formatDistance(point.distance)}，当前配速：${FormatUtil.formatPace(point.pace)}公里配速：${
                                FormatUtil.formatPace(point.kilometerPace)
                            }"
                        )
                    }
                    if (AppConfig.userProfile.isSpeedCadenceEnabled) {
                        // Cadence and stride are spoken only inside ranges: cadence 150–250 and
                        // stride 50–250.
                        if (cadenceToShow > 150.0 && cadenceToShow < 250.0) {
                            if (strideToShow < 250 && strideToShow > 50) {
                                playAudio(
                                    "步频${FormatUtil.formatValue(cadenceToShow)}，步幅${FormatUtil.formatValue(strideToShow)}"
                                )
                            }
                        }
                    }
                    if (point.heartRate > 0.0) {
                        playAudio("当前心率:${FormatUtil.formatValue(point.heartRate)}")
                    }
                }
                lastKmMark = (((segDist + 5) / AppConfig.userProfile.voiceBroadcastDistance).toInt() *
                        AppConfig.userProfile.voiceBroadcastDistance).toDouble()
            }
        } else {
            val split = RunSegment().apply {
                stopPosition = point
            }
            // The split time is scaled to exactly 1000 m; e.g. 998 m in 299.4 s gives 300 s. The
            // cumulative distance grows by 1000 and the cumulative time by that value.
            val pace = segTime * (1000.0 / segDist)
            if (count == 0) {
                split.startPosition = GpsPoint()
                split.statistics!!.distance = 1000.0
                split.statistics!!.time = pace
            } else {
                split.startPosition = currentRecord!!.kilometerSegments!![count - 1].stopPosition
                split.statistics!!.distance =
                    currentRecord!!.kilometerSegments!![count - 1].statistics!!.distance + 1000.0
                split.statistics!!.time =
                    currentRecord!!.kilometerSegments!![count - 1].statistics!!.time + pace
            }
            split.statistics!!.averagePace = pace

            // Per-split steps, stride, cadence, climb and heart rate are measured from the
            // previous split's stop point, or from a fresh point for the first split.
            var previous = GpsPoint()
            val size = currentRecord?.kilometerSegments?.size ?: 0
            if (size > 0) {
                previous = currentRecord!!.kilometerSegments!![currentRecord!!.kilometerSegments!!.size - 1].stopPosition
            }
            split.statistics!!.steps = point.steps - previous.steps
            split.statistics!!.averageStride = FormatUtil.calcStride(
                point.distance - previous.distance,
                point.steps - previous.steps
            )
            split.statistics!!.averageCadence = FormatUtil.calcRate(
                point.steps - previous.steps,
                point.time - previous.time
            )
            split.statistics!!.ascent = point.ascent - previous.ascent
            split.statistics!!.descent = point.descent - previous.descent
            split.statistics!!.averageHeartRate = FormatUtil.calcRatio(
                point.speedAverage - previous.speedAverage,
                point.time - previous.time
            )
            val lastCadence = split.statistics!!.averageCadence
            val lastStride = split.statistics!!.averageStride

            currentRecord?.kilometerSegments?.add(split)
            // The record is saved and the split is announced with its index, cadence and stride.
            currentRecord?.let { RealmStore.saveRun(it) }
            sportTask.audioData?.startPlayback(
                split,
                currentRecord?.kilometerSegments?.size ?: 0,
                lastCadence,
                lastStride,
                point
            )
            // Restarts the progress marker for the next split.
            lastKmMark = 0.0
        }
    }

    /**
     * Detects laps on a loop from GPS points. The first GPS point is the origin; once a lap covers
     * more than lapMinDistance, the point nearest the origin ends it.
     */
    fun updateLapSplits(point: GpsPoint) {
        if (point.gpsGood > 0.0) {
            if (firstPosition == null) {
                firstPosition = point
                val seg = RunSegment().apply {
                    startPosition = point
                }
                segmentStartPoint = seg
            } else {
                val distance = point.distance
                val startDistance = segmentStartPoint?.startPosition?.distance
                if (distance - startDistance!! > AppConfig.thresholds.lapMinDistance) {
                    val toStart = point.distanceTo(context, firstPosition)
                    // Within 10 m of the origin the lap ends at this point, is archived, and the
                    // next lap starts here.
                    if (toStart < 10.0) {
                        segmentStartPoint?.stopPosition = point
                        FormatUtil.finishSegment(segmentStartPoint)
                        archiveSegment(segmentStartPoint!!)
                        segmentStartPoint = RunSegment().apply { startPosition = point }
                    } else if (toStart < AppConfig.thresholds.lapStartCal) {
                        segmentStartPoint?.let { curr ->
                            if (curr.stopPosition.time == 0.0) {
                                curr.stopPosition = point
                                FormatUtil.finishSegment(curr)
                            } else if (toStart < curr.stopPosition.distanceTo(context, firstPosition)) {
                                curr.stopPosition = point
                                FormatUtil.finishSegment(curr)
                            } else {
                                archiveSegment(curr)
                                val last = currentRecord?.lapSegments?.let {
                                    it[it.size - 1]?.stopPosition
                                }
                                segmentStartPoint = RunSegment().apply {
                                    startPosition = last
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the half and full marathon marks once each, interpolating their times within the
     * current kilometre split.
     */
    fun updateMarathonSplits(point: GpsPoint) {
        if (point.distance >= 21092.5) {
            // The half mark is recorded while no marathon split exists. Its time is the last split
            // time plus the time since, scaled to 97.5 m; e.g. a split at 6300 s and a point at
            // 21100 m at 6330 s give 6300 + 30 × 97.5 / 100 = 6329.25 s.
            val isEmpty = currentRecord?.marathonSegments != null && currentRecord!!.marathonSegments!!.isEmpty()
            if (isEmpty) {
                val split = RunSegment().apply {
                    stopPosition = point
                }
                val size = currentRecord?.kilometerSegments?.size ?: 0
                split.time = (point.time - currentRecord!!.kilometerSegments!![size - 1].statistics!!.time) *
                        97.5 / (point.distance - 21000) +
                        currentRecord!!.kilometerSegments?.get(size - 1)?.statistics?.time!!
                currentRecord?.marathonSegments?.add(split)
                currentRecord?.let { RealmStore.saveRun(it) }
            } else if (point.distance >= 42190.0) {
                val countEmpty = currentRecord?.marathonSegments?.size == 1
                if (countEmpty) {
                    val split = RunSegment().apply {
                        stopPosition = point
                    }
                    val size = currentRecord?.kilometerSegments?.size ?: 0
                    split.time = (point.time - currentRecord?.kilometerSegments?.get(size - 1)?.statistics?.time!!) *
                            195.0 / (point.distance - 42000) +
                            currentRecord?.kilometerSegments?.get(size - 1)?.statistics?.time!!
                    currentRecord?.marathonSegments?.add(split)
                    currentRecord?.let { RealmStore.saveRun(it) }
                }
            }
        }
    }

    /**
     * Keeps the maxima for stride, cadence and heart rate, the lowest positive pace, and the
     * altitude range, ignoring altitude 0.
     */
    fun updateExtremes(point: GpsPoint) {
        if (point.pace > 0.0 && point.pace < minPace) minPace = point.pace
        if (point.stride > maxStride) maxStride = point.stride
        if (point.cadence > maxStepRate) maxStepRate = point.cadence
        if (point.heartRate > maxHeartRate) maxHeartRate = point.heartRate
        if (point.altitude != 0.0) {
            if (point.altitude > maxAltitude) maxAltitude = point.altitude
            if (point.altitude < minAltitude) minAltitude = point.altitude
        }
    }

    /**
     * State machine for codes 31 start, 32 pause, 33 resume and 34 stop; every call in this class
     * first sets sportType to the same code.
     */
    fun changeRunState(state: Int) {
        when (state) {
            31 -> {
                running = true
                // The chronometer is rebased so it continues from the last point's time.
                runChronometer.base = SystemClock.elapsedRealtime() - lastPosition.time.toLong() * 1000L
                runChronometer.start()
                if (metronomeEnabled) setMetronome("Play", metronomeSound)
                Logger.warn(logTag, "runStarted:${FormatUtil.formatDate(startTimeMillis, "yyyy-MM-dd HH:mm:ss")}")
                // A stored start time of 0 marks a new run; a restored run keeps its stored start
                // time, so whole time continues.
                if (currentRecord?.startTime == 0.0) {
                    startTimeMillis = System.currentTimeMillis()
                    currentRecord?.startTime = (startTimeMillis / 1000).toDouble()
                } else {
                    startTimeMillis = (currentRecord?.startTime ?: 0).toLong() * 1000L
                    lastPosition?.let { updateStepRate(it) }
                }
                currentRecord?.let { RealmStore.saveRun(it) }
                if (timer == null) timer = Timer()
                // The tick task runs immediately and then every 1000 ms.
                timer!!.schedule(tickTask, 0L, 1000L)
            }
            32 -> {
                running = false
                runChronometer.stop()
                // The pause clock restarts at 0 for each pause, and runSeconds is frozen at its
                // current value.
                pauseChronometer.base = SystemClock.elapsedRealtime()
                pauseChronometer.start()
                runSeconds = ((SystemClock.elapsedRealtime() - runChronometer.base) / 1000)
                if (metronomeEnabled) setMetronome("Stop", metronomeSound)
                // The open segment is closed so no distance is measured across the pause.
                if (currentSegment.positions.isNotEmpty()) {
                    segments.add(currentSegment)
                    currentSegment = Segment2()
                }
                sportTask.audioData?.playPauseVoice()
            }
            33 -> {
                running = true
                autoPaused = false
                // Rebasing to runSeconds keeps the pause out of the running clock.
                runChronometer.base = SystemClock.elapsedRealtime() - runSeconds * 1000
                runChronometer.start()
                // The pause length is added to the last closed segment's pauseTime.
                pauseSeconds = (SystemClock.elapsedRealtime() - pauseChronometer.base).toDouble() / 1000
                if (metronomeEnabled) setMetronome("Play", metronomeSound)
                if (segments.isNotEmpty()) {
                    segments[segments.size - 1].pauseTime = segments[segments.size - 1].pauseTime + pauseSeconds
                }
                // Clearing both fixes makes the first fix after the pause start fresh instead of
                // bridging the gap.
                currentLocation = null
                lastLocation = null
                // A non-empty segment list on the record is replaced by an empty one;
                // finishSegments assigns the tracker's list again at stop.
                currentRecord?.let { record ->
                    if (record.segments.isNotEmpty()) {
                        record.segments = ArrayList()
                    }
                }
                sportTask.audioData?.playResumeVoice()
            }
            // Final stop: stamps the stop time, stops the clocks, timer and metronome, closes the
            // segments, computes statistics and notifies the listener with or without data.
            34 -> {
                running = false
                stopTimeMillis = System.currentTimeMillis()
                currentRecord!!.stopTime = (stopTimeMillis / 1000).toDouble()
                runChronometer.stop()
                pauseChronometer.stop()
                elapsedSeconds = ((stopTimeMillis - startTimeMillis) / 1000).toDouble()
                if (metronomeEnabled) setMetronome("Stop", metronomeSound)
                timer?.cancel()
                // When the open segment is empty, the last pause is charged to the last closed
                // segment; otherwise the open segment carries it.
                if (currentSegment.positions.isEmpty()) {
                    if (segments.isNotEmpty()) {
                        segments[segments.size - 1].pauseTime = segments[segments.size - 1].pauseTime + pauseSeconds
                    }
                } else {
                    currentSegment.pauseTime = pauseSeconds
                    segments.add(currentSegment)
                }
                pauseSeconds = 0.0
                finishSegments()
                // The open lap and the open task section are added only if their stop point has
                // positive distance.
                segmentStartPoint?.let {
                    if ((it.stopPosition?.distance ?: 0.0) > 0.0) {
                        currentRecord?.lapSegments?.add(segmentStartPoint)
                    }
                }
                currentLap?.let {
                    if ((it.stopPosition?.distance ?: 0.0) > 0.0) {
                        currentRecord?.taskSegments?.add(currentLap)
                    }
                }
                FormatUtil.logInfo(
                    "runInfo",
                    "run info not ok ${FormatUtil.formatKm(currentRecord?.statistics?.distance ?: 0.0)}:${currentRecord?.segments?.size ?: 0}"
                )
                // A run counts as having data only with positive distance and at least one
                // segment; otherwise the no-data result and a zero-distance finish voice are used.
                if ((currentRecord?.statistics?.distance ?: 0.0) > 0.0) {
                    val segments = currentRecord?.segments
                    if (!segments.isNullOrEmpty()) {
                        currentRecord?.let { record ->
                            var indoorSum = 0.0
                            var totalSum = 0.0
                            record.runTypes?.let { types ->
                                for ((i, v) in types.withIndex()) {
                                    totalSum += v
                                    // Type codes 1, 3 and 7 are summed separately, only for the
                                    // log line.
                                    if (i == 1 || i == 3 || i == 7) indoorSum += v
                                }
                            }
                            Logger.warn(logTag, "indoorSum:$indoorSum--totalSum:$totalSum")
                            sportTask.audioData?.playFinishVoice(record.statistics.distance, SportTypeMapper.toSportType(record))
                            sportListener?.onRunStopped(RunEvent.RUN_STOP_SUCCESS, currentRecord)
                        }
                        return
                    }
                }
                sportTask.audioData?.playFinishVoice(0.0, 0)
                sportListener?.onRunStopped(RunEvent.RUN_STOP_SUCCESS_ABOUT_NO_DATA, currentRecord)
            }
        }
    }

    /**
     * Code 1 is written into the new record's sportType and the start log.
     */
    override val sportCode: Int
        get() = 1

    /**
     * Shows a notification with distance, formatted duration, current pace and kilometre pace.
     */
    override fun saveRecord(distance: String, duration: Long, pace: String, segmentPace: String) {
        val title = "距离：${distance}公里，用时：${FormatUtil.formatElapsed(duration)}"
        val content = "当前配速：$pace，公里配速：$segmentPace"
        NotificationHelper.show(context, title, content)
    }

    /**
     * Indoor runs report location as disabled, so onLocationUpdate does not store their fixes.
     */
    override fun isLocationEnabled(): Boolean = !indoor
    /**
     * Manual pause: notifies the listener, moves to state 32 and logs the action.
     */
    override fun onSportPaused() {
        sportListener?.onRunPaused(
            RunEvent.RUN_PAUSE_SUCCESS,
            "暂停运动成功"
        )
        sportType = 32
        changeRunState(sportType)
        addOperation("手动暂停运动")
    }

    /**
     * Sound effects play the message directly; speech is requested through TtsFacade, and the
     * returned audio path is logged as an operation.
     */
    override fun playAudio(message: String, useSoundEffect: Boolean) {
        if (useSoundEffect) SoundEffectManager.playSound(message)
        else TtsFacade.requestWithCallback(message) { audioPath ->
            addOperation("$message=$audioPath")
        }
    }

    /**
     * Exists only to supply logTag.
     */
    private object LogTag
}
