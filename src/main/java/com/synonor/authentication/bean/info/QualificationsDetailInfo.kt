/*
 * Holds one qualification record with its audit state, plus star-audit and sub-merchant fields;
 * every property is nullable and defaults to null, so partial data still constructs.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

@Keep
data class QualificationsDetailInfo(
    var auditRemark: String? = null,
    var auditStatus: Int? = null,
    var auditTime: String? = null,
    var auditUser: String? = null,
    var createTime: String? = null,
    var expireTime: String? = null,
    var id: Int? = null,
    var organizationId: Int? = null,
    var qualificationName: String? = null,
    var qualificationStatus: Int? = null,
    var qualificationType: Int? = null,
    var updateTime: String? = null,

    var starAuditRemark: String? = null,
    var starAuditStatus: Int? = null,
    var starAuditTime: String? = null,
    var subAuditRemark: String? = null,
    var subCreateTime: String? = null,
    var subMerId: String? = null,
    var subMerStatus: Int? = null,
)
