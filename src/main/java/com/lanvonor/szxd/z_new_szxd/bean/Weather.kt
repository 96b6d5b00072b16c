/*
 * Immutable weather reply; all fields default to null, allowing empty construction.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class Weather(
        val code: String? = null,
        val fxLink: String? = null,
        val now: Now? = null,
        val refer: Refer? = null,
        val updateTime: String? = null
)
