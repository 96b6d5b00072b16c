/*
 * Hosts a WebView that loads the machine-check page from ApiConfig.raceUrl and passes the page's
 * result to a Kotlin callback. The page calls getNcData on the bridge registered under the name
 * "js". That method parses the JSON with Gson and invokes the callback from setVerificationFinish
 * on the UI thread. UrlOverrideClient keeps every navigation inside the same WebView.
 */
package com.synonor.account.fragment

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseFragment
import app.network.ApiConfig
import com.bytedance.applog.tracker.Tracker
import com.google.gson.Gson
import com.synonor.account.R
import com.synonor.account.bean.VerificationResultBean
import com.synonor.account.databinding.FragmentSlidingVerificationBinding
import com.synonor.base.view.FragmentBindingDelegate

class SlidingVerificationFragment : BaseFragment() {
    private val bindingDelegate =
        FragmentBindingDelegate(FragmentSlidingVerificationBinding::class.java)
    private val mBinding by bindingDelegate

    private var jsBridge:JsBridge?=null

    //人机验证结果
    private var verificationFinish: ((VerificationResultBean) -> Unit)? = null

    /**
     * Set this before the page reports. If it is null when the result arrives, the result is still
     * stored in jsBridge.result, but nothing else is notified.
     */
    fun setVerificationFinish(finish: (VerificationResultBean) -> Unit) {
        verificationFinish = finish
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_sliding_verification
    }

    override fun initView(contentView: View?) {
        super.initView(contentView)
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        jsBridge = JsBridge()
        mBinding.webView.addJavascriptInterface(jsBridge!!, "js")
        mBinding.webView.webViewClient = UrlOverrideClient()
        Tracker.loadUrl(mBinding.webView, ApiConfig.raceUrl + "#/machineCheck")

        // Asks the parent not to intercept touches so sliding gestures reach the WebView;
        // returning false lets the WebView still handle the event itself.
        mBinding.webView.setOnTouchListener { view, motionEvent ->
            mBinding.webView.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }

    fun reLoad() {
        mBinding.webView.reload()
    }

    inner class JsBridge {
        var result: VerificationResultBean? = null

        /**
         * Page script calls this on a WebView background thread, which is why the callback is
         * posted to the UI thread. If the fragment has no activity at that moment, the callback is
         * dropped.
         */
        @JavascriptInterface
        fun getNcData(string: String) {
            result = Gson().fromJson(string, VerificationResultBean::class.java)
            // 回到主线程回调验证结果
            activity?.runOnUiThread {
                verificationFinish?.invoke(result!!)
            }
        }
    }

    class UrlOverrideClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Every requested URL is loaded through Tracker in this same WebView, and returning
            // true stops the WebView's default handling of the request.
            view?.let { Tracker.loadUrl(it, request?.url.toString()) }
            return true
        }
    }
}
