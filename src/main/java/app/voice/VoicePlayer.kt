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
    play: (filePath: String, loop: Boolean) -> Unit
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
        targetSegment: Int,
        distance: Double? = 0.0,
        currentMeterPerMin: Double? = 0.0,
        restTimeMs: Long? = 0L,
        confirmDistance: Long? = 0L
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
     * 暂停语音播放
     */
    abstract fun pausePlayback()

    /**
     * 恢复语音播放
     */
    abstract fun resumePlayback()

    /**
     * 停止播放
     */
    abstract fun stopPlayback()

    /**
     * 更改音量
     * @param distance 运动距离
     */
    abstract fun setVolume(distance: Double, sportType: Int)

    /**
     * 语音进度跳转
     * @param elapsed 已运动时间
     * @param lastPosition 当前进度点
     */
    abstract fun seekVoice(elapsed: Long, lastPosition: GpsPoint?)
}
