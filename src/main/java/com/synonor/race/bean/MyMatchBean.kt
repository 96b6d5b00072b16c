/*
 * Carries one of the user's race entries with schedule, images, distance, status and jump link,
 * and is Serializable so it can be stored or passed as a Java-serialized object.
 */
package com.synonor.race.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills endDays from either the endDays or the lastDays JSON key; the five parameters without
 * defaults must be supplied when constructing directly.
 */
@Keep
data class MyMatchBean(
    val days: Int,
    val distance: Double? = null,
    val endTime: String? = null,
    val imgDetail: String? = null,
    val imgDetailSmall: String? = null,
    val imgRace: String? = null,

    @SerializedName(value = "endDays", alternate = ["lastDays"])
    val endDays: Int,

    val imgRecommend1: String? = null,
    val imgRecommend2: String? = null,
    val itemName: String? = null,
    val raceId: String? = null,
    val raceName: String? = null,
    val startTime: String? = null,
    val status: Int? = null,
    val itemId: String? = null,
    val distanceEndDay: Int,
    val source: Int,
    val jumpUrl : String
): Serializable
