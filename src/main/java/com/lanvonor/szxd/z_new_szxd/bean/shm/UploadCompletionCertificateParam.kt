/*
 * Pairs a nullable Int competition id with a nullable certificate image URL.
 */
package com.lanvonor.szxd.z_new_szxd.bean.shm

class UploadCompletionCertificateParam(
    val competitionId: Int?, // 赛事id
    val imageUrl: String? // 证书图片
)
