/*
 * Turns run progress into spoken prompts, passing each finished sentence to the injected playVoice
 * callback. The overrides of VoicePlayer cover per-kilometre splits, laps, pause, resume, start,
 * finish, time milestones, race-segment completion and fractions of a distance or time goal. Most
 * messages read live settings from AppConfig.userProfile. The fields kmTargets, timeTargets and
 * finished hold state across calls, so a given goal message or race-end message is spoken at most
 * once per instance.
 */
package sport.voice

import app.entity.GpsPoint
import app.entity.RunSegment
import app.util.JsonUtils
import app.voice.VoicePlayer
import com.synonor.keeprunningsdk.data.bean.SportSegmentBean
import com.synonor.keeprunningsdk.util.FormatUtil
import app.config.AppConfig
import app.run.RunUtils
import app.stats.SportTypeMapper

class SportVoiceReminder(
    private val voiceEnabled: Boolean,
    private val playVoice: (String, Boolean) -> Unit,
    private val raceMode: Boolean,
) : VoicePlayer(voiceEnabled, playVoice) {

    /**
     * Each TargetObject speaks once when progress lands in the half-open window [target*scale,
     * target*maxScale); the four windows do not overlap, and isPlay is never cleared here.
     */
    private var kmTargets = listOf(
        TargetObject(1.0, 1.1, "恭喜您，您已完成目标总距离的全程"),
        TargetObject(0.75, 0.8, "您已完成了目标总距离的四分之三"),
        TargetObject(0.5, 0.6, "您已完成了目标总距离的一半"),
        TargetObject(0.25, 0.3, "您已完成了目标总距离的四分之一")
    )

    private var timeTargets = listOf(
        TargetObject(1.0, 1.1, "恭喜您，您已完成目标总时长的全程"),
        TargetObject(0.75, 0.8, "您已完成了目标总时长的四分之三"),
        TargetObject(0.5, 0.6, "您已完成了目标总时长的一半"),
        TargetObject(0.25, 0.3, "您已完成了目标总时长的四分之一")
    )

    /**
     * playTimeVoice reads element 0 as the repeat interval, so the 2700 entry must stay first. The
     * values 2700, 1800 and 600 match the 45, 30 and 10 minutes in their messages, so elapsed is
     * treated as seconds.
     */
    private var timeReminders = listOf(
        SportTimeObject(
            2700L, "您已经运动了45分钟请注意补充水分、盐分和能量。"
        ),
        SportTimeObject(
            1800L, "您已经运动了超过30分钟，即将开始您的多巴胺时间，请尽情享受吧！"
        ),
        SportTimeObject(
            600L,
            "您已经运动了10分钟，这一阶段可能会出现身体疲劳点，控制一下呼吸和配速，会让您顺利继续下去的！"
        )
    )

    /**
     * Empty, so the milestone lookup in prepareVoice finds nothing unless this list is filled.
     */
    private var distanceReminders = emptyList<SportDistanceObject>()

    /**
     * Set after the race-end message so that message is spoken only once.
     */
    private var finished: Boolean = false

    override fun startPlayback(
        kmSegment: RunSegment,
        kmIndex: Int,
        cadence: Double,
        stride: Double,
        position: GpsPoint
    ) {
        if (AppConfig.userProfile.distanceBroadcastSwitch) {
            var message: String? = null
            // When the interval is over 1000 m, only kilometres that divide into it are spoken: at
            // 2000, kmIndex 2 gives 2000 % 2000 = 0 and speaks, while kmIndex 3 gives 1000 and
            // stays silent.
            if (AppConfig.userProfile.voiceBroadcastDistance > 1000) {
                if (kmIndex * 1000 % AppConfig.userProfile.voiceBroadcastDistance == 0) {
                    message =
                        "$kmIndex" + "公里," + "用时:" + FormatUtil.formatTime(position.time) + "最近一公里:" + FormatUtil.formatTime(
                            kmSegment.statistics.averagePace
                        )
                }
            } else {
                // At 1000 m or less every kilometre is spoken, and the first one gives only the
                // elapsed time.
                message = if (kmIndex == 1) {
                    "第一公里：用时${FormatUtil.formatTime(position.time)}"
                } else {
                    "$kmIndex" + "公里," + "用时:" + FormatUtil.formatTime(position.time) + "最近一公里:" + FormatUtil.formatTime(
                        kmSegment.statistics.averagePace
                    )
                }
            }
            // The speed and heart-rate parts are only appended to a split that is being spoken, so
            // they never make up a message alone.
            if (message != null && AppConfig.userProfile.isSpeedCadenceEnabled) {
                val summarySpeed = RunUtils.formatOneDecimal(
                    RunUtils.calcSpeedKmh(
                        1000.0, position.pace
                    )
                )
                message += "，总平均时速：$summarySpeed"
            }
            if (message != null && position.heartRate > 0) {
                val hr = FormatUtil.formatNumber(position.heartRate)
                message += "，当前心率：$hr"
            }
            if (!message.isNullOrEmpty()) {
                playVoice.invoke(message, false)
            }
        }
    }


    override fun onVoiceEvent(lapSegment: RunSegment, lapIndex: Int, distanceStyle: String) {
        if (AppConfig.userProfile.circleBroadcastSwitch) {
            val lapMsg: String
            if (distanceStyle == AppConfig.defaultDistanceStyle) {
                lapMsg =
                    "你完成了第" + lapIndex + "圈的骑行," + "距离:" + FormatUtil.formatMileDistance(
                        lapSegment.statistics.distance
                    ) + "耗时:" + FormatUtil.formatTime(
                        lapSegment.statistics.time
                    ) + "平均时速:" + RunUtils.formatOneDecimal(
                        RunUtils.calcSpeedKmh(
                            1000.0, lapSegment.statistics.averagePace
                        )
                    )
            } else {
                lapMsg =
                    "你完成了第" + lapIndex + "圈的骑行," + "距离:" + FormatUtil.formatDistance(
                        lapSegment.statistics.distance
                    ) + "耗时:" + FormatUtil.formatTime(
                        lapSegment.statistics.time
                    ) + "平均时速:" + RunUtils.formatOneDecimal(
                        RunUtils.calcSpeedKmh(
                            1000.0, lapSegment.statistics.averagePace
                        )
                    )
            }
            playVoice.invoke(lapMsg, false)
        }
    }

    /**
     * These texts are paired with their method names as written; playPauseVoice speaks the pause
     * text.
     */
    override fun playPauseVoice() {
        playVoice.invoke("运动暂停", true)
    }

    /**
     * playResumeVoice speaks the resume text.
     */
    override fun playResumeVoice() {
        playVoice.invoke("运动继续", true)
    }

    override fun prepareVoice(
        itemName: String,
        position: GpsPoint,
        lastPosition: GpsPoint?,
        distance: Double,
        taskData: String,
        elapsed: Long,
        raceIndex: Int
    ) {
        // The race branch needs race mode, a reached segment distance, non-empty task JSON and no
        // earlier end message; it returns early, so milestone reminders are skipped on that call.
        if (raceMode && distance <= position.distance && taskData.isNotEmpty() && !finished) {
            val data = JsonUtils.fromJson(
                taskData, SportSegmentBean::class.java
            )
            // A null index or count counts as 0, so missing fields fall to the final "finished"
            // message.
            if ((data.segmentIndex ?: 0) < (data.segmentCount ?: 0)) {
                playVoice.invoke(
                    "您已完成${itemName}，第${data.segmentIndex}段${
                        FormatUtil.formatKm(
                            distance
                        )
                    }公里的挑战，您可以选择休息一会或点击结束后再开启继续挑战！",
                    false
                )
            } else {
                playVoice.invoke(
                    "您已完成${itemName}，运动结束，记得拉伸哦！",
                    false
                )
            }
            finished = true
            return
        }

        // 公里时间
        distanceReminders.firstOrNull { it.distance <= position.distance }?.let {
            // Half and full marathon milestones are spoken only when raceIndex is 0 or 1
            // respectively, and only with positive elapsed time.
            if (position.distance != distance && elapsed > 0) {
                // 半程马拉松 / 全程马拉松
                if (it.distance == 21097.5) {
                    if (raceIndex == 0) {
                        playVoice.invoke(it.message + FormatUtil.formatTime(elapsed), false)
                    }
                } else if (it.distance == 42195.0) {
                    if (raceIndex == 1) {
                        playVoice.invoke(it.message + FormatUtil.formatTime(elapsed), false)
                    }
                }
            }
        }

    }

    override fun playTimeVoice(elapsed: Long, lastPosition: GpsPoint?) {
        if (elapsed > 0) {
            // 超过45分钟后每45分钟提醒一次
            if (elapsed > timeReminders[0].time && elapsed % timeReminders[0].time == 0L) {
                playVoice.invoke(
                    "您已经运动了${FormatUtil.formatTime(elapsed)}" + "请注意补充水分、盐分和能量。",
                    false
                )
            } else {
                // Exact equality means a reminder is spoken only if playTimeVoice is called with that
                // precise elapsed value; a skipped second skips the reminder.
                timeReminders.find { it.time == elapsed }?.let {
                    playVoice.invoke(it.message, false)
                }
            }
            if (lastPosition != null) {
                // The stale-update warning needs the gap since the last point to exceed
                // longWaitTime, and it repeats only on whole minutes of elapsed time.
                if (elapsed - lastPosition.time > AppConfig.thresholds.longWaitTime
                    && elapsed.toInt() % 60 == 0
                ) {
                    playVoice.invoke(
                        "已经太久没有获得运动更新信息，请检查软件，或者结束跑步", false
                    )
                }
            }
        }
    }

    override fun playStartVoice() {
        if (raceMode) {
            playVoice.invoke("比赛开始了", true)
        } else {
            playVoice.invoke("运动开始了", true)
        }
    }

    override fun playFinishVoice(
        totalDistance: Double,
        sportType: Int
    ) {
        // A zero or negative distance is reported as an invalid session, whatever the sport type.
        if (totalDistance > 0) {
            val sportName = SportTypeMapper.getSportTypeName(sportType)
            // Compares against the literal name the mapper returns for unknown types, in which
            // case a generic end message is spoken.
            if (sportName == "其他") {
                playVoice.invoke("恭喜您运动结束，但我没看懂您的运动模式欧。", false)
            } else {
                // 播放语音提示
                if (FormatUtil.isRun(sportType.toDouble())) {
                    playVoice.invoke(
                        "恭喜您，" + sportName + "结束。请注意跑后拉伸！", false
                    )
                } else {
                    playVoice.invoke("恭喜您，" + sportName + "结束。", false)
                }
            }
        } else {
            playVoice.invoke("无效运动已结束", true)
        }
    }

    override fun playTargetVoice(
        type: Int,
        distance: Double?,
        targetDistance: Double?,
        time: Long?,
        targetTime: Long?
    ) {
        // Type 1 compares distance and type 2 compares time; other types, null values and
        // non-positive values speak nothing. For example, with a 10000 m goal and 5200 m covered,
        // only the 0.5 window [5000, 6000) matches.
        if (type == 1) {
            if (targetDistance != null && distance != null) {
                if (distance <= 0 || targetDistance <= 0) return
                kmTargets.firstOrNull { (distance >= targetDistance * it.scale && distance < targetDistance * it.maxScale) && !it.isPlay }
                    ?.let { o ->
                        o.isPlay = true
                        playVoice.invoke(o.message, false)
                    }
            }
        } else if (type == 2) {
            if (targetTime != null && time != null) {
                if (time <= 0 || targetTime <= 0) return
                timeTargets.firstOrNull { (time >= targetTime * it.scale && time < targetTime * it.maxScale) && !it.isPlay }
                    ?.let { o ->
                        o.isPlay = true
                        playVoice.invoke(o.message, false)
                    }
            }
        }
    }

    /**
     * An entry of distanceReminders; prepareVoice matches its distance exactly against the
     * marathon lengths, in metres.
     */
    data class SportDistanceObject(var distance: Double = 0.0, var message: String = "")

    data class SportTimeObject(var time: Long, var message: String)

    /**
     * scale is the inclusive lower bound and maxScale the exclusive upper bound, both as fractions
     * of the goal.
     */
    data class TargetObject(
        val scale: Double,
        val maxScale: Double,
        val message: String,
        var isPlay: Boolean = false
    )
}
