/*
 * Builds absolute race web URLs from relative paths and opens race and order detail pages in a
 * webview, appending the login token and terminalType=1 as query parameters.
 */
package app.web

import app.network.ApiConfig
import app.util.AppContext
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils

object WebLinkHelper {

    @JvmStatic
    fun resolveUrl(url: String): String {
        return if (url.isNotEmpty()) {
            when {
                url.startsWith("/") -> {
                    // Example: "/a/b" becomes raceUrl + "a/b"; a path without the leading slash
                    // gets the same prefix below.
                    val path = url.substring(1, url.length)
                    ApiConfig.raceUrl + path
                }
                url.startsWith("http://") || url.startsWith("https://") -> url
                else -> ApiConfig.raceUrl + url
            }
        } else {
            url
        }
    }

    @JvmStatic
    fun openRaceDetail(raceId: String) {
        val url = "/offline/#/pages/race/detail?raceId=" + raceId
        // The path already has a query, so the extra parameters start with &; the token is read on
        // every call.
        val picUrl = resolveUrl(url) +
                "&evidence=" + LoginManager.getToken() +
                "&terminalType=1"
        OpenWebviewUtils.openWebView(
            AppContext.getContext(), picUrl, isShowTitle = false
        )
    }

    @JvmStatic
    fun openOrderDetail(orderId: String) {
        val url = "/offline/#/pages/order/detail?orderId=" + orderId
        val picUrl = resolveUrl(url) +
                "&evidence=" + LoginManager.getToken() +
                "&terminalType=1"
        OpenWebviewUtils.openWebView(
            AppContext.getContext(), picUrl, isShowTitle = false
        )
    }
}
