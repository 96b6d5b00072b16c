/*
 * Immutable record of four required, non-null strings: cloth number, distance, image and name.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class ClothNumberBean(
    val clothNumber: String,
    val distance: String,
    val imgCloth: String,
    val name :String
)
