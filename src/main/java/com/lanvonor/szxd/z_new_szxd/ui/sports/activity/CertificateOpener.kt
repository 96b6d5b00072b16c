/*
 * Invoked as the finish dialog's confirm action, it opens the finish-certificate screen with the
 * activity's itemId and entryNumber.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import com.lanvonor.szxd.z_new_szxd.ui.personal.FinishCertificateActivity
import com.synonor.router.model.match.CertificateParam

class CertificateOpener(
    private val activity: SportDetailActivity
) : () -> Unit {

    override fun invoke() {
        FinishCertificateActivity.start(activity, 3, CertificateParam(activity.itemId, activity.entryNumber))
    }
}
