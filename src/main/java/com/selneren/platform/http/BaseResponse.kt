/*
 * Generic response envelope: Gson fills msg from "msg" or "message", and data from "data" or
 * "value".
 */
package com.selneren.platform.http

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(
    @com.google.gson.annotations.SerializedName(
        value = "msg",
        alternate = ["message"]
    ) val msg: String?,

    @com.google.gson.annotations.SerializedName(
        value = "data",
        alternate = ["value"]
    ) val data: T?,
    val code: Int?,
    val success: Boolean?
) {
    /**
     * A null success counts as failure.
     */
    val isSuccess get() = success == true
}
