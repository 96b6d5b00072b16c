/*
 * Answers RankListRightShare by opening WebShareActivity with a share link, title, image and text
 * taken from the page, with missing values becoming empty strings. It runs on the main thread and
 * does nothing unless the context is an Activity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.util.ActivityLauncher
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class RankRightClickCommand : ICommandService {
    override
    fun commandName(): String {
        return "RankListRightShare"
    }

    override
    fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            // Unlike PullNewInviteClickCommand, the link comes from the page instead of being
            // built from ApiConfig.raceUrl.
            val shareUrl = parameters["shareUrl"]?.toString() ?: ""
            val shareTitle = parameters["shareTitle"]?.toString() ?: ""
            val shareImgUrl = parameters["shareImgUrl"]?.toString() ?: ""
            // The page sends the text as shareDetailDes, but it is stored under shareText; when it
            // is absent, a fixed encouragement line is used.
            val shareText = parameters["shareDetailDes"]?.toString() ?: "再跑一点点，就能超越ta了！"
            if(context is Activity){
                val b = Bundle().apply {
                    putString("shareUrl",shareUrl)
                    putString("shareTitle",shareTitle)
                    putString("shareImgUrl",shareImgUrl)
                    putString("shareText",shareText)
                }
                ActivityLauncher.startActivity(
                    b, context, WebShareActivity::class.java, 0, 0
                )
            }
        }
    }
}
