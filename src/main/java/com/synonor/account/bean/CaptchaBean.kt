/*
 * Holds a captcha code and verification token, both mutable and null by default.
 */
package com.synonor.account.bean

import androidx.annotation.Keep

@Keep
data class CaptchaBean(
    var captchaCode: String? = null,
    var verificationToken: String? = null,
)
