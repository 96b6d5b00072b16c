/*
 * Holds user tokens and huipaoName, all defaulting to empty strings; user may be null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class UserInfoBean(
    var authToken: String = "",
    var huipaoName: String = "",
    var token: String = "",
    var user: User? = null
)
