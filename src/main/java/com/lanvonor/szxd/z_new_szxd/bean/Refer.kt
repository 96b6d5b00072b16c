/*
 * Holds optional license and sources string lists, both null when omitted.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class Refer(
    val license: List<String>? = null,
    val sources: List<String>? = null
)
