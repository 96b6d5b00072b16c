/*
 * Request carrying a captcha, identity token, phone, type string and a Long user id.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class NotifyBindingPhoneCommitBean(
    val captcha: String,
    val identityToken: String,
    val phone: String,
    val type: String,
    val userId: Long
)
