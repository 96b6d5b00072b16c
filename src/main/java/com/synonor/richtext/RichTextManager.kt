package com.synonor.richtext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorStyle
import com.synonor.richtext.exhibit.a_2
import com.synonor.richtext.exhibit.b_2
import com.synonor.richtext.exhibit.e_2
import com.synonor.richtext.exhibit.f_2
import com.synonor.richtext.exhibit.h5.JSApi
import web.html.HtmlHelper
import helper.PreviewImageEngine
import wj.g_2
import androidx.core.content.ContextCompat

class RichTextManager private constructor() {

    companion object {
        private val instanceLazy: Lazy<RichTextManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RichTextManager() }

        fun getInstance(): RichTextManager = instanceLazy.value
    }

    private var placeholderColor: Int = Color.LTGRAY
    private var placeholderResId: Int = 0
    private var errorResId: Int = 0
    private lateinit var mContext: Context

    fun init(context: Context) {
        this.mContext = context
        e_2.i(context)
    }

    fun getScreenWidth(): Int {
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        return display.width
    }

    fun loadHtmlIntoWebView(context: Context, html: String?, webView: WebView?, textZoom: Int = 100) {
        webView?.let {
            val webSettings = it.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.textZoom = textZoom
            val htmlData = HtmlHelper.wrapHtml(html).toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(htmlData, Base64.DEFAULT)
            Tracker.loadData(it, base64, "text/html; charset=utf-8", "base64")
            it.addJavascriptInterface(JSApi(context), "js")
            it.webViewClient = HtmlWebViewClient(context)

        }
    }

    fun loadRichText(
        context: Context,
        html: String?,
        textView: TextView?,
        imageWidth: Int = getScreenWidth()
    ) {
        e_2.e(rightToEndAlign(html))
            .c(true)
            .b(false)
            .k(Int.MAX_VALUE, Int.MIN_VALUE)
            .e(a_2.all)
            .g(ImageSizeListener(imageWidth))
            .j(object : g_2 {
                override fun c(holder: b_2, config: f_2, textView: TextView): Drawable? {
                    return when {
                        errorResId != 0 -> ContextCompat.getDrawable(context, errorResId)?.apply {
                            setBounds(
                                0,
                                0,
                                imageWidth,
                                (imageWidth.toFloat() / minimumWidth * minimumHeight).toInt()
                            )
                        }
                        else -> ColorDrawable(placeholderColor).apply {
                            setBounds(
                                0,
                                0,
                                imageWidth,
                                (imageWidth.toFloat() / minimumWidth * minimumHeight).toInt()
                            )
                        }
                    }
                }
            })
            .f(object : g_2 {
                override fun c(holder: b_2, config: f_2, textView: TextView): Drawable? {
                    return when {
                        placeholderResId != 0 -> ContextCompat.getDrawable(context, placeholderResId)?.apply {
                            setBounds(
                                0,
                                0,
                                imageWidth,
                                (imageWidth.toFloat() / minimumWidth * minimumHeight).toInt()
                            )
                        }
                        else -> ColorDrawable(placeholderColor).apply {
                            setBounds(
                                0,
                                0,
                                imageWidth,
                                (imageWidth.toFloat() / minimumWidth * minimumHeight).toInt()
                            )
                        }
                    }
                }
            })
            .h { position, event ->
                openPreview4(context, position, event)
            }
            .d(textView)
            .i(textView)
    }

    fun openPreview4(context: Context, position: MutableList<String>?, event: Int) {
        val selectorList = ArrayList<LocalMedia>()
        position?.forEach {
            if (it.isNotEmpty()) {
                val media = LocalMedia()
                media.path = it
                selectorList.add(media)
            }
        }
        PictureSelector.create(context as? Activity)
            .openPreview()
            .setSelectorUIStyle(PictureSelectorStyle())
            .isHidePreviewDownload(false)
            .isPreviewFullScreenMode(true)
            .setImageEngine(PreviewImageEngine.create())
            .setInjectActivityPreviewFragment(PreviewFragmentInjector())
            .startActivityPreview(event, false, selectorList)
    }

    fun rightToEndAlign(html: String?): String {
        var newHtml = ""
        if (html != null) {
            newHtml = html.replace("text-align:right", "text-align:end", false)
        }
        return newHtml
    }
}
