/*
 * Holds the fields sent when saving an autograph record; every field is optional and defaults to
 * null.
 */
package com.synonor.agreement.param

import androidx.annotation.Keep

@Keep
data class SaveAutoGraghParam(
    var autographUrl: String? = null,
    var raceId: Int? = null,
    var statementId: Int? = null,
    var statementType: Int? = null,
    var itemId: Int? = null,
    var fileUrl: String? = null
)
