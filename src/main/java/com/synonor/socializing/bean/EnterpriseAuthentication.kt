/*
 * Holds an enterprise authentication record as a mutable data class whose properties are all
 * nullable and default to null, so it can be created empty and filled field by field.
 */
package com.synonor.socializing.bean

import androidx.annotation.Keep
import com.synonor.router.model.login.LegalPersonCardImg

@Keep
data class EnterpriseAuthentication(
    var auditRemark: String? = null,
    var accountId: String? = null,
    var accountPhone: String? = null,
    var auditTime: String? = null,
    var authStatus: Int? = null,
    var legalPersonCardImg: LegalPersonCardImg? = null,
    var legalPersonName: String? = null,
    var legalPersonProveImg: List<String>? = null,
    var mainPrincipalsImg: List<String>? = null,
    var managementSystemImg: List<String>? = null,
    var organizationIcon: String? = null,
    var organizationId: String? = null,
    var organizationName: String? = null,
    var organizationOwner: Boolean? = null,
    var osId: Int? = null,
    var osName: String? = null,
    var personnelStructureImg: List<String>? = null,
    var organizationType: Int? = null,
)
