/*
 * Builds JSON request bodies. create, builder, add and jsonBody are aliases of the Builder, put
 * and build.
 */
package app.init

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Collects request fields and turns them into a JSON request body.
 */
class RequestParams private constructor() {

    class Builder {
        /**
         * Insertion order sets the order of fields in the JSON. Putting a key again replaces its
         * value but keeps its first position.
         */
        private val params = LinkedHashMap<String, Any?>()

        fun put(key: String, value: Any?): Builder {
            params[key] = value
            return this
        }

        fun add(key: String, value: Any?): Builder = put(key, value)

        fun addParams(map: Map<String, Any?>?): Builder {
            map?.let { params.putAll(it) }
            return this
        }

        /**
         * Gson omits null values by default, so put("tagId", null) leaves tagId out of the body.
         */
        fun build(): RequestBody = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())

        fun jsonBody(): RequestBody = build()
    }

    companion object {
        @JvmStatic
        fun create(): Builder = Builder()

        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
