/*
 * Turns workout events into spoken prompts and hands each one to the playVoice callback together
 * with a boolean next flag. The events are kilometre splits, laps, pause and resume, segment or
 * marathon milestones, elapsed time, start, finish and progress toward a target. Most switches and
 * thresholds are read from AppConfig on every call. The one-shot state (segmentFinished,
 * milestonePlayed and each TargetObject.isPlay) is only ever set to true in this class, so each of
 * those prompts plays at most once per instance.
 */
package sport.voice

import app.callback.Callback2
import app.config.AppConfig
import app.entity.GpsPoint
import app.entity.RunSegment
import app.util.JsonUtils
import app.voice.VoicePlayer
import com.synonor.keeprunningsdk.data.bean.SportSegmentBean
import com.synonor.keeprunningsdk.util.FormatUtil
import app.stats.SportTypeMapper

/**
 * 运动语音播报逻辑
 */
class SportVoicePrompter(
    enabled: Boolean,
    playVoice: Callback2<String, Boolean, Unit>,
    competitionMode: Boolean
) : VoicePlayer(enabled, playVoice) {
    //路段赛完成语音是否已播报
    private var segmentFinished = false

    //马拉松节点语音是否已播报
    private var milestonePlayed = false

    private var enabled = enabled

    //语音播报
    private var playVoice: Callback2<String, Boolean, Unit> = playVoice

    //比赛模式
    private var competitionMode: Boolean = competitionMode

    //里程播报模板
    private var distanceTargets: MutableList<TargetObject> = arrayListOf(
        TargetObject(1.0, 1.1, "恭喜您，您已跑完目标总距离的全程"),
        TargetObject(0.75, 0.80, "您已跑了目标总距离的四分之三"),
        TargetObject(0.5, 0.60, "您已跑了目标总距离的一半"),
        TargetObject(0.25, 0.30, "您已跑了目标总距离的四分之一")
    )

    //时间播报模板
    private var timeTargets: MutableList<TargetObject> = arrayListOf(
        TargetObject(1.0, 1.1, "恭喜您，您已跑完目标总时长"),
        TargetObject(0.75, 0.80, "您已跑了目标总时长的四分之三"),
        TargetObject(0.5, 0.60, "您已跑了目标总时长的一半"),
        TargetObject(0.25, 0.30, "您已跑了目标总时长的四分之一")
    )

    //固定运动时间段播报锻炼建议
    private var timeReminders = mutableListOf(
        SportTimeObject(
            45 * 60L,
            "您已经运动了45分钟请注意补充水分、盐分和能量。"
        ),
        SportTimeObject(
            30 * 60L,
            "您已经运动了超过30分钟，即将开始您的多巴胺时间，请尽情享受吧！"
        ),
        SportTimeObject(
            10 * 60L,
            "您已经运动了10分钟，这一阶段可能会出现身体疲劳点，控制一下呼吸和配速，会让您顺利继续下去的！"
        )
    )

    //马拉松特殊节点播报林程
    private var marathonMilestones = arrayListOf(
        SportDistanceObject(21097.5, "恭喜您，您完成了一次半马，成绩是："),
        SportDistanceObject(42195.0, "恭喜您，您完成了一次全马，成绩是：")
    )

    /**
     * 每公里语音播报
     *
     * @param kmSegment     最新的公里
     * @param index         当前索引
     * @param steps         当前步频
     * @param stride        当前步幅
     * @param position      当前位置
     */
    override fun startPlayback(kmSegment: RunSegment, index: Int, steps: Double, stride: Double, position: GpsPoint) {
        // When the distance switch is off, no kilometre prompt is spoken at all, including the
        // pace, cadence and heart-rate parts.
        if (AppConfig.userProfile.distanceBroadcastSwitch) {
            //公里语音
            var message: String? = null

            // An interval above 1000 speaks only on multiples of it. For example, with 2000, index
            // 2 gives 2000 % 2000 = 0 and speaks, while index 3 gives 3000 % 2000 = 1000 and
            // leaves message null.
            if (AppConfig.userProfile.voiceBroadcastDistance > 1000 && index * 1000 % AppConfig.userProfile.voiceBroadcastDistance == 0) {
                //多公里播报
                message = "${index}公里,用时:${FormatUtil.formatTime(position.time)}最近一公里:${FormatUtil.formatTime(kmSegment.statistics.averagePace)}"
            } else if (AppConfig.userProfile.voiceBroadcastDistance <= 1000) {
                //单次播放
                if (index == 1) {
                    // The first kilometre reports only the elapsed time, with no recent-kilometre
                    // pace.
                    message = "第一公里：用时${FormatUtil.formatTime(position.time)}"
                } else {
                    message = "${index}公里,用时:${FormatUtil.formatTime(position.time)}最近一公里:${FormatUtil.formatTime(kmSegment.statistics.averagePace)}"
                }
            }

            // The average pace is computed from the cumulative distance and time carried by
            // position, not from kmSegment.
            if (message != null && AppConfig.userProfile.isSpeedCadenceEnabled) {
                //平均配速
                val averSpeed = FormatUtil.calcPace(position.distance, position.time)
                message += "，总平均配速：${FormatUtil.formatPace(averSpeed)}"
            }

            // Cadence and stride are appended only inside strict bounds. Steps 180 with stride 120
            // qualifies, but steps of exactly 150 or stride of exactly 250 is dropped.
            if (message != null && AppConfig.userProfile.isSpeedCadenceEnabled && steps > 150 && steps < 250 && stride < 250 && stride > 50) {
                //步频步幅
                message += "步频${FormatUtil.formatNumber(steps)}，步幅${FormatUtil.formatNumber(stride)}"
            }

            // Heart rate is appended only when positive, so a reading of 0 is treated as absent.
            if (message != null && position.heartRate > 0) {
                //心率
                message += "，当前心率：${FormatUtil.formatNumber(position.heartRate)}"
            }

            // Message stays null when the interval is above 1000 and this index is not a multiple
            // of it; nothing plays then.
            if (!message.isNullOrEmpty()) {
                playVoice.invoke(message, false)
            }
        }
    }

    /**
     * 每圈语音播报
     *
     * @param lapSegment    单圈公里
     * @param lapIndex      单圈索引
     * @param distanceStyle 里程样式
     */
    override fun onVoiceEvent(lapSegment: RunSegment, lapIndex: Int, distanceStyle: String) {
        // Laps are announced only when the lap switch is on. Both styles pass next = false.
        if (AppConfig.userProfile.circleBroadcastSwitch) {
            // The mile style converts the lap pace through convertPace before formatting.
            // Other styles format it directly.
            if (distanceStyle == AppConfig.defaultDistanceStyle) {
                playVoice.invoke(
                    message = "你完成了第${lapIndex}圈的跑步,距离:${FormatUtil.formatMileDistance(lapSegment.statistics.distance)}耗时:${FormatUtil.formatTime(lapSegment.statistics.time)}平均配速:${FormatUtil.formatTime(FormatUtil.convertPace(lapSegment.statistics.averagePace))}",
                    next = false
                )
            } else {
                playVoice.invoke(
                    message = "你完成了第${lapIndex}圈的跑步,距离:${FormatUtil.formatDistance(lapSegment.statistics.distance)}耗时:${FormatUtil.formatTime(lapSegment.statistics.time)}平均配速:${FormatUtil.formatTime(lapSegment.statistics.averagePace)}",
                    next = false
                )
            }
        }
    }

    /**
     * 暂停播放
     */
    override fun playPauseVoice() {
        // Pause and resume pass next = true, unlike the progress prompts, which pass false.
        playVoice.invoke(
            message = "运动暂停",
            next = true
        )
    }

    /**
     * 继续播放
     */
    override fun playResumeVoice() {
        playVoice.invoke(
            message = "运动继续",
            next = true
        )
    }

    /**
     * 准备播报路段赛或里程碑赛通知
     *
     * @param itemName   运动名称
     * @param position   当前位置
     * @param startPoint 起点GPS
     * @param distance   路段赛目标里程
     * @param taskData   路段赛任务数据
     * @param time       时间
     * @param index      索引
     */
    override fun prepareVoice(
        itemName: String,
        position: GpsPoint,
        startPoint: GpsPoint?,
        distance: Double,
        taskData: String,
        time: Long,
        index: Int
    ) {
        // The segment branch needs all four conditions: competition mode, the target distance
        // reached, non-empty task data, and no segment prompt yet. Any other case, including one
        // after the segment prompt has played, falls through to the marathon check.
        if (competitionMode && distance <= position.distance && taskData.isNotEmpty() && !segmentFinished) {
            //路段赛
            val segmentBean = JsonUtils.fromJson(taskData, SportSegmentBean::class.java)

            //判断用户是否完成任务
            if ((segmentBean.segmentIndex ?: 0) < (segmentBean.segmentCount ?: 0)) {
                //提醒完成路段赛，那一段的挑战
                playVoice.invoke(
                    message = "您已完成${itemName}，第${(segmentBean.segmentIndex)}段${FormatUtil.formatKm(distance)}公里的挑战，您可以选择休息一会或点击结束后再开启继续挑战！",
                    next = false
                )
            } else {
                playVoice.invoke(
                    message = "您已完成${itemName}，运动结束，记得拉伸哦！",
                    next = false
                )
            }
            // This is set after either message, so the segment branch can run only once. Later
            // calls go to the marathon loop.
            segmentFinished = true
        } else {
            //提醒完成里程碑赛特殊节点
            for (item in marathonMilestones) {
                // The loop stops once a reached milestone matching the index has been spoken.
                if (item.distance <= position.distance) {
                    // Nothing plays when the current distance equals the passed distance, when
                    // time is not positive, or once a milestone has been spoken.
                    if (position.distance != distance && time > 0 && !milestonePlayed) {
                        // The index selects which milestone may play: 0 for the half, 1 for the
                        // full. For example, at 30000 with index 1, the half is reached but its
                        // index does not match, and the full is not reached, so nothing plays.
                        if (item.distance == 21097.5 && index == 0) {
                            playVoice.invoke(
                                message = "${item.message}${FormatUtil.formatTime(time)}",
                                next = false
                            )
                            // Because milestonePlayed is only ever set true here, at most one
                            // marathon message plays per instance.
                            milestonePlayed = true
                            break
                        } else if (item.distance == 42195.0 && index == 1) {
                            playVoice.invoke(
                                message = "${item.message}${FormatUtil.formatTime(time)}",
                                next = false
                            )
                            milestonePlayed = true
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 特殊时间段播报
     *
     * @param time       时间
     * @param startPoint 最近一次更新的位置
     */
    override fun playTimeVoice(time: Long, startPoint: GpsPoint?) {
        // A time of zero or less skips both the reminders and the stale-update check.
        if (time > 0) {
            //提醒时间播报
            if (time > timeReminders[0].time && time % timeReminders[0].time == 0L) {
                //每45分钟提醒一次
                val message = "您已经运动了${FormatUtil.formatTime(time)}请注意补充水分、盐分和能量。"
                // At exact multiples above the first reminder time, the elapsed time is spoken.
                // For example, time 5400 is greater than 2700 and divides by it evenly. Time 2700
                // itself is not greater, so it falls to the list and plays the 45-minute item.
                playVoice.invoke(message, false)
            } else {
                for (item in timeReminders) {
                    // Matching is by exact equality, so a reminder plays only if this method is
                    // called with exactly that time value.
                    if (item.time == time) {
                        //达到目标时间点
                        playVoice.invoke(item.message, false)
                        break
                    }
                }
            }
            //判断GPS信号
            if (startPoint != null) {
                // Time elapsed since startPoint must exceed longWaitTime, and the warning repeats
                // only on times divisible by 60. For example, with time 600, startPoint.time 400
                // and a threshold of 120, 200 > 120 and 600 % 60 == 0, so it speaks.
                if (time - startPoint.time > AppConfig.thresholds.longWaitTime && time.toInt() % 60 == 0) {
                    playVoice.invoke("已经太久没有获得运动更新信息，请检查软件，或者结束跑步", false)
                }
            }
        }
    }

    /**
     * 开始播报
     */
    override fun playStartVoice() {
        // Only the wording depends on competition mode; both start prompts pass next = true.
        if (competitionMode) {
            playVoice.invoke(
                message = "比赛开始了",
                next = true
            )
        } else {
            playVoice.invoke(
                message = "运动开始了",
                next = true
            )
        }
    }

    /**
     * 运动结束播报
     *
     * @param distance  总里程
     * @param sportType 运动类型
     */
    override fun playFinishVoice(distance: Double, sportType: Int) {
        // A distance of zero or less counts as an invalid workout, and that message is sent with
        // next = true.
        if (distance > 0) {
            val typeTitle = SportTypeMapper.getSportTypeName(sportType)

            // A type name equal to "其他" gets the generic closing line instead of the type-specific
            // one.
            if (typeTitle != "其他") {
                // isRun takes a Double, so the type is converted. Running types get an added
                // stretching reminder.
                if (FormatUtil.isRun(sportType.toDouble())) {
                    playVoice.invoke(
                        message = "恭喜您，${typeTitle}结束。请注意跑后拉伸！",
                        next = false
                    )
                } else {
                    playVoice.invoke(
                        message = "恭喜您，${typeTitle}结束。",
                        next = false
                    )
                }
            } else {
                playVoice.invoke(
                    message = "恭喜您运动结束，但我没看懂您的运动模式欧。",
                    next = false
                )
            }
        } else {
            playVoice.invoke(
                message = "无效运动已结束",
                next = true
            )
        }
    }

    /**
     * 目标里程或时间播报
     *
     * @param type            类型（1：里程，2：时间）
     * @param distance        里程
     * @param lineDistance    目标里程
     * @param time            时间
     * @param lineTime        目标时间
     */
    override fun playTargetVoice(
        type: Int,
        distance: Double?,
        lineDistance: Double?,
        time: Long?,
        lineTime: Long?
    ) {
        // Type 1 uses distance and type 2 uses time. Any other type, or a null value for the
        // chosen pair, does nothing.
        if (type == 1 && distance != null && lineDistance != null) {
            //根据里程播报
            if (distance > 0 && lineDistance > 0) {
                // Windows are checked from 1.0 down to 0.25 and do not overlap, so at most one
                // entry matches. For example, with lineDistance 10000 and distance 5300, the 0.5
                // window [5000, 6000) matches. A distance of 6500 lies between windows and plays
                // nothing, and a window skipped between calls is never spoken.
                val targetObject = distanceTargets.find { targetObject ->
                    distance >= (lineDistance * targetObject.scale) && distance < (lineDistance * targetObject.maxScale) && !targetObject.isPlay
                }
                targetObject?.let {
                    // Marking the entry before speaking keeps later calls inside the same window
                    // from repeating it. The flag is only ever set true in this class.
                    targetObject.isPlay = true
                    playVoice.invoke(targetObject.message, false)
                }
            }
        } else if (type == 2 && time != null && lineTime != null) {
            //根据时间播报
            if (time > 0 && lineTime > 0) {
                // The time windows work the same way, with the Long values scaled by the Double
                // factors. For example, with lineTime 3600 and time 2800, the 0.75 window [2700,
                // 2880) matches.
                val targetObject = timeTargets.find { targetObject ->
                    time >= (lineTime * targetObject.scale) && time < (lineTime * targetObject.maxScale) && !targetObject.isPlay
                }
                targetObject?.let {
                    targetObject.isPlay = true
                    // Target prompts are sent with next = false, like the kilometre and lap
                    // prompts.
                    playVoice.invoke(targetObject.message, false)
                }
            }
        }
    }

    //语音模板
    data class TargetObject(
        val scale: Double,
        val maxScale: Double,
        val message: String,
        var isPlay: Boolean = false
    )

    //指定时间播报
    data class SportTimeObject(
        var time: Long,
        var message: String
    )

    //指定里程播报
    data class SportDistanceObject(
        var distance: Double,
        var message: String
    )
}
