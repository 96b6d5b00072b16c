package com.lanvonor.szxd.z_new_szxd.utils

import app.network.ApiConfig

/**
 * Addresses of the H5 pages the app opens in its web container.
 */
object H5Urls {

    /** 运动设置（后台定位、省电白名单等说明） */
    val sportsConfigUrl: String
        get() = ApiConfig.raceUrl + "#/sportsConfig"

    /** 资讯分享页，后接 id 与 type 参数 */
    val contentShareUrl: String
        get() = ApiConfig.raceUrl + "#/contentShare?"

    /** 兑奖页，后接 scoreId */
    fun getPrizeConfigUrl(): String = ApiConfig.raceUrl + "#/prizeConfig?scoreId="
}
