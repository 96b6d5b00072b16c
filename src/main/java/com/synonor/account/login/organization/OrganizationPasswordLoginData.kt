/*
 * Holds an organization's unified credit code and password and turns them into login request
 * parameters, with the password encrypted by CryptoUtils and encryptType set to "1".
 */
package com.synonor.account.login.organization

import androidx.annotation.Keep
import app.util.CryptoUtils
import com.synonor.account.loginHelper.LoginData

// 组织登录模型
@Keep
data class OrganizationPasswordLoginData(
    val unifiedCreditCode: String?,
    val password: String?) : LoginData {

    fun getParamHashMap(): java.util.HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        map["unifiedCreditCode"] = unifiedCreditCode
        map["encryptType"] = "1"
        map["password"] = CryptoUtils.encrypt(password)
        return map
    }

}
