/*
 * Gson envelope for API replies. msg and data also read the alternate keys, and isSuccess is true
 * only when success is explicitly true.
 */
package com.synonor.network.responseHandle

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>
constructor(
    @SerializedName(value = "msg", alternate = ["message"])
    val msg: String?,
    @SerializedName(value = "data", alternate = ["value"])
    val data: T?,
    val code: Int?,
    val success: Boolean?
) {
    fun isSuccess(): Boolean {
        return success == true
    }
}
