/*
 * Describes one postal address record with its owner, audit fields and region codes, and is
 * written and read through Java object serialization.
 */
package com.synonor.order.logistics.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserPost(
        var createTime: String? = null,
        var createUser: String? = null,
        var defaultFlag: Int? = null,
        var deleted: Int? = null,
        var extendInfo: String? = null,
        var id: String? = null,
        var postAddress: String? = null,
        var postCityCode: String? = null,
        var postDistrictCode: String? = null,
        var postName: String? = null,
        var postPhone: String? = null,

        var postProvinceCode: String? = null,

        var updateTime: String? = null,

        var updateUser: String? = null,

        var userId: String? = null,

        var orderId: String? = null,

        var selected: Boolean? = false

) : Serializable
