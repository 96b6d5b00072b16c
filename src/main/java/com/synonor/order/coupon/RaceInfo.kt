/*
 * Carries one race's listing data as read by Gson: category, place, start and end times, minimum
 * price, images, sign-up and draw states, and like count and status.
 */
package com.synonor.order.coupon

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * like is computed once at construction, true only when likeStatus is 1; assigning likeStatus
 * later leaves it unchanged. imgRecommend1 also accepts the JSON key recommend1lImg.
 */
@Keep
data class RaceInfo(
    val raceCategoryId: String? = null,
    val raceCategoryCode: String? = null,
    val cityName: String? = null,
    val raceEndTime: Long? = null,
    val itemNames: List<String?>? = null,
    var likeNum: Int = 0,
    val minPrice: Float? = null,
    val provinceName: String? = null,
    val raceId: String? = null,
    val raceName: String? = null,
    val raceTag: String? = null,
    val signUpEndTime: String? = null,
    val signUpStartTime: String? = null,
    val raceStartTime: Long? = null,
    var likeStatus: Int? = null,
    @SerializedName(value = "imgRecommend1", alternate = ["recommend1lImg"])
    val imgRecommend1: String? = null,
    val imgRecommend2: String? = null,
    val imgDetail: String? = null,
    val imgDetailSmall: String? = null,
    val imgRace: String? = null,
    val drawStatus: Int? = null,
    val signUpStatus: Int = 1,
    val hundredPercentage: String? = "0",
    // 是否喜欢
    val like: Boolean = likeStatus == 1,
)
