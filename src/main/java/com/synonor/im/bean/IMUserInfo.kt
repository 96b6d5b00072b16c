/*
 * Holds a user record in which all 21 properties are mutable, nullable and default to null, so any
 * subset of them can be filled in.
 */
package com.synonor.im.bean

import androidx.annotation.Keep

/**
 * Keep stops minification from removing the class. Because it is a data class, equality, hashing
 * and toString cover all 21 properties.
 */
@Keep
data class IMUserInfo(
    var accountId: String? = null,
    var createTime: String? = null,
    var createUser: String? = null,
    var deleted: Int? = null,
    var extendJson: String? = null,
    var id: String? = null,
    var imBirthday: String? = null,
    var imFaceUrl: String? = null,
    var imGender: Int? = null,
    var imNickname: String? = null,
    var imOpenServiceFailReason: String? = null,
    var imOpenServiceFlag: Int? = null,
    var imUserExpireTime: String? = null,
    var imUserName: String? = null,
    var imUserPassword: String? = null,
    var osId: Int? = null,
    var remark: String? = null,
    var serviceStatus: Int? = null,
    var updateTime: String? = null,
    var updateUser: String? = null,
    var userId: String? = null,
)
