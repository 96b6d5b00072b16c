/*
 * Carries one registration check or commit request: race, item, spec and channel ids, plus user
 * and account id lists.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Only contestantsGroupNo can change after construction.
 */
@Keep
data class CheckRegistrationUserCommitBean(
    val registrationId: Int? = null,
    val userIdList: List<String>?,  //用户id数组
    val accountIdList: List<String>?, //账号id数组
    val itemId: Int?,  //项目id
    val specId: Int?,   // 赛事规格id
    val registrationChannel: Int?, // 报名渠道
    val raceId: String?,  //赛事id
    var contestantsGroupNo: String? = null, //组套号码
    val registrationUserList: List<RegistrationUser>? = null // userList
)
