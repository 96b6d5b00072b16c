/*
 * Glide target that renders the sport-record template to a bitmap: it sets the loaded image and
 * measures contentView. It then lays out and draws layout into a bitmap of layout's measured size,
 * saves it under the sport-record type and calls onDone.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.synonor.vlog.viewmodel.SportForVlogViewModel
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the loaded image in the template, measures the view at 1080x1512
 * and renders the layout to a bitmap for the vlog view model.
 */
class LayoutCaptureTarget(
    private val imageView: ImageView,
    private val contentView: View,
    private val layout: ConstraintLayout,
    private val activity: SportDetailActivity,
    private val onDone: () -> Unit
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        // The bitmap takes layout's measured size, so layout must be measured by this call, either
        // as contentView or inside it; if it is contentView itself, w is 1080 and h is 1512.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1512, View.MeasureSpec.EXACTLY)
        )
        //输出截图
        val w = layout.measuredWidth
        val h = layout.measuredHeight
        Log.e("Share View w h:", "$w $h")
        val shareBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(shareBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        layout.layout(0, 0, w, h)
        layout.draw(canvas)
        activity.vlogViewModel.saveBitmap(shareBitmap, SportForVlogViewModel.SPORT_RECORD_TYPE)
        onDone()
    }
}
