/*
 * Bundles a voice's display name, voice, voice type and optional style into read-only fields.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import androidx.annotation.Keep

@Keep
class Noise(
    name:String,
    voice:String,
    voiceType:String,
    style:String = ""
)
{
    val mName = name
    val mVoice = voice
    val mVoiceType = voiceType
    val mVoiceStyle = style

}
