/*
 * Lets the user pick a distance or duration goal for a run or ride from preset rows, then starts
 * the workout with that goal. newInstance stores the goal type and sport type in the arguments,
 * and initView reads them back to choose the unit label and the preset list. The adapter's click
 * callback keeps the shown value and selectedPosition in step. The seek bar switch sets
 * runEnvironment, which onStartRunClick reads to choose between starting RunningActivity directly
 * and first showing the treadmill connection dialog. In both cases the goal is turned into a task
 * by SportTaskHelper and passed on as JSON.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentDistanceTimeAimsBinding
import com.lanvonor.szxd.z_new_szxd.bean.DiatanceTimeInfo
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.CustomAimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.adapter.DistanceTimeAdapter
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.widget.ListDividerDecoration
import androidx.core.content.ContextCompat
import treadmill.dialog.ConnectTreadmillDialog
import app.util.ActivityLauncher
import app.util.DensityUtils
import app.util.JsonUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * desc   :里程，时间目标选择
 */
class DistanceTimeAimsFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentDistanceTimeAimsBinding::class.java)

    private val mAdapter by lazy {
        DistanceTimeAdapter()
    }

    /**
     * Only onSeekBarChanged changes this; the switch is hidden for sport type 3, so for rides it
     * keeps 0 and the direct-start path is taken.
     */
    private var runEnvironment = 0 //0户外 1 开室内
    var sportType: Int = 1 //运动类型


    /**
     * Assigned only in initView, and only when arguments exist and the goal type is 0 or 1;
     * initView and every click handler index it, so those conditions are a precondition for this
     * screen.
     */
    lateinit var list: ArrayList<DiatanceTimeInfo>
    private var argType: Int? = null //运动目标的类型 0 里程运动 1 时长运动

    companion object {
        /**
         * The two keys written here are the ones initView reads back; the whole Bundle is also
         * forwarded unchanged to CustomAimsActivity.
         */
        fun newInstance(type: Int, sportType: Int): DistanceTimeAimsFragment {
            val fragment = DistanceTimeAimsFragment()
            val args = Bundle()
            args.putInt("ARG_PARAM_TYPE", type)
            args.putInt("sport_type", sportType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_distance_time_aims
    }

    override fun initView(contentView: View) {
        super.initView(contentView)
        // Bundle.getInt returns 0 for a missing key, so an absent type selects the distance branch
        // and an absent sport type replaces the default of 1 with 0.
        arguments?.run {
            argType = getInt("ARG_PARAM_TYPE")
            sportType = getInt("sport_type")
            // Sport type 3 is treated as cycling: the outdoor/indoor switch is hidden, the button
            // gets a ride label, and both preset lists below switch to longer options.
            if (sportType == 3) {
                binding.multiplyTogSwitch.visibility = View.GONE
                binding.tvStartRun.setText("开始骑行")
            }
            when (argType) {
                0 -> {
                    binding.tvAimsUnit.text = "公里（KM）"
                    if (sportType == 3) {
                        list = arrayListOf<DiatanceTimeInfo>(
                            DiatanceTimeInfo("5公里", "5.00"),
                            DiatanceTimeInfo("10公里", "10.00"),
                            DiatanceTimeInfo("20公里", "20.00"),
                            DiatanceTimeInfo("30公里", "30.00"),
                            DiatanceTimeInfo("50公里", "50.00"),
                            DiatanceTimeInfo("100公里", "100.00")
                        )
                    } else {
                        list = arrayListOf<DiatanceTimeInfo>(
                            DiatanceTimeInfo("1公里", "1.00"),
                            DiatanceTimeInfo("3公里", "3.00"),
                            DiatanceTimeInfo("5公里", "5.00"),
                            DiatanceTimeInfo("10公里", "10.00"),
                            DiatanceTimeInfo("21.0975公里", "21.0975", "半马"),
                            DiatanceTimeInfo("42.195公里", "42.195", "全马")
                        )
                    }
                }

                1 -> {
                    binding.tvAimsUnit.text = "运动时长：小时/分钟"
                    // Duration values use an hours:minutes string, for example 01:30 for 90
                    // minutes, which onStartRunClick parses back into a length of time.
                    if (sportType == 3) {
                        list = arrayListOf<DiatanceTimeInfo>(
                            DiatanceTimeInfo("20分钟", "00:20"),
                            DiatanceTimeInfo("30分钟", "00:30"),
                            DiatanceTimeInfo("45分钟", "00:45"),
                            DiatanceTimeInfo("60分钟", "01:00"),
                            DiatanceTimeInfo("90分钟", "01:30"),
                            DiatanceTimeInfo("120分钟", "02:00"),
                        )
                    } else {
                        list = arrayListOf<DiatanceTimeInfo>(
                            DiatanceTimeInfo("10分钟", "00:10"),
                            DiatanceTimeInfo("20分钟", "00:20"),
                            DiatanceTimeInfo("30分钟", "00:30"),
                            DiatanceTimeInfo("40分钟", "00:40"),
                            DiatanceTimeInfo("60分钟", "01:00"),
                            DiatanceTimeInfo("90分钟", "01:30"),
                        )
                    }
                }
            }
            // Shows the first preset before any tap, which relies on list being non-empty; each of
            // the four preset lists above has six entries.
            binding.tvAimsValue.setText(list[0].value)
            binding.rvAims.adapter = mAdapter
            binding.rvAims.addItemDecoration(
                ListDividerDecoration(
                    DensityUtils.dp(10f), ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
            )
        }
        // Only values 1 and 2 change state; any other value leaves the previous environment and
        // button label in place.
        binding.multiplyTogSwitch.setOnCustomSeekBarChangeListener {
            onSeekBarChanged(it)
        }
        binding.tvAimsCustom.setOnClickListener(this::onCustomAimsClick)
        binding.tvStartRun.setOnClickListener(this::onStartRunClick)
        // The adapter is fed list itself, so a clicked position indexes the same entries that
        // onItemClick and onStartRunClick read.
        mAdapter.setNewInstance(list)
        mAdapter.setOnItemClickListener(this::onItemClick)
    }

    private fun onItemClick(
        quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Keeps the large value text and the adapter's highlighted row in step; onStartRunClick
        // reads selectedPosition, not this text.
        binding.tvAimsValue.text = list[position].value
        mAdapter.selectedPosition = position
    }


    private fun onSeekBarChanged(it: Int) {
        when (it) {
            1 -> {
                binding.tvStartRun.setText("开始户外跑步")
                runEnvironment = 0
            }

            2 -> {
                binding.tvStartRun.setText("开始室内跑步")
                runEnvironment = 1
            }
        }

    }

    private fun onCustomAimsClick(view: View) {
        Tracker.onClick(view)
        // Passes this fragment's own arguments, so the custom goal screen receives the same
        // ARG_PARAM_TYPE and sport_type values.
        CustomAimsActivity.start(requireContext(), arguments)
    }

    /**
     * 开始运动
     */
    private fun onStartRunClick(view: View) {
        Tracker.onClick(view)
        //运动目标 0 里程运动 1 时长运动
        val item = list[mAdapter.selectedPosition]
        // The goal comes from the adapter's selected row; a goal type other than 0 or 1 starts
        // nothing.
        when (argType) {
            //里程选择
            0 -> {
                // Converts kilometres to metres: 5.00 gives 5000.0, and a value that cannot be
                // parsed gives 0.0.
                val task =
                    SportTaskHelper.createTask(distance = (item.value.toDoubleOrNull() ?: 0.0) * 1000)
                if (runEnvironment == 1) {
                    // For indoor runs the dialog decides: step 2 opens treadmill pairing with the
                    // run name and task JSON in a Bundle, and any other step starts
                    // RunningActivity with run_type 1.
                    ConnectTreadmillDialog.show(requireActivity().supportFragmentManager) { step: Int ->
                        if (step == 2) {
                            val params = Bundle()
                            // The run name is item.name, or item.show when name is empty; the same
                            // rule is repeated in both start paths below.
                            params.putString("run_name", (if (item.name.isEmpty()) item.show else item.name).toString())
                            params.putString("task", JsonUtils.toJson(task))
                            ActivityLauncher.start(params, requireActivity(), TreadmillConnectActivity::class.java)
                        } else {
                            RunningActivity.startRun(
                                activity = attachActivity,
                                run_type = runEnvironment,
                                task = JsonUtils.toJson(task),
                                run_name = (if (item.name.isEmpty()) item.show else item.name).toString(),
                                sportType = sportType
                            )
                        }
                    }
                } else {
                    RunningActivity.startRun(
                        activity = attachActivity,
                        run_type = runEnvironment,
                        task = JsonUtils.toJson(task),
                        run_name = (if (item.name.isEmpty()) item.show else item.name).toString(),
                        sportType = sportType
                    )
                }
            }
            //时间选择
            1 -> {
                val dateFormat = SimpleDateFormat("hh:mm")
                // parse places the time on the epoch day in the default time zone, so the returned
                // millis equal the wall-clock length minus the zone offset; adding rawOffset back
                // on the next lines recovers the length itself.
                val timestampInMillis = dateFormat.parse(item.value).time
                val timeZoneOffsetInMillis = TimeZone.getDefault().rawOffset
                // Worked example: 00:30 gives 1,800,000 ms, so createTask receives 1800.0 and the
                // run name becomes 1800000 / 1000 / 60 = 30 minutes.
                val timeRunDuration = timestampInMillis + timeZoneOffsetInMillis
                val task = SportTaskHelper.createTask(timeRunDuration / 1000.0)
                if (runEnvironment == 1) {
                    ConnectTreadmillDialog.show(requireActivity().supportFragmentManager) { step: Int ->
                        if (step == 2) {
                            val params = Bundle()
                            // The name is built from the parsed length in whole minutes, not taken
                            // from the preset label.
                            params.putString("run_name", "${timeRunDuration / 1000 / 60}分钟")
                            params.putString("task", JsonUtils.toJson(task))
                            ActivityLauncher.start(params, requireActivity(), TreadmillConnectActivity::class.java)
                        } else {
                            RunningActivity.startRun(
                                activity = attachActivity,
                                run_type = runEnvironment,
                                task = JsonUtils.toJson(task),
                                run_name = "${timeRunDuration / 1000 / 60}分钟",
                                sportType = sportType
                            )
                        }
                    }
                } else {
                    RunningActivity.startRun(
                        activity = attachActivity,
                        run_type = runEnvironment,
                        task = JsonUtils.toJson(task),
                        run_name = "${timeRunDuration / 1000 / 60}分钟",
                        sportType = sportType
                    )
                }
            }
        }
    }

}
