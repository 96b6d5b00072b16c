/*
 * Base for one-tap auth page setups. Subclasses supply configAuthPage. applyOrientation stores the
 * screen size in dp, with the page's main axis in screenOrientation and the cross axis in
 * alternateOrientation. Factory picks the subclass from a login method number.
 */
package com.synonor.account.login.aliyun

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.Surface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import app.util.DensityUtils
import app.util.ScreenUtils

abstract class AuthPageConfig(var activity: Activity?) {

    var screenOrientation: Int = 0
    var alternateOrientation: Int = 0

    abstract fun configAuthPage(initFailCallBack: () -> Unit, extraCallBack: (() -> Unit)? = null)

    fun applyOrientation(screenOrientation: Int) {
        val screenWidthDp: Int = DensityUtils.px2dp(ScreenUtils.getScreenWidth())
        val screenHeightDp: Int = DensityUtils.px2dp(ScreenUtils.getScreenHeight())
        var currentOrientation: Int? = activity?.windowManager?.defaultDisplay?.rotation
        var tempOrientation = screenOrientation
        // BEHIND takes the host activity's requested orientation, so activity must be non-null
        // here or the !! throws.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            tempOrientation = activity?.requestedOrientation!!
        }
        // 指定了横屏或竖屏时，按对应的旋转角度计算宽高
        when (tempOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> currentOrientation =
                Surface.ROTATION_90
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> currentOrientation =
                Surface.ROTATION_180
        }
        // Example: a portrait request on a 360×780 dp screen maps to ROTATION_180 and gives
        // screenOrientation 780 and alternateOrientation 360. Other requests keep the display
        // rotation; if that is null as well, both fields keep their old values, 0 at first.
        if (currentOrientation == Surface.ROTATION_0 || currentOrientation == Surface.ROTATION_180) {
            this.screenOrientation = screenHeightDp
            alternateOrientation = screenWidthDp
        } else if (currentOrientation == Surface.ROTATION_90 || currentOrientation == Surface.ROTATION_270) {
            this.screenOrientation = screenWidthDp
            alternateOrientation = screenHeightDp
        }
    }

    class Factory {
        fun create(loginMethod: Int, activity: Activity?, authHelper: PhoneNumberAuthHelper?): AuthPageConfig {
            // 1 gives PortraitAuthPage; any other number, 0 included, gives AliyunQuickLoginUi.
            return if (loginMethod == 1) PortraitAuthPage(activity, authHelper) else AliyunQuickLoginUi(
                activity,
                authHelper
            )
        }
    }

    companion object {
        /**
         * JvmField exposes FACTORY to Java callers as a plain static field.
         */
        @JvmField
        val FACTORY: Factory = Factory()
    }
}
