package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

/**
 * <p>描述：记录当前用户抽奖信息</p>
 */
@Keep
data class LotteryActivityBean(
    //活动url
        var activityUrl: String? = null,
     //活动Id
        var activityId: String? = null
)
