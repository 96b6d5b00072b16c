/*
 * Nullable race and item fields shown on each after-sales row.
 */
package com.synonor.order.after.bean

import io.realm.internal.Keep

@Keep
data class AfterItmResBean(
    var specName: String? = null,
    var raceName: String? = null,
    var itemName: String? = null,
    var raceDetailImg: String? = null,
)
