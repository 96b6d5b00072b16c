/*
 * Shows a logistics timeline web page inside a fragment. newInstance stores the page URL in the
 * arguments bundle. initView configures the binding's WebView first and only then reads that URL
 * back and loads it, so the settings, the "js" bridge and the page-finished client are in place
 * before the first request. When a page finishes loading, the host is told to hide its loading
 * indicator, but only if it is a LogisticsDetailsActivity.
 */
package app.logistics.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseFragment
import com.bytedance.applog.tracker.Tracker
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.order.R
import com.synonor.order.databinding.FragmentLogisticsTimelineBinding
import com.synonor.order.logistics.activity.LogisticsDetailsActivity

class LogisticsTimelineFragment : BaseFragment() {
    companion object {
        /**
         * The "URL" key must match the one read in initView; a null url is put into the bundle as
         * it is.
         */
        fun newInstance(url: String?): LogisticsTimelineFragment = LogisticsTimelineFragment().apply {
            arguments = Bundle().also {
                it.putString("URL", url)
            }
        }
    }

    /**
     * The binding for the layout that getContentViewId returns; webView is read from it in every
     * method below.
     */
    val mDataBinding by FragmentBindingDelegate(FragmentLogisticsTimelineBinding::class.java)
    override fun getContentViewId(bundle: Bundle?): Int = R.layout.fragment_logistics_timeline

    override fun initView(view: View) {
        configureWebView()
        // Kept in the url field so the value stays available after initView returns.
        url = arguments?.getString("URL").toString()
        loadUrl(url, hashMapOf("Cache-Control" to "no-cache", "Pragma" to "no-cache"))
    }

    var url = ""
    @SuppressLint("JavascriptInterface")
    fun configureWebView() {
        // Turns on script, DOM storage, wide viewport with overview scaling, zoom and
        // script-opened windows; textZoom 100 keeps page text at one hundred percent.
        mDataBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            allowFileAccess = true
            blockNetworkImage = false
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            textZoom = 100
            javaScriptCanOpenWindowsAutomatically = true
            setSupportZoom(true)
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setSupportMultipleWindows(true)
            mDataBinding.webView.isHorizontalScrollBarEnabled = false
            mDataBinding.webView.isVerticalScrollBarEnabled = false
        }
        // The bridge is kept in jsBridge and registered under the name "js", so page scripts reach
        // it as window.js.
        jsBridge = JsBridge()
        mDataBinding.webView.run {
            addJavascriptInterface(jsBridge!!, "js")
            webViewClient = object : WebViewClient() {
                // Called when a page finishes; the as? cast leaves any host other than
                // LogisticsDetailsActivity untouched.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (activity as? LogisticsDetailsActivity)?.hideLoading()
                }
            }
        }
    }

    var jsBridge: JsBridge? = null

    inner class JsBridge {}
    fun loadUrl(url: String?, headers: Map<String, String>?) = Tracker.loadUrl(mDataBinding.webView, url)
}
