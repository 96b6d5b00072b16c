/*
 * Four mutable nullable fields, Serializable so instances can go through Java object streams.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import java.io.Serializable

data class SplashAd(
        var adTarget: String?,
        var id: Int?,
        var imgUrl: String?,
        var type: Int?) : Serializable
