/*
 * Glide target that blurs each loaded bitmap with Blurry and draws the result into the activity's
 * background image view.
 */
package com.synonor.video.activity

import android.graphics.Bitmap
import jp.wasabeef.blurry.Blurry
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BlurBitmapTarget(private val activity: MatchLiveDetailActivity) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // This reads activity.binding, so it expects the binding to exist before the image
        // finishes loading.
        Blurry.with(activity)
            .from(resource)
            .into(activity.binding.ivBg)
    }
}
