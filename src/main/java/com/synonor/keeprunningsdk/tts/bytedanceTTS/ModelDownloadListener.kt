/*
 * Handles the result of a speech-engine resource fetch by logging it: info on success, error with
 * the message on failure.
 */
package com.synonor.keeprunningsdk.tts.bytedanceTTS

import android.util.Log

import com.bytedance.speech.speechengine.SpeechResourceManager

class ModelDownloadListener : SpeechResourceManager.FetchResourceListener {
    override fun onSuccess() {
        Log.i("语音引擎初始化", "Download model succeed.")
    }

    override fun onFailed(errorMsg: String) {
        Log.e("语音引擎初始化", "Failed to download model: $errorMsg")
    }
}
