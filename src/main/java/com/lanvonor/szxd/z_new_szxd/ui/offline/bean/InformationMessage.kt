/*
 * Carries one information message as eighteen nullable fields.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization, for example Android Intent extras;
 * every property type here is itself serializable.
 */
data class InformationMessage(
    val categoryId: Int?,
    val content: String?,
    val createTime: String?,
    val createUser: Int?,
    val id: Int?,
    val publishStatus: Int?,
    val publishTime: String?,
    val readNum: Int?,
    val recommendFlag: Int?,
    val sort: Int?,
    val status: Int?,
    val subhead: String?,
    val surfacePlotUrl: String?,
    val title: String?,
    val topFlag: Int?,
    val topTime: String?,
    val updateTime: String?,
    val updateUser: Int?
) : Serializable
