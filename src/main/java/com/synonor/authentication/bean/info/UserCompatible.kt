/*
 * All-nullable holder of company fields, a new-user flag and remind text.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class UserCompatible(
    var companyId: String? = null,
    var companyName: String? = null,
    var isNewUser: Boolean? = null,
    var remind: String? = null
)
