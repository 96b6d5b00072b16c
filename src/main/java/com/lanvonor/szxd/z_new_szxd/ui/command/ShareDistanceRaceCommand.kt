/*
 * Handles the SHARE_DISTANCE_RACE web command by opening ChallengeShareActivity with the share
 * details the page supplied. execute maps the page's parameter names to bundle keys: webUrl to
 * shareUrl, title to shareTitle, thumbnailUrl to shareImgUrl and desc to shareText, while imgUrl
 * and shareType keep their names. It then posts startShareActivity to the main thread.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.util.ActivityLauncher
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

/**
 * @ description 打开分享页面
 */
class ShareDistanceRaceCommand : ICommandService {

    companion object {
        fun startShareActivity(
            context: Context,
            shareUrl: String?,
            shareTitle: String?,
            shareImgUrl: String?,
            shareText: String?,
            imgUrl: String?,
            shareType: String?
        ) {
            // Only an Activity context launches the screen; with any other context the command
            // does nothing.
            if (context is Activity) {
                val bundle = Bundle()
                bundle.putString("shareUrl", shareUrl)
                bundle.putString("shareTitle", shareTitle)
                bundle.putString("shareImgUrl", shareImgUrl)
                bundle.putString("shareText", shareText)
                bundle.putString("imgUrl", imgUrl)
                bundle.putString("shareType", shareType)
                ActivityLauncher.startActivity(
                    bundle,
                    context,
                    ChallengeShareActivity::class.java,
                    0,
                    0
                )
            }
        }
    }

    override fun commandName(): String {
        return "SHARE_DISTANCE_RACE"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        // Each value is cast with as?, so a missing key or a non-string value such as a number
        // becomes null rather than throwing. The bundle then stores null for that key.
        val shareUrl = parameters["webUrl"] as? String
        val shareTitle = parameters["title"] as? String
        val shareImgUrl = parameters["thumbnailUrl"] as? String
        val shareText = parameters["desc"] as? String
        val imgUrl = parameters["imgUrl"] as? String
        val shareType = parameters["shareType"] as? String
        // The values are extracted before posting, so the posted block uses only these strings and
        // not the parameter map.
        Handler(Looper.getMainLooper()).post {
            startShareActivity(
                context,
                shareUrl,
                shareTitle,
                shareImgUrl,
                shareText,
                imgUrl,
                shareType
            )
        }
    }
}
