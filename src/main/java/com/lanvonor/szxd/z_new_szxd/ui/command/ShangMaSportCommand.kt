/*
 * Answers goRunning by starting RunningActivity with the race details the page sends. This is
 * posted to the main thread and happens only when the context is a WebViewActivity. Several keys
 * are renamed on the way: runningAudioModel becomes playAudioValue, runningAudioPacer becomes
 * playAudioPace and subSegmentId becomes segmentId.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.webview.activity.WebViewActivity

@Keep
class ShangMaSportCommand : ICommandService {

    override fun commandName(): String {
       return "goRunning"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callback: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {


            if(context is WebViewActivity){
               // Parameters not passed here keep their defaults, and so do numbers the page omits
               RunningActivity.startRun(
                    context as FragmentActivity,
                    parameters["runningType"].toString().toDoubleOrNull()?.toInt() ?: 0,
                    parameters["runningRaceID"].toString(),
                    parameters["runningName"].toString(),
                    parameters["runningDistance"].toString().toDoubleOrNull() ?: 0.0,
                    true,
                    playAudioValue = parameters["runningAudioModel"].toString().toDoubleOrNull()?.toInt() ?: 0,
                    raceSource = parameters["raceSource"].toString(),
                    playAudioPace = parameters["runningAudioPacer"].toString().toDoubleOrNull()?.toInt() ?: 0,
                    userRegistrationRecordId = parameters["userRegistrationRecordId"].toString(),
                    segmentId = parameters["subSegmentId"].toString())


            }


        }


    }
}
