/*
 * Holds a user's verification details; every field, including verify, may be null.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class UserVerifyInfo(
    var userCardNo: String?,
    var userName: String?,
    var userPhone: String?,
    var verify:Boolean?
)
