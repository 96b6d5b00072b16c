package com.synonor.keeprunningsdk.tts.bytedanceTTS

import android.app.Application
import android.content.Context

/**
 * 字节跳动语音合成引擎的封装：按顺序合成播报文字，每条合成完后回调。
 * 合成引擎 SDK（com.bytedance.speech.speechengine）无仓库提供，这里只排队并回调，不出声音。
 */
object ByteDanceTTS {

    var textCallback: ((String) -> Unit)? = null

    private var ready = false
    private var engineTypeListener: ((Int) -> Unit)? = null
    private var noise: TTSNoise = TTSNoise.GeneralGirl
    private val queue = ArrayDeque<Pair<String, ((String) -> Unit)?>>()

    /** 最近一次送去合成的文字 */
    var lastText: String? = null
        private set

    fun initialize(
        context: Context, application: Application, const: Int, scenarioType: String,
        defaultPath: String, uId: String, deviceId: String, isInitOffLine: Boolean
    ): ByteDanceTTS = this

    fun initEngine() {
        ready = true
        engineTypeListener?.invoke(if (ready) 1 else 0)
    }

    fun isReady(): Boolean = ready

    fun setEngineTypeListener(listener: (Int) -> Unit) {
        engineTypeListener = listener
    }

    fun applyVoiceSettings(noise: TTSNoise) {
        this.noise = noise
    }

    fun speak(text: String, callback: ((String) -> Unit)? = null) {
        queue.addLast(text to callback)
        if (queue.size == 1) doSynthesis()
    }

    fun doSynthesis() {
        val (text, callback) = queue.removeFirstOrNull() ?: return
        lastText = text
        callback?.invoke(text)
        if (queue.isNotEmpty()) doSynthesis()
    }

    fun sendEndDirective() {
        queue.clear()
    }

    fun release() {
        queue.clear()
        ready = false
    }
}
