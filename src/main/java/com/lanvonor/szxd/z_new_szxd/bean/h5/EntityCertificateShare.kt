/*
 * Holds share content for an entity certificate: detail text, image, page URL and title.
 */
package com.lanvonor.szxd.z_new_szxd.bean.h5

/**
 * A plain class rather than a data class, so instances compare by identity and get no generated
 * copy or toString.
 */
class EntityCertificateShare(
    val detail: String?,
    val img: String?,
    val pageUrl: String?,
    val title: String?
)
