/*
 * Bridge command that reports the top activity's window metrics and the app version to the web
 * page as one JSON string. execute reads the status and navigation bar heights in pixels and
 * converts each length to a dp string through px2dip. getNavigation decides whether a navigation
 * bar actually takes screen space. The result is returned under getJavaScriptBridgeAppWindowInfo.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.graphics.Rect
import android.os.Build
import androidx.annotation.Keep
import app.util.ActivityLauncher
import app.util.ScreenUtils
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.utils.AppVersionUtils

@Keep
class GetStatusBarHeightCommand : ICommandService {
    /**
     * Returns "0" when the visible frame equals the screen height minus the status bar, meaning no
     * navigation bar takes space; otherwise returns the bar height in dp. Example: a 2400 px
     * screen, an 80 px status bar and a visible height of 2320 give "0".
     */
    private fun getNavigation(navHeight: Int, statusHeight: Int, context: Context): String {
        val rect = Rect()
        //获取整个应用的可视区
        ActivityLauncher.getTopActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        //如果屏幕高 - 状态栏高度 = 应用可视区的高度  没有导航栏
        return if (ScreenUtils.getHeight() - statusHeight == rect.height()) {
            "0"
        } else {
            px2dip(context, navHeight.toFloat())
        }
    }

    /**
     * Divides by density and adds 0.5 but keeps the fraction, so 75 px at density 3.0 yields
     * "25.5" rather than a rounded integer.
     */
    private fun px2dip(context: Context, pxValue: Float): String {
        // 屏幕密度缩放系数
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toString()
    }

    override fun commandName(): String {
        return "kSzxdWebGetWindowInfo"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(ActivityLauncher.getTopActivity())
        val navigationBarHeight: Int = ImmersionBar.getNavigationBarHeight(ActivityLauncher.getTopActivity())
        val jsonElement = JsonObject()
        jsonElement.addProperty("statusBarHeight", px2dip(context, statusBarHeight.toFloat()))
        jsonElement.addProperty("navbarHeight",getNavigation(navigationBarHeight, statusBarHeight,context))
        jsonElement.addProperty("screenWidth", px2dip(context, ScreenUtils.getWidth().toFloat()))
        jsonElement.addProperty("screenHeight", px2dip(context, ScreenUtils.getHeight().toFloat()))
        // dpi and dp are sent as JSON numbers, while the lengths above are sent as strings.
        jsonElement.addProperty("dpi", context.resources.displayMetrics.densityDpi)
        jsonElement.addProperty("dp", context.resources.displayMetrics.density)
        jsonElement.addProperty("softwareSystermVersion", Build.VERSION.RELEASE)
        jsonElement.addProperty("softwareSystermName", Build.VERSION.CODENAME)
        jsonElement.addProperty("softwareName", "")
        jsonElement.addProperty("softwareAppVersion", AppVersionUtils.getVersionName())
        jsonElement.addProperty("softwareAppVersionCode", AppVersionUtils.getVersionCode())
        val content = jsonElement.toString()
        callbacks.onResult("getJavaScriptBridgeAppWindowInfo", content)
    }
}
