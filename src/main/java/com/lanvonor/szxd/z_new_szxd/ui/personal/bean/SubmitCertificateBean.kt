/*
 * Carries the item id sent when submitting a certificate.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

data class SubmitCertificateBean(
        val itemId: String
)
