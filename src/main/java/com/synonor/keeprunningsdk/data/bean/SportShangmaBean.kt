/*
 * Serializable race settings record with a source, two audio integers, a sub-segment id and a
 * registration id. toString writes every property into a JSON object under its property name.
 * Properties set to null are left out, so the output may have fewer than six keys.
 */
package com.synonor.keeprunningsdk.data.bean

import androidx.annotation.Keep
import java.io.Serializable
import org.json.JSONObject

@Keep
data class SportShangmaBean(
    var id: String,
    var raceSource: String? = "",
    var playAudioValue: Int? = 0,
    var playAudioPacer: Int? = 0,
    var subSegmentId: String? = "",
    var userRegistrationRecordId: String? = "",
) : Serializable {
    override fun toString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("raceSource", raceSource)
        jsonObject.put("playAudioValue", playAudioValue)
        jsonObject.put("playAudioPacer", playAudioPacer)
        jsonObject.put("subSegmentId", subSegmentId)
        jsonObject.put("userRegistrationRecordId", userRegistrationRecordId)
        return jsonObject.toString()
    }
}
