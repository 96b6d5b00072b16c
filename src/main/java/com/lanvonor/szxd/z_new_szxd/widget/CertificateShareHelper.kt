/*
 * Turns a finished-race certificate into a bitmap without ever showing it on screen.
 * showCertificate inflates the certificate layout with no parent and starts a Glide load of the
 * certificate image. Only when that image arrives does it fill in the text fields and the optional
 * segment list, then it measures, lays out and captures the view through drawViewToBitmap. The
 * bitmap reaches the caller only through the callback, some time later.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import certificate.CertificateAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import com.bumptech.glide.Glide
import app.network.ApiConfig
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

object CertificateShareHelper {

    @JvmStatic
    fun showCertificate(
        context: Context, bean: CertificateBean?, showSegments: Boolean? = true,
        callBack: (Bitmap) -> Unit
    ) {
        // With a null bean nothing is inflated and the callback is never invoked.
        bean?.let { it ->
            val inflate = View.inflate(
                context, R.layout.layout_shm_finish_certificate, null
            )
            //填充数据
            val tvNameRace = inflate.findViewById<TextView>(R.id.tv_name_race)
            val ivCertificate = inflate.findViewById<ImageView>(R.id.iv_certificate)
            val tvTime = inflate.findViewById<TextView>(R.id.tv_time)
            val tvName = inflate.findViewById<TextView>(R.id.tv_name_person)
            val tvSex = inflate.findViewById<TextView>(R.id.tv_sex_person)
            val tvDistance = inflate.findViewById<TextView>(R.id.tv_distance_person)
            val tvGrade = inflate.findViewById<TextView>(R.id.tv_grades_person)
            val tvAvg = inflate.findViewById<TextView>(R.id.tv_avg_person)
            val recyclerView = inflate.findViewById<RecyclerView>(R.id.recycler_view)

            // All binding waits for this image, so the snapshot never shows text without the
            // picture; if the load fails, onResourceReady does not run and the caller gets no
            // callback.
            Glide.with(ivCertificate).asBitmap().load(
                ApiConfig.resolveImageUrl(bean.imgCertificate).toString()
            ).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    ivCertificate.setImageBitmap(resource)

                    tvNameRace?.text = bean.raceName
                    tvTime?.text = bean.scoreTime
                    tvName?.text = bean.userName
                    // Gender codes 1, 2 and 0 map to fixed labels; any other value, null included,
                    // leaves the field blank.
                    tvSex?.text = when (bean.userGender) {
                        1 -> "男"
                        2 -> "女"
                        0 -> "保密"
                        else -> ""
                    }
                    tvDistance?.text = bean.distanceDesc
                    tvGrade?.text = bean.scoreChip
                    tvAvg?.text = bean.avgPace

                    // Only an explicit true fills the list; false or null skip adapter setup, so
                    // the segment area stays empty.
                    if (showSegments == true) {
                        val certificateAdapter = CertificateAdapter()
                        recyclerView?.let {
                            it.adapter = certificateAdapter

                            val layoutManager = LinearLayoutManager(context)

                            it.layoutManager = layoutManager
                        }


                        // This runs even when no RecyclerView was found, in which case the filled
                        // adapter is attached to nothing.
                        certificateAdapter.setList(bean.segments)
                    }


                    // The view was never attached to a window, so it must be measured and laid out
                    // by hand before it can be drawn.
                    val drawViewToBitmap = drawViewToBitmap(inflate)
                    callBack.invoke(drawViewToBitmap)
                }
            })


        }
    }


    /**
     * 将视图绘制到Bitmap上
     *
     * @param view 要绘制的视图
     * @return 绘制好的Bitmap
     */
    private fun drawViewToBitmap(view: View): Bitmap {
        // UNSPECIFIED specs put no limit on the size, so the bitmap takes the content's natural
        // size; content measuring 750 by 1200 px yields a 750 by 1200 bitmap.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Without this layout pass the view keeps zero width and height and has nothing to draw.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

}
