/*
 * Holds a user's profile and preference settings as a data class that Gson maps to and from JSON.
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads id from either a "userId" or an "id" key and writes it back as "userId"; if both keys
 * appear, the later one wins. Because userProfilePicList is List<Any>, Gson fills it with generic
 * values such as maps or strings.
 */
data class User(
    var birthday: String? = null,
    var channel: String? = null,
    var checkMentorStatus: Boolean? = null,
    var countDownTime: Int? = null,
    var creationDate: Long? = null,
    var currentLocation: String? = null,
    var detailAddress: String? = null,
    var gender: String? = null,
    var highestHeartRate: Int? = null,

    @SerializedName(value = "userId", alternate = ["id"])
    var id: String? = null,

    var interest: String? = null,
    var isAutoPause: Boolean? = null,
    var isShakePause: Boolean? = null,
    var isWarn: Boolean? = null,
    var location: String? = null,
    var loginName: String? = null,
    var loginPassword: String? = null,
    var nickName: String? = null,
    var phone: String? = null,
    var portrait: String? = null,
    var portraitSmall: String? = null,
    var qq: String? = null,
    var qrCode: String? = null,
    var role: String? = null,
    var signInChannel: String? = null,
    var status: Int? = null,
    var updateTime: String? = null,
    var userAge: Int? = null,
    var userKey: String? = null,
    var userProfilePicList: List<Any>? = null,
    var userProfileTextStatus: Boolean? = null,
    var userType: String? = null,
    var voiceDistance: Int? = null,
    var weixin: String? = null,
    var wxUnionid: String? = null,
    var weixinName: String? = null
)
