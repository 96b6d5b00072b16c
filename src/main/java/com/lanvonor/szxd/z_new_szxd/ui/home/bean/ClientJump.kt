/*
 * Jump target data; every field is nullable and defaults to null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.bean

data class ClientJump(
    var clientJumpType: Int? = null,
    var id: String? = null,
    var jumpUrl: String? = null,
    var mpAppId: String? = null,
    var mpPath: String? = null,
    var mpUserName: String? = null
)
