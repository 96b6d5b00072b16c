/*
 * Holds paging, parent code and node level, plus optional sign-up, progress and region filters.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * Only the first four arguments are required, and pageQueryFlag defaults to true.
 */
@Keep
data class FitnessListRequestBean(
    val pageNo: Int?,
    val pageSize: Int?,
    val parentCode: Int?,
    val nodeLevel: Int?,
    var pageQueryFlag: Boolean = true,
    var signUpStartTimeEnd: String? = null,
    var signUpStartTimeStart: String? = null,
    var progressStatus: Int? = null,
    var provinceId: String? = null,
    var cityId: String? = null,
    var districtId: String? = null,

) {

}
