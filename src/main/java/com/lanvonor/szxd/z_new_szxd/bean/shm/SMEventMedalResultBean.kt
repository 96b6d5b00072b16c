/*
 * Plain class rather than data class, so equality is by reference.
 */
package com.lanvonor.szxd.z_new_szxd.bean.shm

class SMEventMedalResultBean (
    //图片地址
    val imageUrl: String?
)
