/*
 * Nullable data holder; rebuildTokenFlag defaults to false, other fields null.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class UnbindAuthBean(
    var accountId: String? = null,
    var newToken: String? = null,
    var rebuildTokenFlag: Boolean? = false
)
