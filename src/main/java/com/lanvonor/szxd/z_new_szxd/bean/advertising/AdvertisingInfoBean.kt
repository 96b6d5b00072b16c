/*
 * Immutable Serializable record of an advertisement's display and jump settings. Every field is
 * nullable and defaults to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.advertising

import java.io.Serializable

data class AdvertisingInfoBean(
    val id: Int? = null,
    val jumpType: Int? = null,
    val jumpUrl: String? = null,
    val name: String? = null,
    val raceId: Int? = null,
    val showPage: Int? = null,
    val surfacePlotUrl: String? = null,
    val showLogoFlag: Int? = null,
    val buttonName: String? = null,
    val changzhengSource: String? = null,
    val raceSource: String? = null,
):Serializable
