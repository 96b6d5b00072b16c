/*
 * Bundles a report's reason text, images and type with its target's id and type.
 */
package com.lanvonor.szxd.bean

data class InitiateReportParam(
    val reasonContent: String?,
    val reasonImgs: String?,
    val reasonType: String?,
    val targetId: String?,
    val targetType: String?,
)
