/*
 * Shows four voice packages in a list where tapping a picture previews that voice and tapping the
 * select button saves it as the TTS voice under the "TTS_Noise" preference. Taps call TtsFacade
 * directly, and the engine callback registered in initData reports playback start and end. That
 * callback keeps isPlaying and the highlighted row in step through selectedPosition, which holds
 * the row being played. When playback ends, the callback sets the voice back to the saved one, so
 * a voice that was only previewed does not stay active.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.SharedPrefs
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityVoicePackageSettingBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.VoicePackageBean
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.VoicePackageAdapter
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.keeprunningsdk.tts.bytedanceTTS.TTSNoise
import com.synonor.keeprunningsdk.util.SoundEffectManager
import com.synonor.keeprunningsdk.util.TtsFacade

/**
 * TTS 语音包设置
 */

class VoicePackageSettingActivity : BaseActivity() {
    /**
     * On first access, inflates the view binding by calling its static inflate method through
     * reflection and installs its root as the content view.
     */
    val binding by lazy {
        ActivityVoicePackageSettingBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater).apply {
                setContentView(((this as ActivityVoicePackageSettingBinding).root))
            } as ActivityVoicePackageSettingBinding
    }
    private var selectedPosition = 0
    private var isPlaying = false
    private var voicePackages = arrayListOf(
        VoicePackageBean(TTSNoise.GeneralMan, "加油，加油，加油！", R.drawable.icon_general_man,false,false),
        VoicePackageBean(TTSNoise.SalesMan, "坚持就是胜利！", R.drawable.icon_sales_man,false,false),
        VoicePackageBean(TTSNoise.GeneralGirl, "坚持运动，别偷懒！", R.drawable.icon_general_girl,false,false),
        VoicePackageBean(TTSNoise.SalesGirl, "你喜欢运动，我喜欢你", R.drawable.icon_sales_girl,false,false))
    init {
        // Marks the package whose TTSNoise name matches the saved one, defaulting to GeneralGirl;
        // if the saved name matches no package, none is marked.
        val voice = SharedPrefs.getString("TTS_Noise", TTSNoise.GeneralGirl.name)
        voicePackages.forEach {
            if (it.ttSNoise.name == voice) {
                it.isSelect=true
            }
        }

    }
    val adapter: VoicePackageAdapter by lazy {
        VoicePackageAdapter().apply {
            setList(voicePackages)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rlPic -> {
                        // While speech is playing, the current speech is stopped first; tapping
                        // the same row again only stops it, while another row starts its own
                        // preview 500 ms later.
                        if (isPlaying) {
                            TtsFacade.stop()
                            if (selectedPosition != position) {
                                Handler().postDelayed({
                                    selectAndPlay(position)
                                }, 500)
                            }
                        } else {
                            // Preview changes the active voice but does not save it, so it is
                            // reverted when playback ends.
                            selectedPosition = position
                            TtsFacade.setNoise(data[position].ttSNoise)
                            TtsFacade.speak(data[position].introduce)
                        }

                    }
                    R.id.tvSelect -> {
                        // Walks every row so the chosen one is saved and marked and all others are
                        // unmarked, e.g. choosing position 2 of 4 leaves isSelect true only at
                        // index 2.
                        for (index in adapter.data.indices) {
                            if (index == position) {
                                SharedPrefs.putString("TTS_Noise", data[index].ttSNoise.name)
                                // Saves first, then asks SoundEffectManager to reload, so it picks
                                // up the new value.
                                SoundEffectManager.reloadNoiseType()
                                TtsFacade.setNoise(data[position].ttSNoise)
                                // The voice is already set above, so the delayed call only speaks
                                // and moves selectedPosition.
                                if (isPlaying) {
                                    TtsFacade.stop()
                                    Handler().postDelayed({
                                        playIntroduceAndSelect(position)
                                    }, 500)
                                } else {
                                    TtsFacade.speak(data[position].introduce)
                                    selectedPosition = position
                                }
                            }
                            data[index].isSelect= index == position
                        }
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Used after stopping a preview to play a different row, so the voice must be set again.
     */
    private fun selectAndPlay(position: Int) {
        selectedPosition = position
        TtsFacade.setNoise(adapter.data[position].ttSNoise)
        TtsFacade.speak((adapter.data[position].introduce))
    }

    /**
     * Unlike selectAndPlay it does not set the voice, because the caller has already done so.
     */
    private fun playIntroduceAndSelect(position: Int) {
        TtsFacade.speak(adapter.data[position].introduce)
        selectedPosition = position
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_voice_package_setting
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("运动语音包")
            .build()
        binding.rvVideo.layoutManager = LinearLayoutManager(this)
        binding.rvVideo.adapter = adapter
    }

    override fun initData(bundle: Bundle?) {
        TtsFacade.setEngineTypeCallback {
            when (it) {
                // isPlaying changes on the callback's thread, while the row flag and redraw run on
                // the UI thread.
                1001 -> {
                    isPlaying = true
                    runOnUiThread {
                        adapter.data[selectedPosition].isPlay = true
                        adapter.notifyDataSetChanged()
                    }
                }
                1002 -> {
                    isPlaying = false
                    runOnUiThread {
                        adapter.data[selectedPosition].isPlay = false
                        adapter.notifyDataSetChanged()
                        // Puts back the saved voice so a preview of another voice does not become
                        // the active one.
                        val voice = SharedPrefs.getString("TTS_Noise", TTSNoise.GeneralGirl.name)
                        TTSNoise.values().forEach {
                            if (it.name == voice) TtsFacade.setNoise(it)
                        }
                    }
                }
            }
        }
    }
}
