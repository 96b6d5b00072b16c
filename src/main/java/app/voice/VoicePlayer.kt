package app.voice

import app.entity.GpsPoint
import app.entity.RunSegment

/**
 * 抽象 VoicePlayer 基类，定义播放器通用接口
 * @param hasAIAsr 是否有 AI 语音识别能力
 * @param play 播放回调
 */
abstract class VoicePlayer(
    hasAIAsr: Boolean,
    play: (message: String, useSoundEffect: Boolean) -> Unit
) {

    /**
     * 准备语音播放
     * @param position 当前进度点
     * @param lastPosition 上一个进度点
     * @param taskDistance 目标距离
     */
    abstract fun prepareVoice(
        runName: String,
        position: GpsPoint,
        lastPosition: GpsPoint?,
        taskDistance: Double,
        taskData: String,
        elapsed: Long,
        marathonSegmentCount: Int
    )

    /**
     * 播放语音
     */
    abstract fun startPlayback(
        kmSegment: RunSegment,
        kmIndex: Int,
        cadence: Double,
        stride: Double,
        position: GpsPoint
    )

    /**
     * 播放指定语音
     */
    abstract fun playTargetVoice(
        type: Int,
        distance: Double? = 0.0,
        targetDistance: Double? = 0.0,
        time: Long? = 0L,
        targetTime: Long? = 0L
    )

    /**
     * 语音事件回调
     * @param lapSegment 目标路段
     */
    abstract fun onVoiceEvent(
        lapSegment: RunSegment,
        lapIndex: Int,
        distanceStyle: String
    )

    /**
     * 继续播报
     */
    abstract fun playResumeVoice()

    /**
     * 开始播报
     */
    abstract fun playStartVoice()

    /**
     * 暂停播报
     */
    abstract fun playPauseVoice()

    /**
     * 运动结束播报
     * @param distance 运动距离
     */
    abstract fun playFinishVoice(distance: Double, sportType: Int)

    /**
     * 特殊时间段播报
     * @param elapsed 已运动时间
     * @param lastPosition 当前进度点
     */
    abstract fun playTimeVoice(elapsed: Long, lastPosition: GpsPoint?)
}
