/*
 * Plays prerecorded voice prompts for a run in one of four voices: the keys "1", "2" and "3" plus
 * the run-start, race-start, pause, continue and no-data-stop phrases. init builds a shared
 * single-stream SoundPool, caches the chosen voice from SharedPrefs and loads all 32 clips,
 * keeping each returned sound ID in a public field. playSound picks a field using the cached voice
 * name and a phrase key, then plays that clip. init must run before playSound, and reloadNoiseType
 * refreshes the cached voice after the preference changes.
 */
package com.synonor.keeprunningsdk.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import app.threads.createThread
import app.util.SharedPrefs
import com.synonor.keeprunningsdk.R
import com.synonor.keeprunningsdk.tts.bytedanceTTS.TTSNoise

object SoundEffectManager {
    /**
     * Null until init runs. Every call goes through ?., so nothing loads or plays before then.
     */
    var soundPool: SoundPool? = null

    /**
     * SoundPool.load IDs for the GeneralGirl voice. Each stays 0 until the loader block in init
     * assigns it.
     */
    var generalGirlSound1 = 0
    var generalGirlSound2 = 0
    var generalGirlSound3 = 0
    var generalGirlNoDataStop = 0
    var generalGirlRunStart = 0
    var generalGirlRaceStart = 0
    var generalGirlRunPause = 0
    var generalGirlRunContinue = 0

    /**
     * SoundPool.load IDs for the GeneralMan voice. Each stays 0 until init's loader assigns it.
     */
    var generalManSound1 = 0
    var generalManSound2 = 0
    var generalManSound3 = 0
    var generalManNoDataStop = 0
    var generalManRunStart = 0
    var generalManRaceStart = 0
    var generalManRunPause = 0
    var generalManRunContinue = 0

    /**
     * SoundPool.load IDs for the SalesGirl voice. Each stays 0 until init's loader assigns it.
     */
    var salesGirlSound1 = 0
    var salesGirlSound2 = 0
    var salesGirlSound3 = 0
    var salesGirlNoDataStop = 0
    var salesGirlRunStart = 0
    var salesGirlRaceStart = 0
    var salesGirlRunPause = 0
    var salesGirlRunContinue = 0

    /**
     * SoundPool.load IDs for the SalesMan voice. Each stays 0 until init's loader assigns it.
     */
    var salesManSound1 = 0
    var salesManSound2 = 0
    var salesManSound3 = 0
    var salesManNoDataStop = 0
    var salesManRunStart = 0
    var salesManRaceStart = 0
    var salesManRunPause = 0
    var salesManRunContinue = 0

    /**
     * Cached voice name that playSound matches against string literals. It must equal a TTSNoise
     * name such as "SalesMan"; any other value makes playSound silent.
     */
    private var noiseType: String = TTSNoise.GeneralGirl.name


    /**
     * Call this before playSound. The context is captured by the loader block and used for every
     * resource load.
     */
    fun init(context: Context) {
        // Reads the "TTS_Noise" preference and falls back to GeneralGirl when it is absent.
        noiseType = SharedPrefs.getString("TTS_Noise", TTSNoise.GeneralGirl.name)
        // The pool is built only once. A second init reuses it but loads every clip again,
        // overwriting the stored IDs with new ones.
        if(soundPool == null){
            // With one stream, only one clip sounds at a time. A new play competes with the clip
            // already playing for that single stream.
            soundPool = SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(
                    AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC)
                        .build()
                )
                .build()
        }
        // Load every voice's clips off the calling thread
        createThread()
        {
            // SoundPool.load decodes asynchronously, so a clip played immediately after its ID is
            // assigned may not sound yet.
            soundPool?.let {
                generalGirlSound3 = it.load(context, R.raw.bv001_streaming_3, 1)
                generalGirlSound2 = it.load(context, R.raw.bv001_streaming_2, 1)
                generalGirlSound1 = it.load(context, R.raw.bv001_streaming_1, 1)
                generalGirlNoDataStop = it.load(context, R.raw.bv001_streaming_no_data_run_stop, 1)
                generalGirlRunStart = it.load(context, R.raw.bv001_streaming_run_start, 1)
                generalGirlRaceStart = it.load(context, R.raw.bv001_streaming_race_start, 1)
                generalGirlRunPause = it.load(context, R.raw.bv001_streaming_run_pause, 1)
                generalGirlRunContinue = it.load(context, R.raw.bv001_streaming_run_continue, 1)

                generalManSound3 = it.load(context, R.raw.bv002_streaming_3, 1)
                generalManSound2 = it.load(context, R.raw.bv002_streaming_2, 1)
                generalManSound1 = it.load(context, R.raw.bv002_streaming_1, 1)
                generalManNoDataStop = it.load(context, R.raw.bv002_streaming_no_data_run_stop, 1)
                generalManRunStart = it.load(context, R.raw.bv002_streaming_run_start, 1)
                generalManRaceStart = it.load(context, R.raw.bv002_streaming_race_start, 1)
                generalManRunPause = it.load(context, R.raw.bv002_streaming_run_pause, 1)
                generalManRunContinue = it.load(context, R.raw.bv002_streaming_run_continue, 1)

                salesGirlSound3 = it.load(context, R.raw.bv005_streaming_3, 1)
                salesGirlSound2 = it.load(context, R.raw.bv005_streaming_2, 1)
                salesGirlSound1 = it.load(context, R.raw.bv005_streaming_1, 1)
                salesGirlNoDataStop = it.load(context, R.raw.bv005_streaming_no_data_run_stop, 1)
                salesGirlRunStart = it.load(context, R.raw.bv005_streaming_run_start, 1)
                salesGirlRaceStart = it.load(context, R.raw.bv005_streaming_race_start, 1)
                salesGirlRunPause = it.load(context, R.raw.bv005_streaming_run_pause, 1)
                salesGirlRunContinue = it.load(context, R.raw.bv005_streaming_run_continue, 1)

                salesManSound3 = it.load(context, R.raw.bv056_streaming_3, 1)
                salesManSound2 = it.load(context, R.raw.bv056_streaming_2, 1)
                salesManSound1 = it.load(context, R.raw.bv056_streaming_1, 1)
                salesManNoDataStop = it.load(context, R.raw.bv056_streaming_no_data_run_stop, 1)
                salesManRunStart = it.load(context, R.raw.bv056_streaming_run_start, 1)
                salesManRaceStart = it.load(context, R.raw.bv056_streaming_race_start, 1)
                salesManRunPause = it.load(context, R.raw.bv056_streaming_run_pause, 1)
                salesManRunContinue = it.load(context, R.raw.bv056_streaming_run_continue, 1)
            }
        }
    }

    /**
     * playSound reads only the cached noiseType, so call this after the "TTS_Noise" preference
     * changes.
     */
    fun reloadNoiseType() {
        noiseType = SharedPrefs.getString("TTS_Noise", TTSNoise.GeneralGirl.name)
    }

    /**
     * Plays once at full left and right volume, priority 1, no loop, normal rate. An unmatched
     * noiseType or value plays nothing and reports nothing.
     */
    fun playSound(value: String) {
        when(noiseType)
        {
            "GeneralGirl" -> {
                // For example, with noiseType "GeneralGirl" and value "3", this plays
                // generalGirlSound3.
                when(value) {
                    "1" -> soundPool?.play(generalGirlSound1, 1f, 1f, 1, 0, 1f)
                    "2" -> soundPool?.play(generalGirlSound2, 1f, 1f, 1, 0, 1f)
                    "3" -> soundPool?.play(generalGirlSound3, 1f, 1f, 1, 0, 1f)
                    "无效运动已结束" -> soundPool?.play(generalGirlNoDataStop, 1f, 1f, 1, 0, 1f)
                    "运动开始了" -> soundPool?.play(generalGirlRunStart, 1f, 1f, 1, 0, 1f)
                    "比赛开始了" -> soundPool?.play(generalGirlRaceStart, 1f, 1f, 1, 0, 1f)
                    "运动暂停" -> soundPool?.play(generalGirlRunPause, 1f, 1f, 1, 0, 1f)
                    "运动继续" -> soundPool?.play(generalGirlRunContinue, 1f, 1f, 1, 0, 1f)
                }
            }
            "GeneralMan" -> {
                // Same eight keys as the GeneralGirl branch, mapped to the GeneralMan IDs.
                when(value) {
                    "1" -> soundPool?.play(generalManSound1, 1f, 1f, 1, 0, 1f)
                    "2" -> soundPool?.play(generalManSound2, 1f, 1f, 1, 0, 1f)
                    "3" -> soundPool?.play(generalManSound3, 1f, 1f, 1, 0, 1f)
                    "无效运动已结束" -> soundPool?.play(generalManNoDataStop, 1f, 1f, 1, 0, 1f)
                    "运动开始了" -> soundPool?.play(generalManRunStart, 1f, 1f, 1, 0, 1f)
                    "比赛开始了" -> soundPool?.play(generalManRaceStart, 1f, 1f, 1, 0, 1f)
                    "运动暂停" -> soundPool?.play(generalManRunPause, 1f, 1f, 1, 0, 1f)
                    "运动继续" -> soundPool?.play(generalManRunContinue, 1f, 1f, 1, 0, 1f)
                }
            }
            "SalesGirl" -> {
                // Same eight keys, mapped to the SalesGirl IDs.
                when(value) {
                    "1" -> soundPool?.play(salesGirlSound1, 1f, 1f, 1, 0, 1f)
                    "2" -> soundPool?.play(salesGirlSound2, 1f, 1f, 1, 0, 1f)
                    "3" -> soundPool?.play(salesGirlSound3, 1f, 1f, 1, 0, 1f)
                    "无效运动已结束" -> soundPool?.play(salesGirlNoDataStop, 1f, 1f, 1, 0, 1f)
                    "运动开始了" -> soundPool?.play(salesGirlRunStart, 1f, 1f, 1, 0, 1f)
                    "比赛开始了" -> soundPool?.play(salesGirlRaceStart, 1f, 1f, 1, 0, 1f)
                    "运动暂停" -> soundPool?.play(salesGirlRunPause, 1f, 1f, 1, 0, 1f)
                    "运动继续" -> soundPool?.play(salesGirlRunContinue, 1f, 1f, 1, 0, 1f)
                }
            }
            "SalesMan" -> {
                // Same eight keys, mapped to the SalesMan IDs.
                when(value) {
                    "1" -> soundPool?.play(salesManSound1, 1f, 1f, 1, 0, 1f)
                    "2" -> soundPool?.play(salesManSound2, 1f, 1f, 1, 0, 1f)
                    "3" -> soundPool?.play(salesManSound3, 1f, 1f, 1, 0, 1f)
                    "无效运动已结束" -> soundPool?.play(salesManNoDataStop, 1f, 1f, 1, 0, 1f)
                    "运动开始了" -> soundPool?.play(salesManRunStart, 1f, 1f, 1, 0, 1f)
                    "比赛开始了" -> soundPool?.play(salesManRaceStart, 1f, 1f, 1, 0, 1f)
                    "运动暂停" -> soundPool?.play(salesManRunPause, 1f, 1f, 1, 0, 1f)
                    "运动继续" -> soundPool?.play(salesManRunContinue, 1f, 1f, 1, 0, 1f)
                }
            }
        }
    }
}
