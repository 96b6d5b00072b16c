/*
 * Renders a finish certificate to a Bitmap without showing it. A certificate layout is inflated
 * but never attached to a window, and its background is loaded with Glide. Once the image arrives,
 * the race and runner fields and the optional segment list are filled in. The view is then
 * measured, laid out and captured, and the bitmap is passed to the callback. The callback fires
 * only after the background loads.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.FinishCertificateAdapter
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import app.network.ApiConfig

object ImageCertificateHelper {
    /**
     * 根据证书信息生成完赛证书图片，通过callBack返回
     */
    fun generateCertificate(
        context: Context,
        bgUrl: String?,
        bean: CertificateBean?,
        showSegments: Boolean? = false,
        callBack: (Bitmap) -> Unit
    ) {
        // With a null bean nothing is inflated and callBack is never called.
        if (null != bean) {
            val finishCertificateView = View.inflate(context, R.layout.layout_finish_certificate, null)
            val flBg = finishCertificateView.findViewById<ImageView>(R.id.fl_bg)
            // The URL goes through ApiConfig.resolveImageUrl first; if the load fails,
            // onResourceReady is not reached and the caller receives no bitmap.
            Glide.with(flBg)
                .asBitmap()
                .load(ApiConfig.resolveImageUrl(bgUrl))
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // The fields are filled here, after the background is set, so the captured
                        // bitmap holds both the image and the text.
                        flBg.setImageBitmap(bitmap)
                        finishCertificateView?.findViewById<TextView>(R.id.tv_name_race)?.text = bean.raceName
                        finishCertificateView?.findViewById<TextView>(R.id.tv_time)?.text = bean.scoreTime
                        finishCertificateView?.findViewById<TextView>(R.id.tv_name_person)?.text = bean.userName
                        // Any userGender other than 1, including null, shows "女".
                        finishCertificateView?.findViewById<TextView>(R.id.tv_sex_person)?.text =
                            if (1 == bean.userGender) "男" else "女"
                        finishCertificateView?.findViewById<TextView>(R.id.tv_distance_person)?.text =
                            bean.distanceDesc
                        finishCertificateView?.findViewById<TextView>(R.id.tv_grades_person)?.text = bean.scoreChip
                        finishCertificateView?.findViewById<TextView>(R.id.tv_avg_person)?.text = bean.avgPace

                        // showSegments is nullable; null and false both leave the list unset.
                        if (showSegments == true) {
                            //这里是列表
                            val finishCertificateAdapter =
                                FinishCertificateAdapter()
                            finishCertificateView?.findViewById<RecyclerView>(R.id.recycler_view)?.apply {
                                adapter = finishCertificateAdapter
                                layoutManager = LinearLayoutManager(context)
                            }
                            finishCertificateAdapter.setList(bean.segments)
                        }
                        // The capture runs synchronously after every field is set, so the bitmap
                        // reflects the fully populated view.
                        callBack.invoke(drawViewToBitmap(finishCertificateView))
                    }
                })
        }
    }

    /**
     * View转图片
     */
    private fun drawViewToBitmap(view: View): Bitmap {
        // UNSPECIFIED lets each dimension take whatever size the layout asks for, so the bitmap
        // matches the content rather than the screen.
        val specWidth =
            View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED)
        val specHeight =
            View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED)
        view.measure(specWidth, specHeight)
        // The view is placed at the origin with its measured size; without this layout pass it has
        // no bounds to draw into.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }
}
