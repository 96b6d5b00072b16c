/*
 * Serializable team record pairing an id with a registration record id. toString renders both as a
 * JSON object, and org.json drops any key whose value is null.
 */
package com.synonor.keeprunningsdk.data.bean

import androidx.annotation.Keep
import java.io.Serializable
import org.json.JSONObject

/****
 *@说明  组队模型
 */
@Keep
data class SportPartyBean(
    var id: String? = "",
    var userRegistrationRecordId: String? = "",
) : Serializable {
    override fun toString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        jsonObject.put("userRegistrationRecordId", userRegistrationRecordId)
        return jsonObject.toString()
    }
}
