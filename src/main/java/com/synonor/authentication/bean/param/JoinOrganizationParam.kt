/*
 * Wraps one nullable unifiedCreditCode; as a plain class, it compares by identity.
 */
package com.synonor.authentication.bean.param

import androidx.annotation.Keep

@Keep
class JoinOrganizationParam(
        var unifiedCreditCode: String?
)
