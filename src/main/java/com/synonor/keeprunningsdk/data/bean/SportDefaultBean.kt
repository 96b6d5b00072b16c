/*
 * Serializable holder for a sport id. toString renders it as JSON with one id key, which is left
 * out when id is null.
 */
package com.synonor.keeprunningsdk.data.bean

import androidx.annotation.Keep
import java.io.Serializable
import org.json.JSONObject

@Keep
data class SportDefaultBean(
    var id: String? = "",
) : Serializable {
    override fun toString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("id", id)
        return jsonObject.toString()
    }
}
