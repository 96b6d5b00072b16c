/*
 * Wraps a single nullable Race value in a data class.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class SearchRaceBean(val race: Race?)
