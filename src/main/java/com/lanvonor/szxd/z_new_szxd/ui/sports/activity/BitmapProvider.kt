/*
 * Supplies one fixed, possibly null bitmap each time it is invoked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Bitmap

class BitmapProvider(private val bitmap: Bitmap?) : () -> Bitmap? {

    override fun invoke(): Bitmap? {
        return bitmap
    }
}
