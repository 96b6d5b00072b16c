/*
 * Holds a time as separate hour, minute and second counts, each nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class BaseTime(
        var hourNum: Int? = null,
        var minuteNum: Int? = null,
        var secondNum: Int? = null
) {
}
