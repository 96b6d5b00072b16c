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
     * @param last 当前进度点
     * @param next 下一个进度点
     * @param currentMeterPerMin 当前配速
     */
    abstract fun prepareVoice(
        ossUrl: String,
        last: GpsPoint,
        next: GpsPoint?,
        currentMeterPerMin: Double,
        duration: String,
        restTimeMs: Long,
        index: Int
    )

    /**
     * 播放语音
     */
    abstract fun startPlayback(
        targetSegment: RunSegment,
        targetIndex: Int,
        distance: Double,
        currentMeterPerMin: Double,
        getProgress: GpsPoint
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
     * @param targetSegment 目标路段
     */
    abstract fun onVoiceEvent(
        targetSegment: RunSegment,
        confirmDistance: Int,
        fileName: String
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
     * @param volume 音量
     */
    abstract fun setVolume(volume: Double, duration: Int)

    /**
     * 语音进度跳转
     * @param position 跳转到的位置
     * @param progress 当前进度点
     */
    abstract fun seekVoice(position: Long, progress: GpsPoint?)
}
