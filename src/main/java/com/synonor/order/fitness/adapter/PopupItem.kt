/*
 * A popup option in which every field has a default, so PopupItem() has a null id and null name
 * and is unselected.
 */
package com.synonor.order.fitness.adapter

class PopupItem(
    val popupId: Int? = null,
    val popupName: String? = null,
    var selected: Boolean = false
)
