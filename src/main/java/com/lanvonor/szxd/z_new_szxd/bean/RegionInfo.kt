/*
 * Models one node of a region tree, with child regions nested recursively in subRegions.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads code from either "value" or "code" and writes it back as "value"; subRegions likewise
 * accepts "child" or "subRegions".
 */
data class RegionInfo(
    @SerializedName("value", alternate = ["code"])
    val code: String? = null,
    val id: Int? = null,
    val level: Int? = null,
    val name: String? = null,
    var parentName:String?=null,
    var parentCode:String?=null,
    @SerializedName("child", alternate = ["subRegions"])
    val subRegions: List<RegionInfo?>? = null
) : Serializable
