/*
 * Holds a page number, page size and race category id, all nullable.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class OfflineMoreSubmitBean(

    val pageNo: Int?,
    val pageSize: Int?,
    val raceCategoryId: Int?

)
