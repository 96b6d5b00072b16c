/*
 * Exposes the build's app id and the server app code as static members that Java callers can reach
 * without INSTANCE.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import com.lanvonor.szxd.BuildConfig

object AppConfig {
    @JvmField
    val appId: String = BuildConfig.appId

    @JvmStatic
    fun getAppId(): String = appId

    /** The app's code on the servers, the osId that SApplication gives HttpConfig. */
    @JvmStatic
    fun getAppCode(): String = app.init.AppConfig.osId
}
