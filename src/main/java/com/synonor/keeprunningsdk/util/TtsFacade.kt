/*
 * Wraps the ByteDanceTts engine behind one shared object that holds an int state. start
 * initializes the engine and sets state to 0. Most other methods forward to ByteDanceTts only once
 * state is 0 and otherwise do nothing, so start must come first.
 */
package com.synonor.keeprunningsdk.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.synonor.keeprunningsdk.tts.bytedanceTTS.ByteDanceTTS as ByteDanceTts
import com.synonor.keeprunningsdk.tts.bytedanceTTS.TTSNoise

@SuppressLint("StaticFieldLeak")
object TtsFacade {
    // 0 once the engine has been initialized
    private var state:Int = -1

    /**
     * state is set only after initEngine returns, so if initialization throws, state stays -1 and
     * the guarded methods stay no-ops.
     */
    fun start(
        context: Context,
        application: Application,
        const: Int,
        scenarioType: String,
        defaultPath: String,
        uId: String,
        deviceId: String,
        isInitOffLine: Boolean
    ) {
        ByteDanceTts.initialize(
            context,
            application,
            const,
            scenarioType,
            defaultPath,
            uId,
            deviceId,
            isInitOffLine
        ).initEngine()
        state = 0
    }
    /**
     * Returns false before start, whatever the engine reports.
     */
    fun isReady():Boolean{
        return if(state == 0){
            ByteDanceTts.isReady()
        }else{
            false
        }
    }
    fun setEngineTypeCallback(engineType:(Int) -> Unit){
        if(state == 0){
            ByteDanceTts.setEngineTypeListener(engineType)
        }
    }
    fun setNoise(noise:TTSNoise){
        if(state == 0){
            ByteDanceTts.applyVoiceSettings(noise)
        }
    }
    fun speak(text:String){
        if(state == 0){
            ByteDanceTts.speak(text)
        }
    }
    /**
     * Forwards to the callback overload of speak with no state check, so it reaches ByteDanceTts
     * even before start.
     */
    fun requestWithCallback(text:String, func:((String) -> Unit)?){
        ByteDanceTts.speak(text,func)
    }
    fun stop(){
        if(state == 0){
            ByteDanceTts.sendEndDirective()
        }
    }
    /**
     * state stays 0 after release, so later guarded calls still forward to the engine.
     */
    fun release(){
        if(state == 0){
            ByteDanceTts.release()
        }
    }
}
