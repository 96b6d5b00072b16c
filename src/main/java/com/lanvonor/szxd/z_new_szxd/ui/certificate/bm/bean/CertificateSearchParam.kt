/*
 * Request parameters for a certificate search; raceId falls back to a fixed default when the
 * caller omits it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.certificate.bm.bean

import androidx.annotation.Keep

@Keep
data class CertificateSearchParam(
        val cardNumber: String? = null,
        val itemId: String? = null,
        val raceId: String = "1000045096"
)
