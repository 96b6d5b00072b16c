/*
 * One fuzzy search result entry, with eight nullable string fields that all default to null.
 */
package com.synonor.router.model.auth

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class QccFuzzySearchInfo(
    var creditCode: String? = null,
    var dimension: String? = null,
    var keyNo: String? = null,
    var name: String? = null,
    var no: String? = null,
    var operName: String? = null,
    var startDate: String? = null,
    var status: String? = null
)
