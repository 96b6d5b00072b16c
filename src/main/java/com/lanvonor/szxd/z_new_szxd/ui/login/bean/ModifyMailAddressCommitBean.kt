/*
 * Request body for a mailing address change, with the user, contact and region fields all nullable
 * and defaulting to null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class ModifyMailAddressCommitBean(
    val address: String? = null,
    val area: String? = null,
    val city: String? = null,
    val province: String? = null,
    val userId: String? = null,
    val userName: String? = null,
    val userPhone: String? = null
)
