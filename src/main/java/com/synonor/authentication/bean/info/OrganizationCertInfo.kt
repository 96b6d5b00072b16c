/*
 * Holds one certification entry: action code, title, text and certified flag.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/**
 * cert starts false, and equality compares references because this is not a data class.
 */
@Keep
class OrganizationCertInfo(
    var action: Int,
    var title: String,
    var describe: String,
    var cert: Boolean = false
) {
}
