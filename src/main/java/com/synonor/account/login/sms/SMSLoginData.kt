/*
 * Carries the phone number and captcha for SMS login and builds the request parameter map from
 * them.
 */
package com.synonor.account.login.sms

import androidx.annotation.Keep
import app.util.SharedPrefs
import com.synonor.account.loginHelper.LoginData

@Keep
data class SMSLoginData(
    private val phone: String?,
    private val captcha: String?
) : LoginData {

  fun getParamHashMap(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map["phone"] = phone
    map["captcha"] = captcha
    val jPushRegistrationId = SharedPrefs.getString("jPushRegistrationId", "")
    // Without a stored push id that key is omitted, while phone and captcha are put even when
    // null.
    if (!jPushRegistrationId.isNullOrEmpty()) {
      map["jPushRegistrationId"] = jPushRegistrationId
    }
    return map
  }

}
