/*
 * Groups card details as nullable values: number and type, birthday, native address, age, gender
 * and child.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class AnalyseCardBean(
        val birthday: String? = null,
        val cardNumber: String? = null,
        val cardType: Int? = null,
        val child: Int? = null,
        val nativeAddress: String? = null,
        val userAge: Int? = null,
        val userGender: Int? = null
) {
}
