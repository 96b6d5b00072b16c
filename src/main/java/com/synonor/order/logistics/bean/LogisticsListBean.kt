package com.synonor.order.logistics.bean

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * 物流单列表实体
 */
@Keep
data class LogisticsListBean(
    /**
     * 地址
     */
    var address: Address? = Address(),
    /**
     * 物流单列表
     */
    var userPostList: ArrayList<UserPost>?,
)
