/*
 * Glide target that combines a loaded image and a CertificateForVlogBean into one rendered
 * certificate bitmap. On load it sets the image and writes seven bean fields into text views found
 * by ID inside certificateView; a view missing any of those IDs skips that field. It then measures
 * and lays out certificateView off-screen at its natural size. Next it draws the view into a new
 * bitmap and saves it under the certificate type before calling onDone.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvonor.szxd.R
import com.synonor.vlog.bean.CertificateForVlogBean
import com.synonor.vlog.viewmodel.SportForVlogViewModel
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the loaded image in the certificate view, fills in the race data,
 * renders the view to a bitmap and hands it to the vlog view model.
 */
class CertificateViewCapture(
    private val imageView: ImageView,
    private val certificateView: View?,
    private val bean: CertificateForVlogBean,
    private val activity: SportDetailActivity,
    private val onDone: () -> Unit
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)

        certificateView?.findViewById<TextView?>(R.id.tv_name_race)?.text = bean.raceName
        certificateView?.findViewById<TextView?>(R.id.tv_time)?.text = bean.scoreTime
        certificateView?.findViewById<TextView?>(R.id.tv_name_person)?.text = bean.userName
        // A userGender of 1 selects the first label; any other value, including 0, selects the
        // second.
        certificateView?.findViewById<TextView?>(R.id.tv_sex_person)?.text = if (bean.userGender == 1) "男" else "女"
        certificateView?.findViewById<TextView?>(R.id.tv_distance_person)?.text = bean.distanceDesc
        certificateView?.findViewById<TextView?>(R.id.tv_grades_person)?.text = bean.scoreChip
        certificateView?.findViewById<TextView?>(R.id.tv_avg_person)?.text = bean.avgPace

        // UNSPECIFIED specs with size 0 let the view report its own wrap-content size, so the
        // bitmap matches the content rather than the screen.
        certificateView!!.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val w = certificateView.measuredWidth
        val h = certificateView.measuredHeight
        Log.e("Share View w h:", "$w $h")
        val shareBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shareBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        // Layout must run before draw so that child views have positions; the view is placed at
        // the origin with its measured size.
        certificateView.layout(0, 0, w, h)
        certificateView.draw(canvas)

        activity.vlogViewModel.saveBitmap(shareBitmap,SportForVlogViewModel.CERTIFICATE_TYPE)
        onDone()
    }
}
