/*
 * Two nullable fields, both defaulting to null, with @Keep against shrinking.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import androidx.annotation.Keep

@Keep
data class SuggestBean(
    var monthList: List<Int>? = null,
    var year: Int? = null
)
