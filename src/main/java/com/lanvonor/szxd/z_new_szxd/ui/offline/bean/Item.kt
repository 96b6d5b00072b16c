/*
 * Holds an item's id, name and integer distance, each nullable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.offline.bean

data class Item(
    val distance: Int?,
    val itemId: Int?,
    val itemName: String?
)
