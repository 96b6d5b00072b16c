/*
 * Handles the organization-detail response. A result with a non-empty unified credit code is
 * stored in AuthManager.organizationInfo and opens the activity's join dialog. Any other result is
 * ignored, and an error shows its message as a toast.
 */
package com.synonor.authentication.activity

import util.ToastUtils
import com.synonor.authentication.AuthManager
import com.synonor.router.model.login.OrganizationDetailInfo
import api.ApiException
import api.ApiObserver

class OrganizationDetailCallback(
    val activity: SocialGroupsCertificationActivity,
) : ApiObserver<OrganizationDetailInfo>() {
    override fun onSuccess(data: OrganizationDetailInfo?) {
        data?.let {
            if(it.unifiedCreditCode.isNullOrEmpty().not()){
                AuthManager.organizationInfo = it
                activity.showJoinDialog()
            }
        }
    }

    override fun onError(e: ApiException?) {
        ToastUtils.showToast(e?.errorMessage)
    }
}
