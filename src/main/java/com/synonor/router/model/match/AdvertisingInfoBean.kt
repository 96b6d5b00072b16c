/*
 * Holds one advertisement entry's display, labelling and jump data. Every field is nullable and
 * defaults to null, so a partial entry can be built. Being Serializable, it can be passed through
 * Java serialization as a whole.
 */
package com.synonor.router.model.match

import androidx.annotation.Keep
import java.io.Serializable

@Keep
 data class AdvertisingInfoBean(
    val id: String? = null,
    val jumpType: Int? = null,
    val jumpUrl: String? = null,
    val name: String? = null,
    val raceId: String? = null,
    val showPage: Int? = null,
    val surfacePlotUrl: String? = null,
    val showLogoFlag: Int? = null,
    val buttonName: String? = null,
    val changzhengSource: String? =null,
    val raceSource: String? =null,
    val adLabelTypeName: String? =null,
    var mpAppId: String? = null,
    var mpUserName: String? = null,
    var mpPath: String? = null
) : Serializable
