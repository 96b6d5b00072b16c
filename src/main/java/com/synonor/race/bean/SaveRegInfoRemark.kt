/*
 * Wraps a nullable list of ReqDTO remark entries in one object.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

@Keep
data class SaveRegInfoRemark(
    val reqDTOList: List<ReqDTO>?
)
