package com.synonor.keeprunningsdk.data.model

import app.voice.VoicePlayer

/**
 * 运动任务
 */
data class SportTask(
    var resetState: Boolean = false,
    var runName: String = "",
    var userId: String? = "",
    var taskType: Int = 1,
    var limitDistance: Double = 0.0,
    var taskDistance: Double = 0.0,
    var taskData: String? = null,
    var audioData: VoicePlayer? = null,
)
