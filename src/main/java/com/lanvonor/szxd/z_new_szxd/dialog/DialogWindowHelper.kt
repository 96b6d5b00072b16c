/*
 * Writes the display-cutout mode into window layout params. This needs API 28, so callers must
 * check the SDK level first.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Sets how a dialog window lays out around the display cutout.
 */
object DialogWindowHelper {

    @RequiresApi(Build.VERSION_CODES.P)
    fun applyCutoutMode(layoutParams: WindowManager.LayoutParams, mode: Int) {
        // The change takes effect only once these params are given back to the window.
        layoutParams.layoutInDisplayCutoutMode = mode
    }

    @RequiresApi(Build.VERSION_CODES.P)
    fun setAttributesMode(layoutParams: WindowManager.LayoutParams, mode: Int) {
        // Only forwards to applyCutoutMode.
        applyCutoutMode(layoutParams, mode)
    }
}
