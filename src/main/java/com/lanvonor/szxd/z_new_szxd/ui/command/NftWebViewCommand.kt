/*
 * Adds a calendar event for a sale time sent by the web page. On the main thread it asks for
 * calendar read and write permission, then inserts an event titled spuName that starts and ends at
 * saleTime. On success it reports back to the page as setTimeCompletion with the spuId.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.util.CalendarUtils
import util.ToastUtils
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.tbruyelle.rxpermissions2.RxPermissions

@Keep
class NftWebViewCommand: ICommandService {
    override fun commandName(): String = "setTime"

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        // Numbers arrive as Double here. These casts throw if a key is missing or holds another
        // type, before anything is posted.
        val spuId = parameters["spuId"] as Double
        val spuName = parameters["spuName"] as String
        val spuImage = parameters["spuImage"]
        val price = parameters["price"]
        val saleTime = parameters["saleTime"] as Double
        val saleTimeStr = parameters["saleTimeStr"]
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // With a non-Activity context nothing happens, and the page gets no reply.
            if (context is Activity) {
                RxPermissions(context).request(
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR).subscribe {
                    // it is true only when both permissions are granted; otherwise a toast asks
                    // the user to enable them.
                    if (it) {
                        CalendarUtils.insertEvent(
                            context = context,
                            title = spuName,
                            description = "",
                            startTime = saleTime.toLong(),
                            endTime = saleTime.toLong(),
                            preMinute = 30,
                            callback = object: CalendarUtils.Callback {
                                override fun onError(error: CalendarUtils.Callback.ErrorInfo) {
                                    ToastUtils.show("设置失败")
                                }

                                override fun onSuccess() {
                                    // spuId is sent as an integer string, so 123.0 becomes "123".
                                    // On error only a toast is shown, and the page is not told.
                                    callbacks.onResult("setTimeCompletion", spuId.toLong().toString())
                                }
                            }
                        )
                    } else {
                        ToastUtils.show("请开启日历读写权限")
                    }
                }
            }
        }
    }
}
