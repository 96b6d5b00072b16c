/*
 * Holds an account's authentication details: real-name and enterprise results, each with an
 * otherOS counterpart, plus qualifications and user compatibility.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments.
 */
@Keep
data class AccountAuthDetailInfo(
    var realNameState: Boolean? = null,
    var realNameAuthentication: RealNameAuthentication? = null,
    var otherOSRealNameState: Boolean? = null,
    var otherOSRealNameAuthentication: RealNameAuthentication? = null,
    var enterpriseAuthentication: EnterpriseAuthentication? = null,
    var otherOsEnterpriseAuthentication: EnterpriseAuthentication? = null,
    var qualifications: List<QualificationsDetailInfo>? = null,
    var userCompatible: UserCompatible? = null
)
