/*
 * Holds the race certificate string returned by a certificate search; it may be null.
 */
package com.lanvonor.szxd.z_new_szxd.ui.certificate.bm.bean

import androidx.annotation.Keep

@Keep
data class CertificateSearchBean(
        val raceCert: String? = null
)
