/*
 * Builds the intent that starts WebViewActivity and starts it from any Context; the @JvmOverloads
 * defaults let Java callers pass only the leading arguments.
 */
package com.synonor.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.synonor.webview.activity.WebViewActivity

/**
 * Opens a url in the web container (com.synonor.webview.activity.WebViewActivity).
 */
object OpenWebviewUtils {

    @JvmStatic
    @JvmOverloads
    fun openWebView(
        context: Context,
        url: String?,
        title: String? = "",
        isShowTitle: Boolean = true,
        isShowShare: Boolean = false,
        isFullScreen: Boolean = false,
        toolBarRightData: ToolBarRightData? = null,
        isTransparent: Boolean = false,
        canGoBack: Boolean? = null
    ) {
        // The container reads url, title, the right button and can_go_back; the display flags are
        // the page's own business.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        intent.putExtra("toolBar_Right_Data", toolBarRightData)
        // A null canGoBack is sent as true, so back navigation stays on unless a caller passes
        // false.
        intent.putExtra("can_go_back", canGoBack ?: true)
        // Starting an activity from a non-Activity context, such as an application context, needs
        // its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
