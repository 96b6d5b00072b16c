package com.lanvonor.szxd.z_new_szxd.ui.home.bean

import com.synonor.keeprunningsdk.tts.bytedanceTTS.TTSNoise

/**
 * 语音包：音色、试听文字、头像
 */
data class VoicePackageBean(
    val ttSNoise: TTSNoise,
    val introduce: String,
    val url: Int,
    var isPlay: Boolean,
    var isSelect: Boolean
)
