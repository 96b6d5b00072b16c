/*
 * Shows and edits run settings kept in SharedPrefs: the voice broadcast distance, a metronome
 * switch with its sound effect and beat frequency, and the voice package name, plus links to other
 * setting screens. initView reads the stored values into the row labels and into the
 * selectedIndex1..3 fields, which showPicker uses to preselect its wheel. The picker's confirm
 * callback writes the new values back. While the wheel scrolls, controlMetronome starts a
 * MetronomeTask on the shared handler to preview the beat, and every scroll, cancel or dismiss
 * stops the running task first. onPause removes a running task's callbacks, and onResume reposts
 * it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import app.util.ActivityLauncher
import app.util.SharedPrefs
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityRunSettingBinding
import com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.RunPermissionActivity
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.keeprunningsdk.tts.bytedanceTTS.TTSNoise
import com.lanvonor.szxd.utils.SoundPlayUtils as SoundPlayer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 跑步设置
 */
@Route(path = "/szxd/sportSetting")
class RunSettingActivity : BaseActivity() {
    companion object {
        /**
         * Starts the screen without the step-button extra, so the step-gauge row stays visible.
         */
        fun startRunSetting(context: Context?, sportType: Int) {
            val bundle = Bundle()
            bundle.putInt("sport_type", sportType)
            ActivityLauncher.startActivity(bundle, context, RunSettingActivity::class.java)
        }

        /**
         * Passing showStepButton false hides the step-gauge row; sportType travels in the same
         * sport_type extra as startRunSetting.
         */
        fun startRunSettingForResult(
            activity: Activity?,
            requestCode: Int,
            sportType: Int,
            showStepButton: Boolean?
        ) {
            val intent = Intent(activity, RunSettingActivity::class.java)
            intent.putExtra("IS_SHOW_STEPBUTTON", showStepButton)
            intent.putExtra("sport_type", sportType)
            activity?.startActivityForResult(intent, requestCode)
        }
    }

    // 通过反射调用 inflate 创建视图绑定，并设置为内容视图
    private val binding: ActivityRunSettingBinding by lazy {
        // This runs once, on the first read of binding. It calls the binding's static inflate
        // through reflection and makes its root the content view, so that first read is what calls
        // setContentView.
        val inflated = ActivityRunSettingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRunSettingBinding
        setContentView(inflated.root)
        inflated
    }

    private val sportType by lazy {
        // Defaults to 1 when the extra is missing; the value 3 hides the metronome and step rows
        // in initView.
        intent.getIntExtra("sport_type", 1)
    }

    /**
     * MetronomeTask reposts itself on this handler. It is bound to the looper of the thread that
     * constructs the activity.
     */
    val handler = Handler()
    private val voiceBroadcastOptions: List<String> = listOf("5km", "2km", "1km", "500m")
    private val soundEffectOptions: List<String> = listOf("节拍一", "节拍二")
    /**
     * Holds the scheduled beat preview, or null once stopped. onPause removes its callbacks but
     * keeps the reference, so onResume can repost it.
     */
    private var metronomeTask: Runnable? = null

    // 音效和播放频率
    private var runFrequency = 180
    /**
     * Holds 1 or 2, matching the 节拍一 / 节拍二 options, and is passed straight to SoundPlayer.play.
     * runFrequency above holds beats per minute, or 666 for 步频跟随.
     */
    private var soundEffect: Int = 1 //节拍音乐
    private var isOpenMetronome = false
    /**
     * These are the wheel positions remembered for showPicker ids 1, 2 and 3, in order: distance,
     * sound effect, frequency.
     */
    private var selectedIndex1 = 0
    private var selectedIndex2 = 0
    private var selectedIndex3 = 0
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_run_setting
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("运动设置")
            .create()
    }

    override fun initView() {
        super.initView()
        isOpenMetronome = SharedPrefs.getBoolean("switch_metronome", false)
        //语音播报距离
        val voiceBroadcastDistance: Int = SharedPrefs.getInt("voice_broadcast_distance", 1000)
        // Unknown stored distances fall back to 1km. For example, a stored 5000 gives "5km" at
        // index 0, and a stored 750 gives "1km" at index 2.
        val optionText: String? = when (voiceBroadcastDistance) {
            2000 -> {
                "2km"
            }
            1000 -> {
                "1km"
            }
            500 -> {
                "500m"
            }
            5000 -> {
                "5km"
            }
            else -> {
                "1km"
            }
        }
        selectedIndex1 = voiceBroadcastOptions.indexOf(optionText)
        binding.btVoiceBroadcast.setRightTextViewContent(optionText)
        // This is set before the change listener below is attached, so restoring the switch
        // neither saves nor reloads anything.
        binding.tbMetronomePause.isChecked = isOpenMetronome

        // 从 SharedPreferences 中获取保存的跑步频率和音效索引
        loadSettings()
        binding.btVoiceBroadcast.setOnClickListener {
            showPicker(voiceBroadcastOptions, 1)
        }
        binding.btVoiceBroadcastContent.setOnClickListener {
            VoiceBroadcastSettingActivity.start(this, sportType)
        }
        binding.btSoundEffect.setOnClickListener {
            showPicker(soundEffectOptions, 2)
        }
        binding.btFrequency.setOnClickListener {

            // The list is rebuilt on every click; see getFrequencyCallback for its layout.
            showPicker(getFrequencyCallback(), 3)
        }

        // 根据开关状态控制节拍器设置的显示
        binding.tbMetronomePause.setOnCheckedChangeListener { _, isChecked ->
            isOpenMetronome = isChecked
            binding.group.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Checking the switch reloads the stored frequency and effect, replacing any picks
            // made while it was off. Unchecking leaves the fields as they are.
            loadSettings()
            SharedPrefs.putBoolean("switch_metronome", isChecked)
        }
        binding.btSettingSetRunPermission.setOnClickListener {
            RunPermissionActivity.start(this)
        }
        // Only an explicit false extra hides the row; a missing extra defaults to true and keeps
        // it visible.
        binding.btSettingSetStep.visibility =
            if (intent != null && !intent.getBooleanExtra("IS_SHOW_STEPBUTTON", true)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.btSettingSetStep.setOnClickListener {
            SetStepGaugeActivity.start(this)
        }
        binding.btVoicePackage.setOnClickListener {
            ActivityLauncher.startActivity(this, VoicePackageSettingActivity::class.java)
        }
        // This runs last, so it overrides the step-row and group visibility set above.
        if (sportType == 3) {
            binding.constraintMetronome.visibility = View.GONE
            binding.btSettingSetStep.visibility = View.GONE
            binding.group.visibility = View.GONE
        }
    }

    /**
     * Index 0 is 180, index 1 is 步频跟随, and 120 to 240 follow, so the list has 123 entries and 180
     * appears twice. Each numeric entry has two spaces before 次/分钟, which showPicker strips when
     * parsing.
     */
    private fun getFrequencyCallback(): List<String> {
        val frequencyOptions = arrayListOf<String>()
        frequencyOptions.add("180  次/分钟")
        frequencyOptions.add("步频跟随")
        for (i in 120..240) {
            frequencyOptions.add("$i  次/分钟")
        }
        return frequencyOptions
    }

    /**
     * Does nothing while the metronome is off. A stored 150 shows "150次/分钟" and finds "150  次/分钟"
     * at index 32 (2 + 150 - 120). A stored 180 matches the first entry, index 0, and 666 shows
     * 步频跟随 at index 1.
     */
    private fun loadSettings() {
        if (isOpenMetronome) {
            binding.group.setVisibility(View.VISIBLE)
            runFrequency = SharedPrefs.getInt("run_frequency", 180)
            soundEffect = SharedPrefs.getInt("sound_effect", 1)
            val soundEffectText = when (soundEffect) {
                2 -> "节拍二"
                else -> "节拍一"
            }
            selectedIndex2 = soundEffectOptions.indexOf(soundEffectText)
            binding.btSoundEffect.setRightTextViewContent(soundEffectText)
            val frequencyText = when (runFrequency) {
                666 -> "步频跟随"
                else -> "$runFrequency" + "次/分钟"
            }
            // 选项列表中的频率文字带两个空格
            selectedIndex3 = getFrequencyCallback().indexOf(
                if (runFrequency == 666) frequencyText else "$runFrequency  次/分钟"
            )
            binding.btFrequency.setRightTextViewContent(frequencyText)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is read on every resume, so a changed TTS_Noise value shows after returning from
        // another screen. A stored name that matches no TTSNoise entry leaves the label unchanged.
        SharedPrefs.getString("TTS_Noise", TTSNoise.GeneralGirl.name)?.let {
            for (ttsNoise in TTSNoise.values()) {
                if (ttsNoise.name == it) {
                    binding.btVoicePackage.setRightTextViewContent(ttsNoise.info.mName)
                }
            }
        }
        // Resumes a preview that onPause interrupted.
        metronomeTask?.let { handler.post(it) }
    }

    // 控制节拍器的方法
    private fun controlMetronome(action: String, soundEffect: Int, frequency: Int) {
        // Play replaces metronomeTask without removing the previous one, so callers stop first to
        // keep a single beat loop. The soundEffect and frequency arguments matter only for Play.
        when (action) {
            "Play" -> {
                metronomeTask = MetronomeTask(frequency, soundEffect, this)
                handler.postDelayed(metronomeTask!!, 0)
            }
            "Stop" -> {
                metronomeTask?.let { handler.removeCallbacks(it) }
                metronomeTask = null
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 离开页面时暂停节拍预览，返回时继续
        metronomeTask?.let { handler.removeCallbacks(it) }
    }

    /**
     * 节拍器逻辑
     */
    class MetronomeTask(
        private val runFrequency: Int,
        private val soundEffect: Int,
        private val activity: RunSettingActivity,
    ) : Runnable {
        /**
         * At 180 bpm the interval is 60/180*1000 ≈ 333.3, posted as 333 ms. At 666 the task
         * returns without sound or rescheduling, so the loop ends.
         */
        override fun run() {
            if (runFrequency != 666) {
                // 播放音效
                SoundPlayer.play(soundEffect, 1f)
                val interval = (60.0 / runFrequency) * 1000
                // 注册下一次节拍任务
                activity.handler.postDelayed(this, interval.toLong())
            }
        }
    }

    /**
     * Scratch copy of the remembered index, read by setSelectOptions when the picker is built.
     */
    private var selectedIndex = 0

    /**
     * id picks both which remembered index preselects the wheel and which branch handles confirm
     * and scroll; any other id reuses the last selectedIndex.
     */
    private fun showPicker(list: List<String>, id: Int) {
        when (id) {
            1 -> {
                selectedIndex = selectedIndex1
            }
            2 -> {
                selectedIndex = selectedIndex2
            }
            3 -> {
                selectedIndex = selectedIndex3
            }
        }
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            val callback = list[options1]
            when (id) {
                1 -> {
                    selectedIndex1 = options1
                    binding.btVoiceBroadcast.setRightTextViewContent(callback)
                    // This reverses initView's mapping, and the distance is always saved, unlike
                    // the metronome values.
                    val voiceBroadcastDistance = when (callback) {
                        "2km" -> {
                            2000
                        }
                        "1km" -> {
                            1000
                        }
                        "500m" -> {
                            500
                        }
                        "5km" -> {
                            5000
                        }
                        else -> {
                            1000
                        }
                    }
                    SharedPrefs.putInt("voice_broadcast_distance", voiceBroadcastDistance)
                }
                2 -> {
                    when (callback) {
                        "节拍一" -> soundEffect = 1
                        "节拍二" -> soundEffect = 2
                    }
                    selectedIndex2 = options1
                    binding.btSoundEffect.setRightTextViewContent(callback)
                    // 停止节拍器
                    controlMetronome("Stop", soundEffect, runFrequency)
                    // 只有节拍是开的，选择才有效
                    if (isOpenMetronome) {
                        // With the switch off, only the label and field change; re-enabling the
                        // switch runs loadSettings, which restores the stored value.
                        SharedPrefs.putInt("sound_effect", soundEffect)
                    }
                }
                3 -> {
                    if (callback != "步频跟随") {
                        // For example, "150  次/分钟" becomes 150, and the label drops the two
                        // spaces.
                        runFrequency = callback.replace("  次/分钟", "").toInt()
                        binding.btFrequency.setRightTextViewContent("$runFrequency" + "次/分钟")
                    } else {
                        // 666 marks 步频跟随 both in storage and for MetronomeTask, which stays silent
                        // for it.
                        runFrequency = 666
                        binding.btFrequency.setRightTextViewContent("步频跟随")
                    }
                    selectedIndex3 = options1
                    // 停止节拍器
                    controlMetronome("Stop", soundEffect, runFrequency)
                    // 只有节拍是开的，选择才有效
                    if (isOpenMetronome) {
                        SharedPrefs.putInt("run_frequency", runFrequency)
                    }

                }
            }
        }
            .setOptionsSelectChangeListener { opt1, opt2, opt3 ->
                // 暂停节拍器
                controlMetronome("Stop", soundEffect, runFrequency)
                // Scrolling previews the highlighted value: a new effect plays at the current
                // frequency, and a new frequency plays with the current effect. 步频跟随 and the
                // distance wheel only stop the preview. The previewed value stays in the field
                // even if the picker is cancelled.
                when (id) {
                    //语音播报距离
                    1 -> {

                    }
                    //音效
                    2 -> {
                        // 修改 soundEffect 成员变量
                        when (list[opt1]) {
                            "节拍一" -> soundEffect = 1
                            "节拍二" -> soundEffect = 2
                        }
                        // 播放节拍预览
                        controlMetronome("Play", soundEffect, runFrequency)
                    }
                    //频率
                    3 -> {
                        if (list[opt1] != "步频跟随") {
                            runFrequency = list[opt1].replace("  次/分钟", "").toInt()
                            // 播放节拍预览
                            controlMetronome("Play", soundEffect, runFrequency)
                        }
                    }

                }

            }
            .setSelectOptions(selectedIndex)

            .build<String>()
        // 添加取消选择器监控
        pvOptions.setOnCancelClickListener {
            // 选择器取消时停止节拍器
            controlMetronome("Stop", soundEffect, runFrequency)
        }
        // 选择器关闭时停止节拍器
        pvOptions.setOnDismissListener {
            controlMetronome("Stop", soundEffect, runFrequency)
        }
        // The single-level wheel gets the same list that the confirm and scroll handlers index
        // into.
        pvOptions.setPicker(list)
        pvOptions.show()
    }
}
