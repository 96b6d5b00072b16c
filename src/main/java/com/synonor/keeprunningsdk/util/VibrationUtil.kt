/*
 * Turns a sound number and a volume into one short one-shot vibration.
 */
package com.synonor.keeprunningsdk.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import app.util.AppContext

/**
 * 节拍器与提醒的短振动
 */
object VibrationUtil {
    @JvmStatic
    fun vibrate(sound: Int, volume: Float) {
        val vibrator = AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // Volume 0.5 gives 127, and every result is kept within 1..255, the range createOneShot
        // accepts.
        val amplitude = (255 * volume).toInt().coerceIn(1, 255)
        // Sound 3 gives 90 ms, and 0 or less counts as 1, so 30 ms.
        vibrator.vibrate(VibrationEffect.createOneShot(30L * sound.coerceAtLeast(1), amplitude))
    }
}
