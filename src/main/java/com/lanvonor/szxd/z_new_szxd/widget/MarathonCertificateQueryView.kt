/*
 * Renders a certificate image. It downloads a background picture for a CertificateQueryResultBean,
 * fills an inflated layout with the bean's fields over it, and snapshots that layout into a Bitmap
 * for the caller. loadCertificateModel enqueues the download with a CertificateQueryCallback. A
 * successful response is decoded and scaled on a worker thread, and binding plus capture are
 * posted back to the main thread. The companion accessors let the nested callback reach the
 * private binding and snapshot method.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.ApiConfig
import com.lanvonor.szxd.databinding.WidgetMarathonCertificateQueryLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CertificateQueryResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MarathonCertificateQueryView(context: Context) : ConstraintLayout(context) {

    private var binding: WidgetMarathonCertificateQueryLayoutBinding? = null
    private var certificateResult: CertificateQueryResultBean? = null

    companion object {

        fun getBinding(view: MarathonCertificateQueryView)
                : WidgetMarathonCertificateQueryLayoutBinding? {
            return view.binding
        }

        fun captureCanvas(view: MarathonCertificateQueryView)
                : Bitmap? {
            return view.getCurCanvas()
        }

    }

    init {
        // Inflated without a parent, then added to this layout.
        binding = WidgetMarathonCertificateQueryLayoutBinding
            .inflate(LayoutInflater.from(context))

        addView(binding?.root)
    }

    /**
     * Measures the root with an unspecified size so it takes its natural dimensions, then lays it
     * out at that size and reads the drawing cache. The cache goes through Bitmap.createBitmap
     * before it is switched off again, and null is returned when no cache was produced.
     */
    private fun getCurCanvas() : Bitmap? {
        binding?.root?.isDrawingCacheEnabled = true
        binding?.root?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding?.root?.layout(0, 0,
            binding?.root?.measuredWidth ?: 0,
            binding?.root?.measuredHeight ?: 0)
        var bitmap : Bitmap? = binding?.root?.drawingCache
        if (null != bitmap) {
            bitmap = Bitmap.createBitmap(bitmap)
        }
        binding?.root?.isDrawingCacheEnabled = false

        return bitmap
    }

    /**
     * The callback gets null when decoding fails, on network failure or on non-success
     * responses.
     */
    fun loadCertificateModel(certificateQueryResultBean: CertificateQueryResultBean,
                             callback: (bitmap: Bitmap?) -> Unit) {
        certificateResult = certificateQueryResultBean
        // If downloadFile returns null, nothing is enqueued and the callback is never invoked.
        val call = AppModule.instance.service
            .downloadFile(ApiConfig.resolveImageUrl(certificateQueryResultBean.certificateModelUrl))
        call?.enqueue(CertificateQueryCallback(callback, this, certificateQueryResultBean))
    }

    /**
     * Carries the caller's callback, the target view and the bean, so the response can be rendered
     * into that view.
     */
    class CertificateQueryCallback constructor(
        private val callback: (bitmap: Bitmap?) -> Unit,
        private val view: MarathonCertificateQueryView,
        private val bean: CertificateQueryResultBean
    ) : Callback<ResponseBody> {

        companion object {
            /**
             * Must run on the main thread because it writes to views. It shows the audit line only
             * when year is above 0 (null counts as 0), and uses the passed wording only for
             * auditStatus 1. The callback then gets a snapshot of the whole filled layout, not the
             * downloaded picture.
             */
            private fun bindCertificateData(view: MarathonCertificateQueryView,
                                            bgBitmap : Ref.ObjectRef<Bitmap?>,
                                            bean: CertificateQueryResultBean,
                                            callback: (bitmap: Bitmap?) -> Unit) {
                MarathonCertificateQueryView.getBinding(view)?.ivCertificate?.apply {
                    setImageBitmap(bgBitmap.element)
                }

                MarathonCertificateQueryView.getBinding(view)?.tvName?.setText(bean.name)
                MarathonCertificateQueryView.getBinding(view)?.tvNumber?.setText("编号：${bean.certificateNo}")
                MarathonCertificateQueryView.getBinding(view)?.tvDate?.setText(bean.trainEndDate)
                MarathonCertificateQueryView.getBinding(view)?.tvContent?.setText(
                    "\t\t${bean.studyDate}在示例体育机构培训中心举办的${bean.courseTitle}学习，经考核成绩合格，准予结业，特发此证。 ")
                MarathonCertificateQueryView.getBinding(view)?.tvAudit?.apply {
                    visibility = if ((bean.year ?: 0) > 0) View.VISIBLE else View.GONE
                    text = "${bean.year}年度审核${if (bean.auditStatus != 1) "未通过" else "已通过"}"
                }
                callback.invoke(MarathonCertificateQueryView.captureCanvas(view))
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            callback.invoke(null)
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) {
                // Decoding and scaling run on a worker thread, which starts at once.
                thread {
                    // Ref.ObjectRef gives the lambdas below a mutable holder for the decoded
                    // bitmap.
                    val bgBitmap = Ref.ObjectRef<Bitmap?>()
                    bgBitmap.element = BitmapFactory.decodeStream(response.body()?.byteStream())
                    if (null == bgBitmap.element) {
                        // The null result is delivered on the main thread, like the success path.
                        Handler(Looper.getMainLooper())
                            .post {
                                callback.invoke(null)
                            }
                    } else {
                        // Every decoded picture is scaled with filtering to a fixed 750 by 1050,
                        // whatever its source size.
                        bgBitmap.element = Bitmap.createScaledBitmap(bgBitmap.element!!,
                            750,
                            1050,
                            true)
                        Handler(Looper.getMainLooper())
                            .post {
                                bindCertificateData(view, bgBitmap, bean, callback)
                            }
                    }
                }
            } else {
                callback.invoke(null)
            }
        }

    }
}
