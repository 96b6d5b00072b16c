/*
 * Answers the shareRegister command by opening WebShareActivity with a share bundle. The link is
 * always the race site's shareRegister route, while title, image, text and race id come from the
 * page. The work is posted to the main thread and is skipped when the context is not an Activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.network.ApiConfig
import app.util.ActivityLauncher
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class PullNewInviteClickCommand : ICommandService {

    override fun commandName(): String {
        return "shareRegister"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            // Missing or null parameters become empty strings, so every bundle key is always
            // present.
            val raceId = parameters["raceId"]?.toString() ?: ""
            val shareUrl = ApiConfig.raceUrl + "#/shareRegister"
            val shareTitle = parameters["shareTitle"]?.toString() ?: ""
            val shareImgUrl = parameters["shareImgUrl"]?.toString() ?: ""
            val shareText = parameters["shareText"]?.toString() ?: ""
            if(context is Activity){
                val b = Bundle().apply {
                    putString("shareUrl",shareUrl)
                    putString("shareTitle",shareTitle)
                    putString("shareImgUrl",shareImgUrl)
                    putString("shareText",shareText)
                    putString("raceId",raceId)
                    // Unlike RankRightClickCommand, this bundle also carries raceId and a channel
                    // value.
                    putString("channel","1")
                }
                ActivityLauncher.startActivity(
                    b, context, WebShareActivity::class.java, 0, 0
                )
            }
        }
    }
}
