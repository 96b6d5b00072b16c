package com.lanvonor.szxd.z_new_szxd.ui.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import l4.BitmapTarget
import m4.BitmapTransition

/**
 * Loaded bitmap goes to the activity's home image; clearing the load changes nothing.
 */
class AvatarBitmapTarget(private val activity: MainActivity) : BitmapTarget<Bitmap>() {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: BitmapTransition<in Bitmap>?) {
        activity.setHomeBitmap(resource)
    }
}
