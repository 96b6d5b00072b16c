/*
 * Enumerates the selectable voices, each wrapping one fixed Noise read through info.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import androidx.annotation.Keep

    @Keep
enum class TTSNoise(val info:Noise) {


    /**
     * Entries down to ChongqingGuy share the voice value other and leave style empty.
     */
    GeneralGirl(Noise("经典女声", "other","BV001_streaming")),
    GeneralMan(Noise("经典男声", "other","BV002_streaming")),


    SalesGirl(Noise("活力女声","other","BV005_streaming")),
    SalesMan(Noise("活力男声","other","BV056_streaming")),


    ChongqingGuy( Noise("重庆小伙","other","BV019_streaming")),

    /**
     * Only these two entries set their own voice and a style.
     */
    PoliteYoung(Noise("绅士男声","BV102Narrator", "BV102_streaming","sad")),
    GentleLady(Noise("温柔女声","BV104Narrator","BV104_streaming","hate")),
}
