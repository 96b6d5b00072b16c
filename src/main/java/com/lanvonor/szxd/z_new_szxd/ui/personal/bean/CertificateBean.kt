/*
 * Carries one certificate record of race, runner, timing, distance and image fields, plus two
 * nested ImageVo values.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

/**
 * Every property is nullable, but only clothUserName and certificateImgUrl default to null; all
 * others must be passed at construction, even when null.
 */
data class CertificateBean(
    val averagePace: String?,
    val avgPace: String?,
    val distance: Double?,
    val distanceDesc: String?,
    val entryNumber: String?,
    val userGender: Int?,
    val imgCertificate: String?,
    val imgCloth: String?,
    val itemId: String?,
    val keepImgCertificate: String?,
    val medalImgUrl: String?,
    val raceName: String?,
    val raceOnlineId: Int?,
    val raceScoreType: Int?,
    val itemName: String?,
    val scoreChip: String?,
    val scoreTime: String?,
    val shortUrl: String?,
    val userName: String?,
    val segments: List<String>?,
    val clothUserName:String?=null,
    val certificateImgUrl:String?=null,
    val certificateVo: ImageVo?,
    val entryNumberVo: ImageVo?,
    val toastMessage: String?,
    val nucleicAcidStatus: Int?,
)
