/*
 * Shows a custom-target form where the user enters either a distance or a duration, then builds a
 * sport task and starts a run with it. onCreate reads the target type and sport type from the
 * arguments, and initView uses them to configure the views. A text watcher enables the start
 * button and, in duration mode, spreads the typed digits over hour and minute labels. A two-state
 * switch sets runMode. On start, the entry is turned into a task: mode 0 launches RunningActivity
 * directly, while mode 1 first shows ConnectTreadmillDialog, whose callback either opens
 * TreadmillConnectActivity or starts the run.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.util.ActivityLauncher
import app.util.JsonUtils
import app.util.PriceFormatter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentDialogCustomAimsBinding
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import androidx.core.content.ContextCompat
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.lanvonor.szxd.z_new_szxd.widget.DistanceInputFilter
import com.synonor.base.view.FragmentBindingDelegate
import base.BaseFragment
import treadmill.dialog.ConnectTreadmillDialog

class CustomAimsFragment : BaseFragment() {

    /**
     * Target type from the arguments: 0 means distance and 1 means duration. It stays null until
     * onCreate finds arguments, and then neither setup branch in initView runs.
     */
    var paramType: Int? = null
        private set
    /**
     * 0 for outdoor and 1 for indoor. Only the segmented switch changes it, and the start click
     * reads it to choose between a direct launch and the treadmill dialog.
     */
    private var runMode = 0
    /**
     * Duration entry as four single digits in HHMM order, filled right-aligned from the hidden
     * edit text. For example, typing "130" gives ["0","1","3","0"], which shows as 01:30.
     */
    var timeDigits = arrayListOf("0", "0", "0", "0")
        private set
    private var sportType = 1 //3骑行

    private val fragmentDialogCustomAimsBindingViewDelegate = FragmentBindingDelegate(FragmentDialogCustomAimsBinding::class.java)

    val binding: FragmentDialogCustomAimsBinding by fragmentDialogCustomAimsBindingViewDelegate

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        super.initView(view)
        with(binding) {
            tvCancel.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // In distance mode the hour and minute labels are hidden and the edit text is shown.
            // In duration mode the edit text is made fully transparent but stays focused, so typed
            // digits still reach it and the labels display them.
            if (paramType == 0) {
                tvTitle.text = "自定义距离"
                tvAimsUnit.text = "公里（KM）"
                tvAimsTimeHourValue.visibility = View.GONE
                tvAimsTimeSemicolonValue.visibility = View.GONE
                tvAimsTimeMinuteValue.visibility = View.GONE
                etAimsValue.alpha = 1F
                etAimsValue.filters = arrayOf(DistanceInputFilter())
            } else if (paramType == 1) {
                tvTitle.text = "自定义时长"
                tvAimsUnit.text = "运动时长：小时/分钟"
                tvAimsTimeHourValue.visibility = View.VISIBLE
                tvAimsTimeSemicolonValue.visibility = View.VISIBLE
                tvAimsTimeMinuteValue.visibility = View.VISIBLE
                etAimsValue.alpha = 0F
                // Four characters is exactly what the HHMM layout of timeDigits can hold, so the
                // length-5-or-more case in the watcher never occurs through typing.
                etAimsValue.filters = arrayOf(InputFilter.LengthFilter(4))
            }

            // Sport type 3 hides the indoor/outdoor switch, so runMode stays 0 and only the direct
            // launch path is used. The unit text is set again here with the same values, and a
            // null paramType falls into the duration wording.
            if (sportType == 3) {
                tvStartRun.text = "开始骑行"
                if (paramType == 0) {
                    tvAimsUnit.text = "公里（KM）"
                } else {
                    tvAimsUnit.text = "运动时长：小时/分钟"
                }
                //骑行屏蔽室内跑步
                multiplyTogSwitch.visibility = View.INVISIBLE
            } else {
                tvStartRun.text = "开始户外跑"
                if (paramType == 0) {
                    tvAimsUnit.text = "公里（KM）"
                } else {
                    tvAimsUnit.text = "运动时长：小时/分钟"
                }
                multiplyTogSwitch.visibility = View.VISIBLE
            }

            tvStartRun.setOnClickListener {
                if (paramType == 0) {
                    // Empty or unparseable input becomes 0.0. The entry is read in kilometres and
                    // passed as metres, for example 5.5 becomes 5500.0.
                    val target =
                        etAimsValue.text.toString().toDoubleOrNull() ?: 0.0
                    val kmTask = SportTaskHelper.createTask(distance = target * 1000)

                    //在另一个界面，检测是否连接跑步器
                    if(runMode == 1){
                        ConnectTreadmillDialog.show(
                            requireActivity().supportFragmentManager
                        ) { isSkip ->
                            if (isSkip == 2){
                                val bundle = Bundle()
                                bundle.putString("run_name", PriceFormatter.format(kmTask.target.distance / 1000) + "公里")
                                bundle.putString("task", JsonUtils.toJson(kmTask))
                                ActivityLauncher.launch(bundle, requireActivity(), TreadmillConnectActivity::class.java)
                                return@show
                            }
                            RunningActivity.Companion.startRun(
                                attachActivity,
                                runMode,
                                run_name = PriceFormatter.format(kmTask.target.distance / 1000) + "公里",
                                task = JsonUtils.toJson(kmTask)
                            )
                        }
                    }else{
                        // This call passes sportType and the indoor dialog branch above does not,
                        // so an indoor distance run uses the default sport type of
                        // startRun.
                        RunningActivity.Companion.startRun(
                            attachActivity,
                            runMode,
                            run_name = PriceFormatter.format(kmTask.target.distance / 1000) + "公里",
                            task = JsonUtils.toJson(kmTask),
                            sportType = sportType
                        )
                    }

                } else if (paramType == 1) {
                    // The labels hold two-digit strings such as "01" and "75", parsed here as 1.0
                    // hours and 75.0 minutes.
                    val time = tvAimsTimeHourValue.text.toString()
                        .toDoubleOrNull()?:0.0
                    var timeValueMinute = tvAimsTimeMinuteValue.text.toString()
                        .toDoubleOrNull()?:0.0
                    // Minutes over 59 roll into hours. With 75 minutes, timeHour is 1.25 and
                    // timeRealMinute is 15.
                    val timeHour = timeValueMinute / 60
                    val timeRealMinute = timeValueMinute % 60
                    // Total seconds from the labels. 1 hour and 75 minutes gives 3600 + 4500 =
                    // 8100.
                    val timeSecond = time * 60 * 60 + timeValueMinute * 60
                    var selectTime = 0.0
                    // The limit is 99 h 59 min, which is 359940 seconds. "9999" gives 362340
                    // seconds, so the value is clamped to 359940 and the entry is rewritten to
                    // 9959.
                    if (timeSecond > 99 * 60 * 60 + 59 * 60) {
                        selectTime = 99.0 * 3600 + 59.0 * 60
                        etAimsValue.setText("9959")
                    } else {
                        selectTime = timeSecond
                        var timeH = ""
                        // The entry is rewritten in normalised form. For 1 h 75 min, the hour is
                        // (1 + 1.25).toInt() = 2 and the minutes are 15, giving "0215". This
                        // setText fires the watcher again, so the labels update to 02 and 15
                        // before the task is created.
                        timeH = if (time + timeHour < 10) {
                            "0" + (time + timeHour).toInt()
                        } else {
                            (time + timeHour).toInt().toString()
                        }
                        var miniteValueStr = ""
                        if (timeRealMinute < 10) {
                            miniteValueStr = "0" + timeRealMinute.toInt()
                        } else {
                            miniteValueStr = timeRealMinute.toInt().toString()
                        }
                        etAimsValue.setText(timeH + miniteValueStr)
                    }
                    // The task receives the clamped or normalised total in seconds, and the run
                    // name shows it in minutes (8100 / 60 = 135).
                    val timeTask = SportTaskHelper.createTask(selectTime)

                    //在另一个界面，检测是否连接跑步器
                    if (runMode == 1) {
                        ConnectTreadmillDialog.show(
                            requireActivity().supportFragmentManager
                        ) { isSkip ->
                            if (isSkip == 2){
                                val bundle = Bundle()
                                bundle.putString("run_name", PriceFormatter.format(timeTask.target.time / 60) + "分钟")
                                bundle.putString("task", JsonUtils.toJson(timeTask))
                                ActivityLauncher.launch(bundle, requireActivity(), TreadmillConnectActivity::class.java)
                                return@show
                            }
                            RunningActivity.Companion.startRun(
                                attachActivity,
                                runMode,
                                run_name = PriceFormatter.format(timeTask.target.time / 60) + "分钟",
                                task = JsonUtils.toJson(timeTask),
                                sportType = sportType
                            )
                        }
                    } else {
                        RunningActivity.Companion.startRun(
                            attachActivity,
                            runMode,
                            run_name = PriceFormatter.format(timeTask.target.time / 60) + "分钟",
                            task = JsonUtils.toJson(timeTask),
                            sportType = sportType
                        )
                    }
                }
            }
            // The switch reports 1 for outdoor and 2 for indoor. Other values are ignored and
            // leave runMode and the button text unchanged.
            multiplyTogSwitch.setOnCustomSeekBarChangeListener { value ->
                //多段开关，1户外，2室内
                when (value) {
                    1, 2 -> {
                        if (value == 1) {
                            tvStartRun.text = "开始户外跑步"
                            runMode = 0
                        } else if (value == 2) {
                            tvStartRun.text = "开始室内跑步"
                            runMode = 1
                        }
                    }
                }
            }
            // This must run after setOnClickListener, because on Android that call marks the view
            // clickable. Here the button starts disabled until the watcher sees valid input.
            tvStartRun.isClickable = false
            etAimsValue.isFocusable = true

            //捕捉焦点
            etAimsValue.isFocusableInTouchMode = true
            // Focus is requested so that in duration mode the transparent edit text still receives
            // the keyboard input shown in the labels.
            etAimsValue.requestFocus()

            etAimsValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    var length: Int? = s?.length
                    // Distance mode only checks for an empty entry. Any non-empty text, even one
                    // that later parses to 0.0, enables the button and switches it to the accent
                    // colour.
                    if (paramType == 0) {
                        if (etAimsValue.text.isNullOrEmpty() || etAimsValue.text.length == 0) {
                            tvStartRun.isClickable = false

                            context?.apply {
                                tvStartRun.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_D8D8D8)
                            }
                        } else {
                            tvStartRun.isClickable = true
                            context?.apply {
                                tvStartRun.delegate.backgroundColor = ContextCompat.getColor(this, R.color.colorAccent)
                            }
                        }
                    } else if (paramType == 1) {

                        // A single leading "0" is cleared immediately, so the entry never starts
                        // with zero. Any other single digit becomes the last minute digit.
                        if (length == 1){
                            if (TextUtils.equals("0", s!![0].toString())) {
                                etAimsValue.setText("")
                            }else{
                                timeDigits[0] = "0"
                                timeDigits[1] = "0"
                                timeDigits[2] = "0"
                                timeDigits[3] = s!![0].toString()
                            }
                        }else if (length == 2){
                            timeDigits[0] = "0"
                            timeDigits[1] = "0"
                            timeDigits[2] = s!![0].toString()
                            timeDigits[3] = s!![1].toString()
                        }else if (length == 3){
                            timeDigits[0] = "0"
                            timeDigits[1] = s!![0].toString()
                            timeDigits[2] = s!![1].toString()
                            timeDigits[3] = s!![2].toString()
                        }else if (length == 4){
                            timeDigits[0] = s!![0].toString()
                            timeDigits[1] = s!![1].toString()
                            timeDigits[2] = s!![2].toString()
                            timeDigits[3] = s!![3].toString()
                        }else{
                            timeDigits[0] = "0"
                            timeDigits[1] = "0"
                            timeDigits[2] = "0"
                            timeDigits[3] = "0"
                        }
                        // An all-zero duration disables the button and greys it out. Any non-zero
                        // digit enables it.
                        if (TextUtils.equals("0", timeDigits[0]) && TextUtils.equals("0", timeDigits[1]) && TextUtils.equals("0", timeDigits[2]) && TextUtils.equals("0", timeDigits[3])) {
                            tvStartRun.isClickable = false
                            context?.apply {
                                tvStartRun.delegate.backgroundColor = ContextCompat.getColor(this, R.color.color_D8D8D8)
                            }
                        } else {
                            tvStartRun.isClickable = true
                            context?.apply {
                                tvStartRun.delegate.backgroundColor = ContextCompat.getColor(this, R.color.colorAccent)
                            }
                        }
                        // The labels are always rebuilt from timeDigits, and the start click later
                        // parses these labels rather than the edit text.
                        tvAimsTimeHourValue.text = timeDigits[0] + timeDigits[1]
                        tvAimsTimeMinuteValue.text = timeDigits[2] + timeDigits[3]
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key. When arguments exist without these keys,
        // paramType becomes 0 (distance) and sportType is overwritten from its default of 1 to 0.
        arguments?.apply {
            //目标类型：0距离，1时长
            paramType = getInt("ARG_PARAM_TYPE")
            sportType = getInt("sport_type")
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_dialog_custom_aims
    }

    companion object {
        /**
         * The supplied bundle becomes the fragment arguments. The keys it is read for are
         * "ARG_PARAM_TYPE" and "sport_type" in onCreate.
         */
        fun getInstance(bundle: Bundle?) = CustomAimsFragment().apply {
            arguments = bundle
        }
    }

}
