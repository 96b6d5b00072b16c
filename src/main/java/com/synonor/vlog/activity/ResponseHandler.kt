/*
 * Used as a no-argument callback, it passes a non-null response body to the preview activity's
 * writeBodyToFile and ignores a null body.
 */
package com.synonor.vlog.activity

import okhttp3.ResponseBody
import retrofit2.Response

internal class ResponseHandler(
    private val response: Response<ResponseBody>,
    private val activity: VlogPreviewActivity,
) : () -> Unit {
    override fun invoke() {
        val body = response.body()
        body?.let {
            activity.writeBodyToFile(body)
        }
    }

}
