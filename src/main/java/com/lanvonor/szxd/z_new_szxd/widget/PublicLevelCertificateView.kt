/*
 * Downloads a level-certificate background image, fills the certificate layout with that image and
 * the result bean's fields, and returns a bitmap snapshot of the finished layout. loadCertificate
 * starts an asynchronous Retrofit download, decodes and scales the body on a worker thread, then
 * posts to the main looper to set the image and texts before capturing the layout with
 * getCurCanvas. The callback is reached only on that success path. An unsuccessful response, a
 * null call, a decode that yields null, or onFailure all end without calling it.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvonor.szxd.databinding.WidgetPublicLevelCertificateLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.PublicLevelCertificateResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import app.network.ApiConfig
import kotlin.concurrent.thread
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PublicLevelCertificateView : ConstraintLayout {
    /**
     * Holds the bean from the latest loadCertificate call; it is assigned before the download
     * starts.
     */
    var certificateQueryResultBean: PublicLevelCertificateResultBean? = null
    private var binding: WidgetPublicLevelCertificateLayoutBinding? = null

    constructor(context: Context) : super(context) {
        binding = WidgetPublicLevelCertificateLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        addView(binding?.root)
    }

    /**
     * Same off-screen snapshot steps: unspecified measure, layout at natural size, bitmap taken
     * from the drawing cache before the cache is disabled.
     */
    private fun getCurCanvas(): Bitmap? {
        binding?.root?.isDrawingCacheEnabled = true
        binding?.root?.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        binding?.root?.layout(
            0, 0, binding?.root?.measuredWidth ?: 0, binding?.root?.measuredHeight ?: 0
        )
        val canvas = binding?.root?.drawingCache?.let { Bitmap.createBitmap(it) }
        binding?.root?.isDrawingCacheEnabled = false
        return canvas
    }

    /**
     * 加载证书图片
     */
    fun loadCertificate(
        certificateQueryResultBean: PublicLevelCertificateResultBean,
        callback: (Bitmap?) -> Unit
    ) {
        this.certificateQueryResultBean = certificateQueryResultBean
        AppModule.service.downloadFile(
            ApiConfig.resolveImageUrl(certificateQueryResultBean.certificateUrl)
        )
            ?.enqueue(
                object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) {
                            // Decoding and scaling run on a new thread. The view updates are then
                            // posted back to the main looper, because views must be changed on the
                            // UI thread.
                            thread {
                                // 使用BitmapFactory解码图片
                                var bitmap = BitmapFactory.decodeStream(response.body()?.byteStream())
                                // 调整Bitmap大小为 750x536
                                val bgBitmap = Bitmap.createScaledBitmap(bitmap ?: return@thread, 750, 536, true)
                                Handler(Looper.getMainLooper())
                                    .post {
                                        // 设置证书图片与文字
                                        val spaceStr = "\t\t"
                                        binding?.ivCertificate?.setImageBitmap(bgBitmap)
                                        binding?.tvName?.text = (certificateQueryResultBean.userName)
                                        binding?.tvDate?.text = (certificateQueryResultBean.certificateDate)
                                        // Null bean fields become empty strings. The font tag
                                        // colours the awarded age-group standard once the string
                                        // passes through Html.fromHtml.
                                        val contentHtmlStr: String = spaceStr +
                                                "您在" + (certificateQueryResultBean.raceName ?: "") + "比赛中" +
                                                "的" + (certificateQueryResultBean.itemName ?: "") + "项目中取得" +
                                                (certificateQueryResultBean.scoreChip ?: "") +
                                                "的成绩，" +
                                                "获得<font color='#E19E59'>中国田径协会${certificateQueryResultBean.certificateAge ?: ""}年龄段${certificateQueryResultBean.certificateStandard ?: ""}</font>，" +
                                                "特此发证，以资鼓励。 "
                                        binding?.tvContent?.text = (Html.fromHtml(contentHtmlStr))

                                        // The snapshot is taken in the same posted block, after
                                        // the image and all texts are set, so it includes them.
                                        callback(getCurCanvas())
                                    }
                            }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
    }
}
