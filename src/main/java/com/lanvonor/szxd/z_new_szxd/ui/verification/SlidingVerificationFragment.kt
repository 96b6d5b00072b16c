/*
 * Hosts a WebView that shows a slider verification page and hands its result back to the host.
 * initView sets up and loads the page, then adds a touch listener so the page's drag gesture is
 * not taken over by scrolling parents. The page reports completion by calling getNcData on the
 * bridge object registered as "js". That JSON is parsed into a VerificationResultBean and
 * delivered through verificationFinish on the main thread.
 */
package com.lanvonor.szxd.z_new_szxd.ui.verification

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import base.BaseFragment
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySlidingVerificationLayoutBinding
import com.google.gson.Gson
import com.synonor.base.view.FragmentBindingDelegate

class SlidingVerificationFragment : BaseFragment() {

    /**
     * Null until configureWebView runs from initView, which creates the instance and registers it
     * with the WebView.
     */
    var jsInvoker: JsInvoker? = null

    private val bindingDelegate =
        FragmentBindingDelegate(ActivitySlidingVerificationLayoutBinding::class.java)
    private val mDataBinding by bindingDelegate

    /**
     * Set by the host before the page finishes; if it is still null when getNcData fires, the
     * parsed result is dropped.
     */
    var verificationFinish: ((VerificationResultBean) -> Unit)? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sliding_verification_layout
    }

    override fun initView(root: View?) {
        super.initView(root)
        configureWebView()
        // Installed after configureWebView has started loading, so only gestures on the loaded
        // page pass through handleTouch.
        mDataBinding.webView.setOnTouchListener { v, event -> handleTouch(v, event) }
    }

    /**
     * On touch-down, stops ancestors from stealing the slider drag as a scroll; on cancel, lets
     * them intercept again. It returns false so the WebView still gets every event and the page
     * sees the drag.
     */
    private fun handleTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下时禁止父视图拦截触摸事件
                mDataBinding.webView.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_CANCEL -> {
                // 允许其他视图处理滑动事件
                mDataBinding.webView.requestDisallowInterceptTouchEvent(
                    false
                ) // 恢复默认行为
            }
        }
        return false // 让其他视图处理事件
    }

    /**
     * Replaces whatever page is showing, including the verification page loaded during initView.
     */
    fun loadUrl(url: String, additionalHttpHeaders:Map<String,String>){
        mDataBinding.webView.loadUrl(url, additionalHttpHeaders)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        val settings = mDataBinding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true // 支持Local Storage

        settings.useWideViewPort = true
        settings.allowFileAccess = true
        settings.blockNetworkImage = false
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.textZoom = 100
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        settings.setSupportMultipleWindows(true)
        mDataBinding.webView.isHorizontalScrollBarEnabled = false //水平不显示
        mDataBinding.webView.isVerticalScrollBarEnabled = false //垂直不显示
        // Together with the no-cache request headers below, this makes each load fetch a fresh
        // verification page instead of a stored one.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        jsInvoker = JsInvoker()
        // Page script reaches the bridge through the name "js", for example by calling
        // js.getNcData with a JSON string; only methods marked @JavascriptInterface are exposed.
        mDataBinding.webView.addJavascriptInterface(jsInvoker!!, "js")
        val headers = HashMap<String, String>()
        headers["Cache-Control"] = "no-cache"
        headers["Pragma"] = "no-cache"
        mDataBinding.webView.loadUrl("https://race.sports.example/#/machineCheck", headers)
    }

    fun reLoad() {
        mDataBinding.webView.reload()
    }

    inner class JsInvoker {

        private var result: VerificationResultBean? = null

        /**
         * The page calls this on a WebView background thread, not the main thread, so the callback
         * is posted through runOnUiThread. Nothing is posted if the fragment is no longer
         * attached.
         */
        @JavascriptInterface
        fun getNcData(string: String) {
            // Gson matches JSON keys to the property names as written, such as nc_token and
            // csessionid; any key the page leaves out ends up null in the bean.
            result = Gson().fromJson(string, VerificationResultBean::class.java)
            activity?.runOnUiThread {
                verificationFinish?.invoke(result!!)
            }

        }

    }

}
