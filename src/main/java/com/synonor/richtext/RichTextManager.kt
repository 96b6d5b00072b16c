/*
 * Holds one shared instance that renders HTML either into a WebView or, through the RichText
 * library, into a TextView, and opens tapped images in a full-screen PictureSelector preview. init
 * must run first: it stores the context that getScreenWidth reads, and getScreenWidth is the
 * default image width for loadRichText. Before HTML is shown in a TextView, rightToEndAlign
 * rewrites right alignment and ImageSizeListener caps images at the target width. Placeholder and
 * error drawables are sized to that same width.
 */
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
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichTextConfig
import com.synonor.richtext.exhibit.h5.JSApi
import web.html.HtmlHelper
import helper.PreviewImageEngine
import com.zzhoujay.richtext.callback.DrawableGetter
import androidx.core.content.ContextCompat

class RichTextManager private constructor() {

    companion object {
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance build a single instance.
         */
        private val instanceLazy: Lazy<RichTextManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RichTextManager() }

        fun getInstance(): RichTextManager = instanceLazy.value
    }

    /**
     * A resource id of 0 means there is no drawable resource, so the placeholder and error getters
     * fall back to a plain placeholderColor drawable.
     */
    private var placeholderColor: Int = Color.LTGRAY
    private var placeholderResId: Int = 0
    private var errorResId: Int = 0
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    fun init(context: Context) {
        this.mContext = context
        RichText.initCacheDir(context)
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
            // The wrapped page is passed as base64 of its UTF-8 bytes, so non-ASCII text and
            // characters such as # and % reach the WebView unchanged.
            val htmlData = HtmlHelper.wrapHtml(html).toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(htmlData, Base64.DEFAULT)
            Tracker.loadData(it, base64, "text/html; charset=utf-8", "base64")
            // Page scripts reach JSApi through the global name js.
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
        RichText.from(rightToEndAlign(html))
            .autoFix(true)
            .autoPlay(false)
            .size(Int.MAX_VALUE, Int.MIN_VALUE)
            .cache(CacheType.all)
            .fix(ImageSizeListener(imageWidth))
            .errorImage(object : DrawableGetter {
                override fun getDrawable(holder: ImageHolder, config: RichTextConfig, textView: TextView): Drawable? {
                    return when {
                        // The height is scaled from the drawable's minimum size so that it keeps
                        // its aspect ratio at imageWidth; for example, imageWidth 1080 with a
                        // 200×100 drawable gives bounds of 1080×540.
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
            .placeHolder(object : DrawableGetter {
                override fun getDrawable(holder: ImageHolder, config: RichTextConfig, textView: TextView): Drawable? {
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
            .imageClick { imageUrls, position ->
                openPreview(context, imageUrls, position)
            }
            .bind(textView)
            .into(textView)
    }

    /**
     * Empty URLs are skipped and position is passed on unchanged, so position indexes the filtered
     * list rather than imageUrls; a null list opens the preview with no items.
     */
    fun openPreview(context: Context, imageUrls: MutableList<String>?, position: Int) {
        val selectorList = ArrayList<LocalMedia>()
        imageUrls?.forEach {
            if (it.isNotEmpty()) {
                val media = LocalMedia()
                media.path = it
                selectorList.add(media)
            }
        }
        // as? gives null instead of throwing when context is not an Activity; the preview screen
        // gets RichTextPreviewFragment through PreviewFragmentInjector.
        PictureSelector.create(context as? Activity)
            .openPreview()
            .setSelectorUIStyle(PictureSelectorStyle())
            .isHidePreviewDownload(false)
            .isPreviewFullScreenMode(true)
            .setImageEngine(PreviewImageEngine.create())
            .setInjectActivityPreviewFragment(PreviewFragmentInjector())
            .startActivityPreview(position, false, selectorList)
    }

    /**
     * Null input gives an empty string. The match is exact and case-sensitive, so
     * "text-align:right" becomes "text-align:end", but "text-align: right" with a space is left as
     * it is.
     */
    fun rightToEndAlign(html: String?): String {
        var newHtml = ""
        if (html != null) {
            newHtml = html.replace("text-align:right", "text-align:end", false)
        }
        return newHtml
    }
}
