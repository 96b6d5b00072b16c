/*
 * Carries the name, card number and captcha sent for user verification.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class SubmitUserVerifyParam(
    val userName: String,
    val userCardNo: String,
    val captcha: String
)
