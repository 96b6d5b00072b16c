/*
 * Carries a quick-login access token and builds the request parameter map from it.
 */
package com.synonor.account.login.quick

import androidx.annotation.Keep
import app.util.SharedPrefs
import com.synonor.account.loginHelper.LoginData

/**
 * 快速登录Data
 */
@Keep
data class QuickLoginData(
        val accessToken: String?
) : LoginData {

  fun getParamHashMap(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map["accessToken"] = accessToken
    val jPushRegistrationId = SharedPrefs.getString("jPushRegistrationId", "")
    // An empty or null stored push id leaves the key out, so the map holds one or two entries.
    if (!jPushRegistrationId.isNullOrEmpty()) {
      map["jPushRegistrationId"] = jPushRegistrationId
    }
    return map
  }

}
