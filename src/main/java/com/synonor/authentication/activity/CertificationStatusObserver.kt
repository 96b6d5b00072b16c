/*
 * Receives the credit-code check result. On error it shows the message as a toast; on a certified
 * organization it stores it in AuthManager and asks the certification activity to show its join
 * dialog.
 */
package com.synonor.authentication.activity

import util.ToastUtils
import com.synonor.authentication.AuthManager
import com.synonor.router.model.login.OrganizationDetailInfo
import api.ApiException
import api.ApiObserver

/**
* 企业认证观察者.
*/
class CertificationStatusObserver(private val activity: EnterpriseCertificationActivity) : ApiObserver<OrganizationDetailInfo>() {
    override fun onError(e: ApiException?) {
        ToastUtils.show(e?.errorMessage)
    }
    
    override fun onSuccess(info: OrganizationDetailInfo?) {
        if (info != null && info.hasCertified == true) {
            AuthManager.organizationInfo = info
            activity.showJoinDialog()
        }
    }
}
