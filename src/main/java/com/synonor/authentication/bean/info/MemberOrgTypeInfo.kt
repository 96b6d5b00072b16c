/*
 * Carries one member's organization-type record as nullable, mutable properties, with every time
 * kept as an unparsed string.
 */
package com.synonor.authentication.bean.info

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from removing or renaming the class, and every property defaults to
 * null, so it can be built with no arguments.
 */
@Keep
data class MemberOrgTypeInfo(
    /**
     * 审核意见
     */
    var auditRemark: String? = null,

    /**
     * 审核时间
     */
    var auditTime: String? = null,

    /**
     * 会员类型字典ID
     */
    var dictId: Int? = null,

    /**
     * 失效时间
     */
    var expirationTime: String? = null,

    /**
     * 参会时间
     */
    var joinTime: String? = null,

    /**
     * 会员 ID
     */
    var memberId: String? = null,

    /**
     * 会员分类
     */
    var memberOrgType: Int? = null,

    /**
     * 会员类型字典名称
     */
    var memberOrgTypeName: String? = null,

    /**
     * 会员状态
     */
    var memberStatus: Int? = null,

    /**
     * 退会时间
     */
    var quitTime: String? = null,

    /**
     * 备注
     */
    var remark: String? = null,

    /**
     * 排序
     */
    var sort: Int? = null,
)
