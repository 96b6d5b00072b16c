/*
 * Immutable record of an item's distance, id and name, each nullable.
 */
package com.synonor.order.fitness.bean

import androidx.annotation.Keep

@Keep
data class Item(val distance: Int?, val itemId: Int?, val itemName: String?)
