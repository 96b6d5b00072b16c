/*
 * Fuzzy search request parameters, whose fields are all nullable and default to null.
 */
package com.synonor.router.model.auth

import androidx.annotation.Keep

@Keep
data class QccFuzzySearchParam(
    var keyword: String? = null,
    var pageNo: Int? = null,
    var pageQueryFlag: Boolean? = null,
    var pageSize: Int? = null
)
