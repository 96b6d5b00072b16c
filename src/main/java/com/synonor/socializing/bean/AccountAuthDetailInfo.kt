package com.synonor.socializing.bean

import androidx.annotation.Keep

/**
 * 用户认证信息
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
    var userCompatible: UserCompatible? = null,
)
