/*
 * WebView that serves as both the page host and the JavaScript bridge. Building the view starts
 * the command dispatcher's binding and exposes the view to scripts as "js". Pages call
 * takeNativeAction with a JSON name and param. The dispatcher runs the command, and results come
 * back through sendResultToJs, which calls a named script function on the UI thread. The view also
 * records scroll positions for a listener and holds the file chooser and page clients that
 * setupClients installs.
 */
package com.synonor.webview.webviewprocess.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.webview3.FileChooserChromeClient as AppWebChromeClient
import app.event.EventBusManager
import log.Logger
import app.util.JsonUtils
import app.webview.AppWebViewClient
import callbacks.TransferListener
import com.synonor.webview.activity.WebViewActivity
import com.synonor.webview.bean.JsParam
import com.synonor.webview.webviewprocess.WebViewProcessCommandDispatcher
import org.json.JSONObject

class BaseWebView : WebView {

    /**
     * Updated in onScrollChanged: current* holds the newest offsets and old* the offsets before
     * that change.
     */
    var currentScrollX = 0
    var currentScrollY = 0
    var oldScrollX = 0
    var oldScrollY = 0

    var chromeClient: AppWebChromeClient? = null
    var appWebViewClient: AppWebViewClient? = null
    var scrollListener: OnScrollListener? = null

    interface OnScrollListener {
        fun onScrolled(scrollY: Int)
    }

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    /**
     * Passes the file picker result to the chrome client; does nothing before setupClients has
     * created it.
     */
    fun deliverFileResult(uri: Uri?) {
        if (chromeClient != null) {
            chromeClient!!.deliverFileResult(uri)
        }
    }

    /**
     * Closes the host only when it is a WebViewActivity; a context that is not an Activity makes
     * the cast throw.
     */
    fun finishHostActivity() {
        context?.also {
            val activity = it as Activity
            if (activity is WebViewActivity) {
                activity.finish()
            }
        }
    }

    /**
     * 在UI线程调用js回调方法
     */
    fun sendResultToJs(callbackName: String, response: String) {
        // callbackName is a dotted path looked up from window, e.g. "app.cb" resolves to
        // window.app.cb, which is called with window.app as this and the response string.
        // JSONObject.quote escapes both values into script string literals. Nothing runs unless
        // the context is an Activity.
        if (context is Activity) {
            (context as Activity).runOnUiThread {
                evaluateJavascript(
                    "javascript:(function(n,r){var o=window,f=window,p=n.split('.');" +
                        "for(var i=0;i<p.length;i++){o=f;f=f[p[i]];}f.call(o,r);})(" +
                        JSONObject.quote(callbackName) + "," + JSONObject.quote(response) + ")"
                ) { s -> Logger.log("执行js脚本 result-->$s") }
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    fun initialize() {
        // Runs on every construction, so each new view triggers another bind and command scan.
        WebViewProcessCommandDispatcher.getInstance().initAidlConnection()
        EventBusManager.getInstance().register(this)
        // Scripts in the page can then call the @JavascriptInterface methods below as
        // js.backRunning and js.takeNativeAction.
        addJavascriptInterface(this, "js")
    }

    fun setupClients(webViewCallBack: TransferListener) {
        chromeClient = AppWebChromeClient(webViewCallBack)
        appWebViewClient = AppWebViewClient(webViewCallBack)
        appWebViewClient?.also { setWebViewClient(it) }
        setWebChromeClient(chromeClient)
    }

    fun detachClients() {
        if (chromeClient != null) {
            chromeClient!!.detach()
        }
        if (appWebViewClient != null) {
            appWebViewClient!!.release()
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        currentScrollX = l
        oldScrollX = oldl
        currentScrollY = t
        oldScrollY = oldt


        // Reports only the new vertical offset t to the listener.
        if (scrollListener != null) {
            scrollListener!!.onScrolled(t)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (scrollY <= 0) { // 判断webview是否滑动到顶部
                // At the top, a touch-down first moves the content one pixel down, so the page is
                // never left at offset 0 when a touch begins.
                scrollTo(0, 1)
                return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }


    fun setOnScrollListener(listener: OnScrollListener?) {
        scrollListener = listener
    }

    @JavascriptInterface
    fun backRunning() {
        finishHostActivity()
    }

    /**
     * 传递方法名 以及对应的参数
     */
    @JavascriptInterface
    fun takeNativeAction(jsParam: String) {
        // jsParam must be JSON with name and param fields; param is passed on as a string and
        // decoded again by the dispatcher.
        val param = JsonUtils.fromJson(jsParam, JsParam::class.java)
        //执行命令
        WebViewProcessCommandDispatcher.getInstance()
            .executeCommand(param.name, param.param, this)
    }
}
