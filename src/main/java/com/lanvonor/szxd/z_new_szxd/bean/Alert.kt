/*
 * Holds one weather alert record with every field nullable and defaulting to null; being
 * Serializable, it can be stored in a Bundle.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import java.io.Serializable

data class Alert(
    val content: String? = null, // 贺州受大对流影响，
    val infoid: Int? = null, // 3854916
    val level: String? = null, // 蓝色预警
    val name: String? = null, // 贺州
    val pub_time: String? = null, // 2022-06-12 10:53:00
    val title: String? = null, // 贺州受大对流影响，发布强对流蓝色预警
    val type: String? = null, // 1
    var area:String?=null  //区域
) : Serializable
