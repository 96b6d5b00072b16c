/*
 * Glide target that passes a loaded bitmap unchanged to the activity's vlog view model as the
 * certificate image, then runs the completion callback.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.synonor.vlog.viewmodel.SportForVlogViewModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(
    private val activity: SportDetailActivity,
    private val onDone: () -> Unit
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.vlogViewModel.saveBitmap(resource,SportForVlogViewModel.CERTIFICATE_TYPE)
        // onDone runs only after saveBitmap returns, so the next step starts once the image has
        // been handed over.
        onDone()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
