/*
 * Serializable segment record for a team run, holding team, segment position and registration ids.
 * toString writes all seven properties into a JSON object under their own names. Nullable ones set
 * to null are dropped by org.json, while defaults such as teamType 1 or segmentIndex 0 appear as
 * given.
 */
package com.synonor.keeprunningsdk.data.bean

import androidx.annotation.Keep
import java.io.Serializable
import org.json.JSONObject

@Keep
data class SportSegmentBean(
    var id: String,
    var teamId: String? = "",
    var segmentId: String? = "",
    var segmentIndex: Int? = 0,
    var segmentCount: Int? = 0,
    var teamType: Int? = 1,
    var userRegistrationRecordId: String? = "",
) : Serializable {
    override fun toString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("teamId", teamId)
        jsonObject.put("segmentId", segmentId)
        jsonObject.put("segmentIndex", segmentIndex)
        jsonObject.put("segmentCount", segmentCount)
        jsonObject.put("teamType", teamType)
        jsonObject.put("userRegistrationRecordId", userRegistrationRecordId)

        return jsonObject.toString()
    }

}
