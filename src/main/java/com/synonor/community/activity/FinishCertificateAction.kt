/*
 * Opens the finish certificate route with a bundle holding a CertificateParam, built from the
 * result's item id and entry number, and a type value.
 */
package com.synonor.community.activity

import android.os.Bundle
import com.synonor.community.bean.BindMatchResultBean
import com.synonor.router.model.match.CertificateParam
import com.synonor.router.navigator.Router

class FinishCertificateAction(
    private val result: BindMatchResultBean
) : Function0<Unit> {

    override fun invoke() {
        val bundle = Bundle().apply {
            putParcelable("certificateParam", CertificateParam(result.itemId, result.entryNumber))
            putInt("type", 3)
        }
        Router.navigateWithBundle("/szxd/finishCertificate", bundle)
    }
}
