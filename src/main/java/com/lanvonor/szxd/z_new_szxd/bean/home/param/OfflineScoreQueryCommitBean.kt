/*
 * Immutable holder of four nullable strings: captcha, card number, user name and phone.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home.param

data class OfflineScoreQueryCommitBean(
    val captcha: String?,
    val cardNo: String?,
    val userName: String?,
    val userPhone: String?
)
