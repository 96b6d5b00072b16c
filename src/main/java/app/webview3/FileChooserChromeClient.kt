/*
 * A WebChromeClient that turns file chooser requests into a mode number for a TransferListener and
 * keeps the WebView's file callback until deliverFileResult answers it. onShowFileChooser stores
 * the callback and reports the mode through onProgress, after which the host supplies a Uri or
 * null through deliverFileResult. Page titles are forwarded to the listener's onSuccess and
 * progress changes are reported to the applog Tracker. detach drops the listener, so later chooser
 * and title events reach no listener.
 */
package app.webview3

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import callbacks.TransferListener
import com.bytedance.applog.tracker.Tracker

class FileChooserChromeClient(
    webViewCallBack: TransferListener
) : WebChromeClient() {

    private var webViewCallBack: TransferListener? = webViewCallBack

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        val acceptTypes = params?.acceptTypes
        // 3: image and video types, 2: no image type, 1: otherwise
        var mode = 1
        if (acceptTypes != null) {
            var imageType: String? = null
            var videoType: String? = null
            for (type in acceptTypes) {
                if (type == "image/*") { imageType = type }
            }
            for (type in acceptTypes) {
                if (type == "video/*") { videoType = type }
            }
            if (imageType != null && videoType != null) {
                mode = 3
            } else if (imageType == null) {
                mode = 2
            }
        }
        // A newer request overwrites any callback still pending, and the stored callback is
        // answered later by deliverFileResult.
        this.filePathCallback = filePathCallback
        webViewCallBack?.onProgress(0, mode)
        // Returning true tells WebView that the app will invoke filePathCallback itself, which
        // deliverFileResult does later.
        return true
    }

    /**
     * The result is delivered and the callback is then cleared, so it is answered only once.
     */
    fun deliverFileResult(uri: Uri?) {
        if (uri != null) {
            filePathCallback?.onReceiveValue(arrayOf(uri))
            filePathCallback = null
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    fun detach() {
        webViewCallBack = null
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        Tracker.onProgressChanged(this, view, newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null. A null
        // title is not forwarded, and this override does not call super.
        val listener = webViewCallBack
        if (listener != null && title != null) {
            listener.onSuccess(title)
        }
    }
}
