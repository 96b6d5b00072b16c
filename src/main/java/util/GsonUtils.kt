/*
 * Both directions go through one Gson built with default settings and no custom adapters.
 */
package util

import com.google.gson.Gson

/**
 * One shared Gson for turning beans into JSON strings and back.
 */
object GsonUtils {

    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)
}
