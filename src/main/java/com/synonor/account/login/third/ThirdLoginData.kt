/*
 * Carries a third-party account's identity and profile fields and copies all six into a request
 * parameter map, nulls included.
 */
package com.synonor.account.login.third

import androidx.annotation.Keep
import com.synonor.account.loginHelper.LoginData

/**
 * 第三方登录入参param
 */
@Keep
class ThirdLoginData(
    private val thirdType: Int?,
    val openId: String?,
    private val unionId: String?,
    val nickName: String?,
    private val headImgUrl: String?,
    private val sex: String?
) : LoginData {

  /**
   * Unlike the other login data maps, no push registration id is added here.
   */
  fun getParamHashMap(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map["thirdType"] = thirdType
    map["openId"] = openId
    map["unionId"] = unionId
    map["nickName"] = nickName
    map["headImgUrl"] = headImgUrl
    map["sex"] = sex
    return map
  }
}
