/*
 * Holds a user's company, new-user flag and reminder text, all defaulting to null.
 */
package com.synonor.socializing.bean

import androidx.annotation.Keep

@Keep
data class UserCompatible (
    var companyId: String? = null,
    var companyName: String? = null,
    var isNewUser: Boolean? = null,
    var remind: String? = null
)
