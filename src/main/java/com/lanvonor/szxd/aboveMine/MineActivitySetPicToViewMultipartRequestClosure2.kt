/*
 * Handles the server reply to a portrait image upload. On success, it sends the returned image
 * URLs in a second POST to the user update endpoint. When that POST succeeds, it shows the new
 * bitmap, stores the URLs on the shared self-info object and saves it to Realm. A failure at
 * either step shows a toast. The temporary images passed in are deleted once the first reply has
 * been handled, whatever its outcome, while the second request may still be pending.
 */
package com.lanvonor.szxd.aboveMine

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.runModel.userModels.SelfInfo
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.NullableJSONObjectUtils
import com.lanvonor.szxd.utils.RealmUtils
import com.lanvonor.szxd.utils.Utils
import com.lanvonor.szxd.view.CircleNetworkImageView
import org.json.JSONException
import org.json.JSONObject

/**
 * upLoadImgList holds the temporary images that were uploaded, and they are handed to
 * deleteTempImg at the end of onResponse.
 */
internal class MineActivitySetPicToViewMultipartRequestClosure2(private val mineActivity: MineActivity, private val upLoadImgList: List<*>) : Response.Listener<String> {
    override fun onResponse(s: String?) {
        LogUtils.d(mineActivity.TAG, "setPicToView--MultipartRequest--onResponse:$s")
        try {
            // A body that is not a JSON object throws JSONException here and skips straight to the
            // outer catch. The temporary images are still deleted afterwards.
            val jsonObject = JSONObject(s)
            val success = NullableJSONObjectUtils.getBoolean(jsonObject, "success")
            val message = NullableJSONObjectUtils.getString(jsonObject, "message")
            if (success) {
                // Index 0 is read as the full portrait URL and index 1 as the small one. Each is
                // used only when the array is long enough, so an array of length 1 sets just the
                // portrait.
                val jsonArray = NullableJSONObjectUtils.getJSONArray(jsonObject, "value")
                // This empty object stays the request body if the assignment from getBaseJsonObj
                // does not complete.
                var jsonObject2 = JSONObject()
                try {
                    jsonObject2 = Utils.getBaseJsonObj()
                    try {
                        if (jsonArray.length() > 0) {
                            jsonObject2.put("portrait", jsonArray.getString(0))
                        }
                        if (jsonArray.length() > 1) {
                            jsonObject2.put("portraitSmall", jsonArray.getString(1))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                LogUtils.d(mineActivity.TAG, "uploadLocation-jsonObject:$jsonObject2")
                // The listener captures jsonArray, so the same URLs are written to the local
                // profile only after the server confirms the update.
                val volleyJsonRequest = JsonObjectRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userModel/updateInfo", jsonObject2,
                        Response.Listener { response ->
                            LogUtils.d(mineActivity.TAG, "uploadLocation-onResponse:$response")
                            try {
                                val jsonObject1 = response
                                if (NullableJSONObjectUtils.getBoolean(jsonObject1, "success")) {
                                    Utils.toastMessage(mineActivity, "头像修改成功！")
                                    val ivUserHead = mineActivity.findViewById<CircleNetworkImageView>(R.id.iv_user_head)
                                    // This shows the bitmap the activity already holds, rather
                                    // than loading the image from the returned URL.
                                    ivUserHead.setImageBitmap(mineActivity.bitmap)
                                    if (jsonArray.length() > 0) {
                                        val selfInfo: SelfInfo = AppConfig.SELFINFO
                                        selfInfo.setPortrait(jsonArray.getString(0))
                                    }
                                    if (jsonArray.length() > 1) {
                                        val selfInfo: SelfInfo = AppConfig.SELFINFO
                                        selfInfo.setPortraitSmall(jsonArray.getString(1))
                                    }
                                    // The profile is saved only after both setters have run, so
                                    // the stored copy carries both portrait fields.
                                    RealmUtils.copyOrUpdateSelfInfo(AppConfig.SELFINFO)
                                } else {
                                    Utils.toastMessage(mineActivity, "当前网络不给力，请稍后再试")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        }, Response.ErrorListener { error ->
                    LogUtils.d(mineActivity.TAG, "uploadLocation-onErrorResponse:$error")
                    Utils.toastMessage(mineActivity, "当前网络不给力，请稍后再试")
                })
                // The request is queued and answered asynchronously, so onResponse returns before
                // this update completes.
                mineActivity.requestQueue.add(volleyJsonRequest)

            } else {
                // The server's message is shown as it was received.
                Utils.toastMessage(mineActivity, message)
                LogUtils.d(mineActivity.TAG, "setPicToView--MultipartRequest--onResponse:$message")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // This runs after the success path, the failure path and a parse failure alike. The queued
        // update only reads jsonArray, not these files.
        mineActivity.deleteTempImg(upLoadImgList)
    }
}
