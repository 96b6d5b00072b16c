/*
 * Pairs a required phone number with a nullable captcha that can be reassigned.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class ModifyPasswordAuthenticationCommitBean(
    val phone: String,
    var captcha: String?
)
