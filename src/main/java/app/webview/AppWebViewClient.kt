/*
 * Relays WebView page events to a TransferListener and handles navigation. Links that are not http
 * or https go to other apps through an intent. Failed main-frame loads are replaced with a bundled
 * error page. The listener stays attached until release() clears it, after which every event is
 * dropped.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.util.AppContext
import util.ToastUtils

import callbacks.TransferListener

import com.bytedance.applog.tracker.Tracker

class AppWebViewClient(webViewCallBack: TransferListener) : WebViewClient() {
    /**
     * Nullable so release() can drop the reference. Every callback reaches it through ?. for that
     * case.
     */
    private var callback: TransferListener? = webViewCallBack

    fun release() {
        callback = null
    }

    override fun onPageFinished(view: WebView?, url: String) {
        callback?.onMessage(url)
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        // A page start is reported through onFailure with the URL.
        callback?.onFailure(url)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        callback?.onError()
        // Only main-frame failures replace the page, so a failed subresource such as an image
        // leaves the page alone. onError has already fired for either kind.
        if (request != null) {
            if (request.isForMainFrame && view != null) {
                Tracker.loadUrl(view, "file:///android_asset/error.html")
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request != null) {
            // Same main-frame rule as onReceivedError, but an HTTP error status does not call
            // onError.
            if (request.isForMainFrame && view != null) {
                Tracker.loadUrl(view, "file:///android_asset/error.html")
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest
    ): Boolean {
        var isIntercepted = false
        // A tel: or custom-scheme link is sent out as ACTION_VIEW and intercepted. http and https
        // return false, so the WebView loads them itself.
        if (!request.url.toString().startsWith("http://")
            && !request.url.toString().startsWith("https://")
        ) {
            // With no context, nothing is opened but the link is still intercepted.
            if (null != AppContext.getContext()) {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        request.url
                    )
                //为Intent设置FLAG_ACTIVITY_NEW_TASK
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // When no app can handle the link, a toast shows instead of startActivity
                // throwing.
                if (intent.resolveActivity(AppContext.getContext().packageManager) != null) {
                    AppContext.getContext().startActivity(intent)
                } else {
                    ToastUtils.show("没有找到相关的应用")
                }
            }
            isIntercepted = true
        }
        return isIntercepted
    }
}
