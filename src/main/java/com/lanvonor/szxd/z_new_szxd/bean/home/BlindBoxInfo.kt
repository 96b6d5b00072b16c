/*
 * Holds a blind box's id, name and url, each defaulting to null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

data class BlindBoxInfo(
    val id:Int?=null,
    val name:String?=null,
    val url:String?=null
)
