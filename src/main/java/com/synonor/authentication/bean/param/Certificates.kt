package com.synonor.authentication.bean.param

import androidx.annotation.Keep

/**
 * Kept from shrinking so human and national keep their names when serialized inside the
 * certificate parameter.
 */
@Keep
data class Certificates(
    var human: String? = null,
    var national: String? = null
)
