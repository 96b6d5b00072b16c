/*
 * Plain mutable request fields; @Keep preserves the class and its field names.
 */
package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
class UserSendSmsParam {
    var captchaType: String? = null
    var userPhone: String? = null
}
