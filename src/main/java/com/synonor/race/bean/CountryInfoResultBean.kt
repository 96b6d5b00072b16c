/*
 * Plain class, not a data class, so two instances compare by reference.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
class CountryInfoResultBean(val twoCode: String? = null, val cnName: String? = null)
