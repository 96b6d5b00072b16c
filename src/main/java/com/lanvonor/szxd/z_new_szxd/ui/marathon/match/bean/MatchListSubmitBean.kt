package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.bean

import androidx.annotation.Keep

/**
 * @Description 赛事列表页提交表单数据
 */
@Keep
data class MatchListSubmitBean(
    //赛事id
    val liveId: Int?,
    val pageNo: Int,
    val pageSize: Int,
)
