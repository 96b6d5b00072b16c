package com.lanvonor.szxd.z_new_szxd.ui.personal.model

/**
 * Request body for sending a captcha; every field is nullable and passed through unchanged.
 */
data class SendCaptchaByTypeSubmitBean(
        val captchaType: String?,
        val nc_token: String?,
        val phoneNumber: String?,
        val scene: String?,
        val sessionId: String?,
        val sig: String?,
)
