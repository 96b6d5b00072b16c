/*
 * Nullable record of a price with its race, item, spec, card type and sort values.
 */
package com.synonor.order.bean

import androidx.annotation.Keep

@Keep
data class RaceItemCertificatePriceConfigInfo(

	val cardType: Int?,
	val id: Int?,
	val itemId: Int?,
	val price: Int?,
	val raceId: Int?,
	val sort: Int?,
	val specId: Int?
)
