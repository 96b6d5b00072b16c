/*
 * Handles the web command named MATCH_DETAIL by opening either the native match detail screen or a
 * web race detail page for the given race id. It always switches to the main thread before
 * navigating.
 */
package com.synonor.race.webcommand

import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep
import androidx.core.os.bundleOf

import app.web.WebLinkHelper

import com.synonor.common.webview.impl.Command
import com.synonor.router.navigator.Router
import com.synonor.webview.CallbackToWebviewInterface

@Keep
class MatchDetailCommand :Command{
    override fun commandName(): String {
        return  "MATCH_DETAIL"
    }

    override fun execute(parameters: Map<String, Any>, callbacks: CallbackToWebviewInterface) {
        Handler(Looper.getMainLooper()).post {
            // A missing raceId becomes an empty string, and any other value is turned into text
            // with toString.
            val raceId = (parameters["raceId"] ?: "").toString()
            //1代表新比赛详情 其它为活动详情
            if (parameters["raceType"] == "1") {
                Router.navigate(
                    "/match/matchDetail", bundleOf(
                        "raceId" to raceId,
                    )
                )
            } else {
                WebLinkHelper.openRaceDetail(raceId)
            }
        }
    }

}
