/*
 * Answers szxdRankGOBtn by passing recordId, raceId and isSignUp from the page to
 * TransparentActivity, which chooses between the team check and the match detail screen. It runs
 * on the main thread, and only when the context is a FragmentActivity.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import app.util.ActivityLauncher
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback

@Keep
class RankGoClickCommand : ICommandService {
    override fun commandName(): String {
        return "szxdRankGOBtn"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            if(context is FragmentActivity) {

                val recordId = parameters["recordId"]?.toString() ?: ""
                val raceId = parameters["raceId"]?.toString() ?: ""
                // Only a real Boolean counts here. A string "true" or a missing value both give
                // false, which sends TransparentActivity to the match detail route.
                val isSignUp = parameters["isSignUp"] as? Boolean ?: false
                if(context is Activity){
                    ActivityLauncher.startActivity(
                        Bundle().apply {
                            putString("recordId",recordId)
                            putString("raceId",raceId)
                            putBoolean("isSignUp",isSignUp)
                        } ,context, TransparentActivity::class.java, 0, 0
                    )
                }
            }

        }
    }
}
