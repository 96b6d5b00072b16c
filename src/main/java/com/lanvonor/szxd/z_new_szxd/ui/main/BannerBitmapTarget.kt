package com.lanvonor.szxd.z_new_szxd.ui.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import l4.BitmapTarget
import m4.BitmapTransition

/**
 * Loaded bitmap becomes the activity's background; clearing the load leaves the current image
 * unchanged.
 */
class BannerBitmapTarget(private val activity: MainActivity) : BitmapTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: BitmapTransition<in Bitmap>?) {
        activity.setBackgroundBitmap(resource)
    }
}
