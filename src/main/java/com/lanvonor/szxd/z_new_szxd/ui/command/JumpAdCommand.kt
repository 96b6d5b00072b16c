/*
 * Handles a web page request to open an ad target. The type parameter is parsed on the calling
 * thread, and the rest of the work is posted to the main looper. There, an AdvertisingInfoBean is
 * built for that type and passed to a new JumpServiceImpl. Types 2 and 3 carry linkUrl, and type 9
 * carries mpPath and mpUserName. Any other type does nothing, because the when has no else branch.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.router.model.match.AdvertisingInfoBean

@Keep
class JumpAdCommand: ICommandService {

    override fun commandName(): String = "kSzxdWebADAction"

    /**
     * 处理广告跳转
     */
    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        val adType = parameters["type"].toString().toDouble().toInt()
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            when (adType) {
                2 -> {
                    val advertisingInfo = AdvertisingInfoBean(
                        jumpType = adType,
                        jumpUrl = parameters["linkUrl"] as String
                    )
                    JumpServiceImpl().jumpToAdvertising(context, advertisingInfo)
                }

                3 -> {
                    val advertisingInfo = AdvertisingInfoBean(
                        jumpType = adType,
                        jumpUrl = parameters["linkUrl"] as String
                    )
                    JumpServiceImpl().jumpToAdvertising(context, advertisingInfo)
                }

                9 -> {
                    // 小程序
                    val mpPath = parameters["mpPath"] as String
                    val mpUserName = parameters["mpUserName"] as String
                    val advertisingInfo = AdvertisingInfoBean(
                        jumpType = adType,
                        mpPath = mpPath,
                        mpUserName = mpUserName
                    )
                    JumpServiceImpl().jumpToAdvertising(context, advertisingInfo)
                }
            }
        }
    }
}
