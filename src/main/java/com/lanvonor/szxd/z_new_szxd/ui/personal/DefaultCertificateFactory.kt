/*
 * Returns a new default CertificateInfo on every call, used as a factory.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import model.CertificateInfo

internal object DefaultCertificateFactory : () -> CertificateInfo {
    override fun invoke(): CertificateInfo {
        return CertificateInfo()
    }
}
