/*
 * Declares an ARouter provider for organization details and company lookup. Each call reports
 * through separate success and error callbacks rather than a return value, and a successful result
 * may still be null.
 */
package com.synonor.router.impl

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.model.login.OrganizationDetailInfo

interface IAuthService : IProvider {

    /**
     * 认证机构信息更新后的刷新回调
     */
    fun refreshOrganizationDetail(
        context: Context,
        organizationId: String?,
        onSuccess: (OrganizationDetailInfo?) -> Unit,
        onError: (Exception) -> Unit
    )

    /**
     * Unlike refreshOrganizationDetail, this call takes an organization id that cannot be null.
     */
    fun fetchOrganizationDetail(
        context: Context,
        organizationId: String,
        onSuccess: (OrganizationDetailInfo?) -> Unit,
        onError: (Exception) -> Unit
    )

    fun searchQccCompanies(
        context: Context,
        param: QccFuzzySearchParam,
        onSuccess: (List<QccFuzzySearchInfo>?) -> Unit,
        onError: (Exception) -> Unit
    )

}
