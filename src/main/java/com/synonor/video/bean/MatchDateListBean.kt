/*
 * Groups MatchListBean entries with two time strings; it is Serializable, and both time fields can
 * be reassigned.
 */
package com.synonor.video.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MatchDateListBean constructor(
    var liveStartTime: String? = null,
    var formatTime: String? = null,
    val matchList: MutableList<MatchListBean>? = null
):Serializable {
}
