/*
 * Applies one fixed set of WebView settings. It turns on JavaScript and DOM storage, allows zoom
 * without built-in controls, picks the cache mode from current connectivity, keeps file-URL
 * scripts from other origins and turns off remote debugging. Create an instance with
 * createConfigurator, then call configure for each WebView.
 */
package app.webview2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * webview配置
 */
class WebViewConfigurator {

    companion object {
        fun createConfigurator(): WebViewConfigurator {
            return WebViewConfigurator()
        }

        /**
         * 判断网络
         */
        @SuppressLint("MissingPermission")
        private fun isNetworkConnected(context: Context): Boolean {
            // Returns false when there is no active network. The lint suppression hides the
            // ACCESS_NETWORK_STATE permission check this call needs.
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo?.isConnected ?: false
        }
    }


    /**
     * Points at the settings of the last WebView passed to configure; reading it before the first
     * configure call throws.
     */
    lateinit var mWebSettings: WebSettings

    /**
     * 默认加载设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun configure(webView: WebView) {
        // Applies to the whole process: WebView then renders the entire document, not just the
        // visible part, which full-page drawing relies on at the cost of memory and speed.
        WebView.enableSlowWholeDocumentDraw()
        webView.apply {
            //获取配置
            mWebSettings = settings
        }

        // With a connection, normal HTTP cache rules apply. Offline, cached copies are used even
        // when stale, falling back to the network.
        mWebSettings.run {
            //使能javascript
            javaScriptEnabled = true
            //支持放大
            setSupportZoom(true)
            //不使用内置缩放控件
            builtInZoomControls = false
            //设置缓存模式
            cacheMode =
                if (isNetworkConnected(webView.context)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
            // 兼容模式下允许部分混合内容
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            //设置字体缩放比例，这里按照原比例
            textZoom = 100

            databaseEnabled = true

            loadsImagesAutomatically = true
            // 不允许多窗口,使用当前的webView加载
            setSupportMultipleWindows(false)
            // 不阻止网络图片加载
            blockNetworkImage = false
            // 设置可以访问文件
            allowFileAccess = true
            // 设置可以访问内容提供者
            allowContentAccess = true
            // 不允许通过file url加载的Javascript读取其他本地文件
            allowFileAccessFromFileURLs = false
            // 不允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
            allowUniversalAccessFromFileURLs = false
            //允许JavaScript自动打开窗口
            setJavaScriptCanOpenWindowsAutomatically(true)
            // 设置WebView底层的布局算法为单列
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        // The debugging switch at the end of this block is static, so it turns debugging off for
        // every WebView in the app, not only this one.
        mWebSettings.run {
            //不保存密码和表单数据
            savePassword = false
            saveFormData = false
            // 页面通过`<meta name="viewport" ... />`自适应手机屏幕
            loadWithOverviewMode = true
            // Together with loadWithOverviewMode, pages honor a viewport meta tag; without one,
            // they are zoomed out to fit the screen width.
            useWideViewPort = true

            // Enables localStorage and sessionStorage for pages that need them.
            domStorageEnabled = true
            // 是否需要初始化焦点
            setNeedInitialFocus(true)
            //设置编码格式
            defaultTextEncodingName = "utf-8"
            //默认字体大小
            defaultFontSize = 16
            //最小字体大小
            minimumFontSize = 10
            //定位
            setGeolocationEnabled(true)
            //关闭WebView远程调试
            WebView.setWebContentsDebuggingEnabled(false)
        }
    }
}
