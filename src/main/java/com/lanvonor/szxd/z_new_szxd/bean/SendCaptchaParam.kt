/*
 * Six nullable strings with no defaults, so every construction must pass all six.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class SendCaptchaParam(
    val captchaType: String?,
    val nc_token: String?,
    val userPhone: String?,
    val scene: String?,
    val sessionId: String?,
    val sig: String?
)
