/*
 * Holds province, city and district codes as nullable mutable strings defaulting to null.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Plain class, so instances compare by reference.
 */
@Keep
class Native(
        /**
         * 城市ID
         */
        var cityCode:String? = null,
        /**
         * 区县ID
         */
        var districtCode:String? = null,
        /**
         * 省份ID
         */
        var provinceCode:String? = null
)
