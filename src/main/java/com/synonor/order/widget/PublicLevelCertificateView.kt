/*
 * Downloads a certificate image for a PublicLevelCertificateResultBean, fills an inflated layout
 * with that image and the bean's text fields, then hands back a bitmap snapshot of the whole
 * layout. loadCertificateImage enqueues the download through OrderApiProvider. On a successful
 * response, a worker thread decodes and scales the image, then posts to the main looper to set the
 * views and call getCurCanvas, whose bitmap goes to the callback. The callback therefore runs on
 * the main thread, and only after a successful response whose body decodes to a bitmap.
 */
package com.synonor.order.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.ApiConfig
import com.synonor.order.bean.PublicLevelCertificateResultBean
import com.synonor.order.databinding.WidgetPublicLevelCertificateLayoutBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.concurrent.thread
import okhttp3.ResponseBody
import order.api.OrderApiProvider

class PublicLevelCertificateView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    private var binding: WidgetPublicLevelCertificateLayoutBinding? = null
    var certificateQueryResultBean: PublicLevelCertificateResultBean? = null

    init {
        // Inflated without a parent and then added as a child, so getCurCanvas can measure and lay
        // out this root on its own.
        binding = WidgetPublicLevelCertificateLayoutBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)
    }

    /**
     * 加载证书图片
     */
    fun loadCertificateImage(
        certificateQueryResultBean: PublicLevelCertificateResultBean,
        callback: (Bitmap?) -> Unit
    ) {
        // Stored before the download starts, so the field holds the latest request even if its
        // image never arrives.
        this.certificateQueryResultBean = certificateQueryResultBean
        OrderApiProvider.apiService
            .downloadFile(ApiConfig.resolveImageUrl(certificateQueryResultBean.certificateUrl))
            ?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // The body stream is read and decoded on a separate thread rather than on
                        // the thread that delivers onResponse.
                        thread {
                            // If the body is missing or does not decode to an image, decodeStream
                            // yields null, the thread ends here and the callback is never invoked.
                            val bitmap =
                                BitmapFactory.decodeStream(response.body()?.byteStream()) ?: return@thread
                            // Always scaled to 750 by 536 pixels, whatever the source aspect
                            // ratio.
                            val bgBitmap = Bitmap.createScaledBitmap(bitmap, 750, 536, true)
                            val handle = Handler(Looper.getMainLooper())
                            handle.post {
                                binding?.ivCertificate?.setImageBitmap(bgBitmap)
                                binding?.tvName?.text = certificateQueryResultBean.userName
                                binding?.tvDate?.text = certificateQueryResultBean.certificateDate
                                // Null bean fields are replaced with empty text, and the part
                                // inside the font tag is shown in the given color.
                                binding?.tvContent?.text =
                                    Html.fromHtml(
                                        "${"\t\t您在"}${certificateQueryResultBean.raceName ?: ""}比赛中的${certificateQueryResultBean.itemName ?: ""}马拉松项目中取得${certificateQueryResultBean.scoreChip ?: ""}的成绩，获得<font color='#E19E59'>中国田径协会${certificateQueryResultBean.certificateAge ?: ""}年龄段${certificateQueryResultBean.certificateStandard ?: ""}</font>, 特此发证，以资鼓励。 "
                                    )
                                // Runs after the image and texts are set in the same posted block,
                                // so the snapshot includes them.
                                callback.invoke(getCurCanvas())
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
    }

    /**
     * Measures the root with UNSPECIFIED in both directions so it takes its content size, not the
     * size this view grants it, then lays it out at that size. It copies the drawing cache before
     * disabling it, so the returned bitmap is independent of the cache. Returns null when there is
     * no binding or the cache is null.
     */
    private fun getCurCanvas(): Bitmap? {
        binding?.root?.isDrawingCacheEnabled = true
        //measure宽高
        binding?.root?.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        //再根据实际的大小，layout布局，这样会让控件显示不完整的内容全部显示出来
        binding?.root?.layout(0, 0, binding?.root?.measuredWidth ?: 0, binding?.root?.measuredHeight ?: 0)

        val bitmap: Bitmap? = binding?.root?.drawingCache?.let { Bitmap.createBitmap(it) }
        binding?.root?.isDrawingCacheEnabled = false

        return bitmap
    }

}
