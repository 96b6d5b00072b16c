/*
 * Carries a sport session's type, name, distance, pace, elapsed time and GPS level as nullable
 * values, all starting as null.
 */
package com.lanvonor.szxd.z_new_szxd.bean.sport

import androidx.annotation.Keep

@Keep
class LockScreenDataBean {
    // 运动类型
    var runType: Int? = null
    // 运动名称
    var runName: String? = null
    // 运动类型标题
    var runTypeTitle: String? = null
    // 公里数
    var runDistance: String? = null
    // 配速
    var runCurrentPace: String? = null
    // 用时
    var runNetTime: String? = null
    // gpsLevel
    var gpsLevel: Int? = null
}
