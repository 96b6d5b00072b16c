/*
 * Holds H5 page URLs built by appending hash routes to ApiConfig.raceUrl, plus one key string.
 */
package app.state

import app.network.ApiConfig

//拼接起来的url
object WebUrls {
    //所有的h5地址
    val eventDetailsUrl = ApiConfig.raceUrl + "#/eventDetails?"

    val eventItemShopUrl = ApiConfig.raceUrl + "#/eventItemShop?organizationId="

    val authQuestion = "auth_question"
}
