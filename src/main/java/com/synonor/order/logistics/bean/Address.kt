package com.synonor.order.logistics.bean

import androidx.annotation.Keep

/**
 * 地址实体
 */
@Keep
data class Address(
    /**
     * 地址
     */
    var residentialAddress: String? = "",
    /**
     * 城市编号
     */
    var residentialCityCode: String? = "",
    /**
     * 区编号
     */
    var residentialDistrictCode: String? = "",
    /**
     * 省份编号
     */
    var residentialProvinceCode: String? = "",
)
