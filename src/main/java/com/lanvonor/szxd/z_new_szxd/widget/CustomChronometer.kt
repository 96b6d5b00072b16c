/*
 * Chronometer whose startTiming and stopTiming just call the platform start and stop, so the shown
 * time counts from base.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer

/**
 * 计时文字：暂停时长等，从 base 起计
 */
class CustomChronometer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Chronometer(context, attrs) {

    fun startTiming() {
        start()
    }

    fun stopTiming() {
        stop()
    }
}
