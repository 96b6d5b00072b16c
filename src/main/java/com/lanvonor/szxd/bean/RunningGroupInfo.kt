/*
 * Holds one running group's profile, its head's identity and bank details, member figures and
 * status flags; it is marked as a Realm model.
 */
package com.lanvonor.szxd.bean

import io.realm.RealmModel

/**
 * Every field is nullable without a default, so callers must pass all eighteen values, using null
 * where absent.
 */
data class RunningGroupInfo(
    val city: String?,
    val headerBankBranch: String?,
    val headerBankCardNo: String?,
    val headerBankName: String?,
    val headerIdCardNo: String?,
    val headerName: String?,
    val headerPhone: String?,
    val introduction: String?,
    val isFillBank: Boolean?,
    val isOwner: Boolean?,
    val location: String?,
    val logo: String?,
    val memberAmount: Int?,
    val memberType: Int?,
    val name: String?,
    val runningGroupId: Int?,
    val top: Boolean?,
    val userStatus: Int?,
) : RealmModel
