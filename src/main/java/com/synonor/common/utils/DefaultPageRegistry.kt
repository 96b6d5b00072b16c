/*
 * Holds one shared, lazily created registry that maps each empty-state page type to the image,
 * message and optional button text shown for it. Only NO_DATA, NO_NETWORK and LOST_CONTENT have
 * entries at start. putAll lets callers add or replace entries, so any other type has no entry
 * until it is registered.
 */
package com.synonor.common.utils

import com.synonor.common.R

class DefaultPageRegistry {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same registry, created
         * on first access.
         */
        val instance by lazy {
            DefaultPageRegistry()
        }
    }

    enum class EmptyPageType {
        NO_SCORE,                   //无比赛成绩
        CONTENT_OFFLINE,            //内容已下架
        NO_SEARCH_RESULTS,          //搜索无相关结果
        NO_PRODUCT,                 //无在售商品
        NO_QUERY_RESULTS,           //搜索无相关商品
        NO_MESSAGE,                 //暂无消息
        NO_COUPON,                  //暂无优惠券
        NO_ORDER,                   //暂无订单
        NO_DATA,                    //暂无数据
        NO_DEVICES,                 //暂无设备
        NO_ADDRESS,                 //暂无收货地址
        NO_REGISTERED_EVENTS,       //您未报名任何赛事
        NO_EXERCISE_RECORD,         //暂无运动记录
        NO_CONTESTANTS,             //赛事无选手参赛
        NO_RUNNING_GROUP,           //暂无跑团
        NO_NETWORK,                 //暂无网络
        LOST_PAGE,                  //页面迷路啦，请稍后重试~
        LOST_CONTENT,               //内容迷路啦，请稍后重试~
        NO_VLOG_VIDEO;               //暂无vlog视频
    }

    /**
     * The map is public and mutable. NO_DATA has a null button text, while the other two start
     * with button text set.
     */
    val defaultPages = mutableMapOf(
        EmptyPageType.NO_DATA to DefaultPageBean(
            errorImg = R.drawable.platform_default_no_data,
            errorMsg = "暂无数据",
            btnMsg = null
        ),
        EmptyPageType.NO_NETWORK to DefaultPageBean(
            errorImg = R.drawable.platform_default_no_net,
            errorMsg = "暂无网络",
            btnMsg = "重新加載",
        ),
        EmptyPageType.LOST_CONTENT to DefaultPageBean(
            errorImg = R.drawable.platform_default_no_net,
            errorMsg = "内容迷路啦,请稍后重试～",
            btnMsg = "重新加载"
        )
    )

    /**
     * Each incoming entry overwrites any entry with the same key. Keys absent from the argument
     * keep their current entries, and an empty map changes nothing.
     */
    fun putAll(map: Map<EmptyPageType, DefaultPageBean>) {
        map.entries.forEach {
            defaultPages[it.key] = it.value
        }
    }

    /**
     * The defaults match the NO_DATA entry's image and message, with no button text.
     */
    data class DefaultPageBean(
        var errorImg: Int = R.drawable.platform_default_no_data,
        var errorMsg: String = "暂无数据",
        var btnMsg: String? = null
    )
}
