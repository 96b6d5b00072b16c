/*
 * Process-wide, replaceable OrganizationDetailInfo shared between steps, starting as an empty
 * instance.
 */
package com.synonor.authentication.activity

import com.synonor.router.model.login.OrganizationDetailInfo

/**
 * 企业认证各步骤填写的机构信息，最后一步一并提交
 */
object EnterpriseAuthenticationHolder {
    var info: OrganizationDetailInfo = OrganizationDetailInfo()
}
