/*
 * Player identity and contact data; card number, card type, name and phone have no defaults, so
 * callers must pass them, even as null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class PlayerInformationCommitBean(
    val cardNumber: String?,
    val cardType: Int?,
    val userName: String?,
    val userPhone: String?,
    val id: Int? = null,
    val userId: String? = null,
    val nativeAddress: String? = null,
    val selfFlag: Int? = null,
    val userAge: Int? = null,
    val userGender: Int? = null,
    val birthday: String? = null,
)
