/*
 * Wraps a single nullable memberOrgType integer, which is null unless set.
 */
package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
data class MemberOrgTypeParam(
    var memberOrgType: Int? = null
)
