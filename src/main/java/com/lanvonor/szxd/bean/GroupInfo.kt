/*
 * Holds one group's record as read-only nullable values: location, creator, header identity and
 * contact details, introduction, member counts, points and the current user's role flags; nothing
 * here checks or fills them.
 */
package com.lanvonor.szxd.bean

/**
 * No parameter has a default, so each must be passed; deleted and isDeleted are stored
 * independently.
 */
data class GroupInfo(
    val action: String?,
    val city: String?,
    val county: String?,
    val createTime: Long?,
    val creatorId: Long?,
    val deleted: Boolean?,
    val headerBankCardNo: String?,
    val headerIdCardNo: String?,  //证件号码
    val headerName: String?,
    val headerPhone: String?,
    val id: Int?,
    val introduction: String?,
    val introductionUrl: String?,
    val isDeleted: Boolean?,
    val logo: String?,
    val memberAmount: Int?,
    val memberType: Int?,
    val name: String?,
    val notAttendingActivities: Boolean?,
    val owner: Boolean?,
    val parentGroup: Int?,
    val parentManager: Boolean?,
    val points: Double?,
    val province: String?,
    val standalone: Boolean?,
    val status: Int?,
    val tags: String?,
    val teamMentor: Boolean?,
    val teamVolunteer: Boolean?,
    val top: Boolean?,
    val type: String?,
    val typeName: String?,
    val userStatus: Int?,
)
