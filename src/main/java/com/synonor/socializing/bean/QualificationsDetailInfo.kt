/*
 * Holds an organization's qualification certificate record and its review result, plus fields
 * tracking a split-account and tag application with its own review. Every property is nullable and
 * defaults to null.
 */
package com.synonor.socializing.bean

import androidx.annotation.Keep

@Keep
data class QualificationsDetailInfo (

    //审核备注
    var auditRemark: String? = null,
    //审核状态
    var auditStatus: Int? = null,
    //审核时间
    var auditTime: String? = null,
    //审核人
    var auditUser: String? = null,
    var createTime: String? = null,
    //过期时间
    var expireTime: String? = null,
    var id: Int? = null,
    var organizationId: Int? = null,
    //证书名称
    var qualificationName: String? = null,
    //资质审核状态
    var qualificationStatus: Int? = null,
    //证件类型
    var qualificationType: Int? = null,
    var updateTime: String? = null,

    //分账，标签审核失败原因
    var starAuditRemark: String? = null,
    //分账，标签审核状态
    var starAuditStatus: Int? = null,
    //分账，标签审核时间
    var starAuditTime: String? = null,
    //分账申请失败原因
    var subAuditRemark: String? = null,
    //分账，标签申请时间
    var subCreateTime: String? = null,
    //分账申请编号
    var subMerId: String? = null,
    //分账申请状态
    var subMerStatus: Int? = null
)
