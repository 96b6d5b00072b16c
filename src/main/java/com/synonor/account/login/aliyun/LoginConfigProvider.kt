/*
 * Picks the SDK secret by AppConfig.osId; ids other than the two listed get an empty string.
 */
package com.synonor.account.login.aliyun

import app.init.AppConfig

object LoginConfigProvider {

    fun getVendorConfig(): String {
        return when (AppConfig.osId) {
            "1003" -> "YOUR_AUTH_SDK_SECRET_1003"
            "1002" -> "YOUR_AUTH_SDK_SECRET_1002"
            else -> ""
        }
    }
}
