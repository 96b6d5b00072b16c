/*
 * Holds one node's identity, name, image, region ids, race id, and start and end times.
 */
package com.synonor.race.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Implements Serializable, and every field is mutable and defaults to null.
 */
@Keep
data class FitnessTabBean(
    var cityId: String? = null,
    var districtId: String? = null,
    var id: Int? = null,
    var nodeImgUrl: String? = null,
    var nodeName: String? = null,
    var nodeType: Int? = null,
    var provinceId: String? = null,
    var raceId: Int? = null,
    var endTime: Long? = null,
    var startTime: Long? = null,
) : Serializable {

}
