package com.synonor.authentication.bean.info

import androidx.annotation.Keep
import com.synonor.router.model.login.LegalPersonCardImg

/**
 * 企业认证信息
 */
@Keep
data class EnterpriseAuthentication(

    /**
     * 认证失败原因
     */
    var auditRemark: String? = null,

    var accountId: String? = null,

    /**
     * 账号手机
     */
    var accountPhone: String? = null,

    /**
     * 审核日期
     */
    var auditTime: String? = null,

    /**
     * 审核状态
     */
    var authStatus: Int? = null,

    /**
     * 法人身份证
     */
    var legalPersonCardImg: LegalPersonCardImg? = null,

    /**
     * 法人 姓名
     */
    var legalPersonName: String? = null,

    /**
     * 法人资格证明
     */
    var legalPersonProveImg: List<String>? = null,

    var mainPrincipalsImg: List<String>? = null,

    /**
     * 公司管理体系资质
     */
    var managementSystemImg: List<String>? = null,

    /**
     * 企业 图标
     */
    var organizationIcon: String? = null,

    /**
     * 企业ID
     */
    var organizationId: String? = null,

    /**
     * 企业名称
     */
    var organizationName: String? = null,

    /**
     * 申请人是否为企业所有者
     */
    var organizationOwner: Boolean? = null,

    /**
     * 关联门店ID
     */
    var osId: Int? = null,

    /**
     * 关联门店 名称
     */
    var osName: String? = null,

    /**
     * 人员结构
     */
    var personnelStructureImg: List<String>? = null,

    /**
     * 企业类型
     */
    var organizationType: Int? = null,
)
