/*
 * A named filter option with a numeric value and a mutable check flag.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class ScreenBean(
        val name: String?,
        val value: Int?,
        var check: Boolean? = false
)
