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

    /** 线下赛支付结果页，后接 comprehensiveState */
    val offlinePayResUrl: String
        get() = ApiConfig.raceUrl + "#/offlinePayRes?comprehensiveState="

    /** 订单列表页，后接状态 */
    val spOrderListUrl: String
        get() = ApiConfig.raceUrl + "#/spOrderList?status="

    /** 兑奖页，后接 scoreId */
    fun getPrizeConfigUrl(): String = ApiConfig.raceUrl + "#/prizeConfig?scoreId="

    /** 运动助手饮食建议页，后接 evidence 与 terminalType */
    fun getDietaryUrl(): String = ApiConfig.raceUrl + "#/dietaryAdvice"

    /** 跑遍中国赛事介绍页 */
    fun getMatchIntroductionUrl(): String = ApiConfig.raceUrl + "#/matchIntroduction"
}
