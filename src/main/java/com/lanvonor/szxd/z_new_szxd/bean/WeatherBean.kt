/*
 * Response wrapper with numeric code, message, data and rc, all nullable.
 */
package com.lanvonor.szxd.z_new_szxd.bean

data class WeatherBean(
        val code: Int? = null,
        val data: Data? = null,
        val msg: String? = null,
        val rc: Rc? = null
)
