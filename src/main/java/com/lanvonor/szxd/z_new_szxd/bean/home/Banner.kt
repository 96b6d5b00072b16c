/*
 * Describes one home banner or vajra slot: its images, name, jump target, brand and mini-program
 * jump details. Every field is nullable and defaults to null; the vajra fields are var, so they
 * can be set after construction.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import androidx.annotation.Keep

@Keep
data class Banner(
    val backgroundPicture: String? = null,
    val bannerName: String? = null,
    val bannerTarget: String? = null,
    val id: Int? = null,
    val imgUrl: String? = null,
    val type: Int? = null,
    val changzhengSource: String? = null,
    val raceSource: String? = null,//赛事专区品牌跳转赛事id
    var vajraDistrictBrandId: String? = null,//赛事金刚位跳转品牌分区id
    var vajraDistrictBrandJumpType: Int? = null,//常驻金刚位跳转类型
    var backgroundColor: String? = null,//常驻金刚位背景颜色
    var adLabelTypeName: String? = null,//常驻金刚位广告标签文字
    var mpAppId: String? = null,//金刚位小程序跳转appId
    var mpUserName: String? = null,//金刚位小程序跳转originId
    var mpPath: String? = null,//金刚位小程序跳转path
)
