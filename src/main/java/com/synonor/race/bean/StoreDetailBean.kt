/*
 * Pairs one page of store match results with the store's info.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class StoreDetailBean(
    val pageResult: StoreDetailResult,
    val storeBaseInfo: StoreInfo
)
