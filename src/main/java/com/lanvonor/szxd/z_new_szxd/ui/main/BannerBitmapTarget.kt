/*
 * Glide target that hands each loaded bitmap to MainActivity by storing it in backgroundBitmap.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BannerBitmapTarget(private val activity: MainActivity) : CustomTarget<Bitmap>() {
    /**
     * Clearing the request does nothing here, so backgroundBitmap keeps whatever value it last
     * held.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.backgroundBitmap = resource
    }
}
