/*
 * Groups a captcha, its type and a user phone, all optional.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home.param

data class ScoreQueryCaptchaCheckParam(
    val captcha: String? = null,
    val captchaType: String? = null,
    val userPhone: String? = null
)
