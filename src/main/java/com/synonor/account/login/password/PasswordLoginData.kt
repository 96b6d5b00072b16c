/*
 * Builds the personal password-login parameters: the phone number, the password encrypted by
 * CryptoUtils, encryptType "1", and the stored push registration id.
 */
package com.synonor.account.login.password

import androidx.annotation.Keep
import app.util.CryptoUtils
import app.util.SharedPrefs
import com.synonor.account.loginHelper.LoginData

// 个人 密码登录
@Keep
data class PasswordLoginData(
    val phone: String?,
    val password: String?) : LoginData {

    fun getParamHashMap(): java.util.HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["phone"] = phone
        map["encryptType"] = "1"
        map["password"] = CryptoUtils.encrypt(password)
        val jPushRegistrationId = SharedPrefs.getString("jPushRegistrationId", "")
        // The registration id is added only when the stored value is non-empty.
        if(!jPushRegistrationId.isNullOrEmpty()) {
            map["jPushRegistrationId"] = jPushRegistrationId
        }
        return map
    }

}
