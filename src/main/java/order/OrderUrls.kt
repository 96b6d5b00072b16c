/*
 * Builds order page links from ApiConfig.raceUrl plus hash routes; callers append an outTradeNo
 * value to the first two.
 */
package order

import app.network.ApiConfig

object OrderUrls {

    /**
     * 订单详情页链接
     */
    val orderDetailUrl = "${ApiConfig.raceUrl}#/orderDetails?outTradeNo="

    /**
     * 事件订单跳转链接
     */
    val eventOrderUrl = "${ApiConfig.raceUrl}#/eventOrder?outTradeNo="

    /**
     * 订单图文 H5 页面链接
     */
    val orderImageUrl = "${ApiConfig.raceUrl}extension/#/view/order/detail/image"
}
