/*
 * Creates a new running goal or edits an existing one, collecting its name, date, type (distance
 * run or time run), the distance or time target and a scene flag. Picker and dialog callbacks
 * write straight into the activity's fields: index fields remember each wheel position, and
 * distance, time, dateString and scene hold the values to send. Saving goes through validateInput,
 * which also fills name and displayText, and then calls addTask or updateTask depending on whether
 * taskId was set. The execute button runs the same validation and then starts RunningActivity with
 * a task built from those fields instead of saving.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import app.util.ActivityLauncher
import android.view.LayoutInflater
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.DistanceBean
import com.lanvonor.szxd.bean.TimeBean
import com.lanvonor.szxd.databinding.ActivityAimsTaskBinding
import com.lanvonor.szxd.view.BottomDialog
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Task
import com.lanvonor.szxd.z_new_szxd.utils.SportTaskHelper
import com.lanvonor.szxd.z_new_szxd.utils.TimeAndDistanceUtils
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.run.RunUtils
import app.util.DateUtils2
import app.util.JsonUtils
import app.util.KeyboardUtils
import app.util.PriceFormatter
import util.ToastUtils
import base.BaseActivity
import config.AppConfig
import api.ApiException
import api.ApiObserver
import io.realm.Realm
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import org.joda.time.DateTime
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

class AimsTaskActivity : BaseActivity() {
    companion object {
        /** task 为空时新建，time 为新建目标的日期（毫秒） */
        fun start(context: Context?, task: Task? = null, time: Long = 0L) {
            // These extras are read back in initView under the same keys; a null task opens the
            // screen in create mode, and a time of 0 falls back to the current time.
            val bundle = Bundle()
            bundle.putParcelable("TASK_INFO", task)
            bundle.putLong("DATE_MULLIS", time)
            ActivityLauncher.startActivity(bundle, context, AimsTaskActivity::class.java)
        }
    }

    /**
     * Set only when an existing task is edited; its presence makes submitTask call updateTask
     * instead of addTask.
     */
    private var taskId: Int? = null
    /**
     * Wheel positions for the hour, minute and second columns of the time picker, kept between
     * openings so the picker reopens on the last choice.
     */
    private var options1 = 0
    private var options2 = 40
    private var options3 = 0

    // 反射调用 inflate 创建布局并设置为页面内容
    private val binding by lazy {
        // Because this is lazy, the inflate and setContentView run once, on the first access of
        // binding.
        val viewBinding = ActivityAimsTaskBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAimsTaskBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Wheel positions for the kilometre and metre columns of the distance picker; a new task
     * starts at kilometre index 2 and metre index 0.
     */
    private var options4 = 2
    private var options5 = 0

    // 需要关闭
    private var realm: Realm? = null

    //时间戳
    private var creationDate = 0L
    /**
     * The five option lists are loaded lazily from TimeAndDistanceUtils and used both as picker
     * data and to turn the selected indices back into values.
     */
    private val kilometers by lazy {
        TimeAndDistanceUtils.kilometerDistances
    }
    private val rice by lazy {
        TimeAndDistanceUtils.meterDistances
    }
    private val hours by lazy {
        TimeAndDistanceUtils.digitTimes
    }
    private val min by lazy {
        TimeAndDistanceUtils.minuteTimes
    }
    private val sec by lazy {
        TimeAndDistanceUtils.secondTimes
    }

    //页面数据
    private var task: Task? = null

    //页面传参
    private var name: String? = null
    private var dateString: String? = null
    private var type: Int? = null
    private var distance: Int? = null
    private var time: Int? = null

    //场景
    private var scene: Int = 0

    /**
     * 更多距离弹框
     */
    private fun showDistancePicker() {
        // When editing, the stored distance is matched against the option lists to preset the
        // wheels; without a task the previous positions are kept.
        task?.let {
            val taskDistance = it.distance
            if (RunUtils.formatDistanceSmart(taskDistance.toDouble()) == "全马" || RunUtils.formatDistanceSmart(
                    taskDistance.toDouble()
                ) == "半马"
            ) {
                // The loop does not break, so if several entries format to the same label the last
                // one wins.
                for (i in kilometers.indices) {
                    if (RunUtils.formatDistanceSmart(taskDistance.toDouble()) == RunUtils.formatDistanceSmart(
                            kilometers[i].distance
                        )
                    ) {
                        options4 = i
                    }
                }
                options5 = 0
            } else {
                // Example: taskDistance 5230 gives 5230 / 1000 = 5 with integer division, so the
                // entry whose distance / 1000 truncates to 5 is chosen.
                for (i in kilometers.indices) {
                    if ((taskDistance / 1000) == (kilometers[i].distance / 1000).toInt()
                    ) {
                        options4 = i
                    }
                }
                for (i in rice.indices) {
                    // 四舍五入对十取整
                    if (((taskDistance % 1000 + 5) / 10) * 10 == rice[i].distance.toInt()) {
                        options5 = i
                    }
                }
            }
        }
        val optionsPickerView =
            OptionsPickerBuilder(this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                selectDistance(options1, options2)
            }.setSelectOptions(options4, options5).build<DistanceBean>()
        // Only two columns are set, so the picker shows kilometres and metres with no third wheel.
        optionsPickerView.setNPicker(kilometers, rice, null)
        optionsPickerView.show()
    }

    private fun selectDistance(
        options1: Int,
        options2: Int
    ) {
        // For the full and half marathon entries the metre column is ignored and reset to index 0,
        // so the distance is exactly the kilometre entry's value.
        if (RunUtils.formatDistanceSmart(kilometers[options1].distance) == "全马" || RunUtils.formatDistanceSmart(
                kilometers[options1].distance
            ) == "半马"
        ) {
            options4 = options1
            options5 = 0
            distance = kilometers[options1].distance.roundToInt()
        } else {
            options4 = options1
            options5 = options2
            // Example: a kilometre entry of 5000 plus a metre entry of 230 gives distance 5230,
            // stored in metres and shown through formatKm.
            distance = (kilometers[options1].distance + rice[options2].distance).roundToInt()
        }
        distance?.let {
            binding.tvTaskDistance.setText(RunUtils.formatKm(it.toDouble()) + "公里")
        }
    }

    /**
     * 更多时间弹框
     */
    private fun showTimePicker() {
        // The task's time is in minutes; for example 90 becomes 5400 seconds, which sets hour
        // index 1, minute index 30 and second index 0, so indices are taken to equal the counts.
        var seconds: Int = ((task?.time ?: 0) * 60)
        if (seconds >= 3600) {
            //3600秒=1小时
            options1 = seconds / 3600
            //求秒余数，拿到分钟数
            options2 = (seconds - options1 * 3600) / 60;
            //此时剩的秒就是具体的秒数
            options3 = seconds - options1 * 3600 - options2 * 60
        } else if (seconds >= 60) {
            //拿到分钟数
            options2 = seconds / 60;
            //求余,拿到分钟后的具体秒数
            options3 = seconds - options2 * 60;
        } else {
            // This branch is taken whenever there is no task, since seconds is then 0; only the
            // second index is reset and the hour and minute indices keep their last values.
            options3 = seconds
        }
        val build = OptionsPickerBuilder(
            this
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            selectTime(options1, options2, options3)
        }
            .setLabels("小时", "分钟", "秒")
            .setCyclic(true, true, true)
            .setSelectOptions(options1, options2, options3)
            .build<TimeBean>()
        build.setNPicker(hours, min, sec)
        build.show()
    }

    private fun selectTime(
        options1: Int,
        options2: Int,
        options3: Int
    ) {
        this.options1 = options1
        this.options2 = options2
        this.options3 = options3
        // Indices are turned back into numbers through the option lists, so they must stay within
        // each list's bounds.
        val hour = hours[options1].time.toDouble()
        val min = min[options2].time.toDouble()
        val sec = sec[options3].time.toDouble()

        val timeStr = when {
            hour == 0.0 && min == 0.0 -> RunUtils.formatTwoDecimals(sec) + "秒"
            hour == 0.0 -> RunUtils.formatTwoDecimals(min) + "分钟" + RunUtils.formatTwoDecimals(
                sec
            ) + "秒"
            else -> RunUtils.formatTwoDecimals(hour) + "小时" + RunUtils.formatTwoDecimals(min) + "分钟" + RunUtils.formatTwoDecimals(
                sec
            ) + "秒"
        }

        binding.tvTaskTime.text = timeStr
        // Time is stored in whole minutes and the seconds wheel is dropped; for example 1 h 30 min
        // 45 s gives 90.
        time = (hour * 60 + min).toInt()
    }

    /**
     * 选择跑步类型弹框
     */
    private fun showTypeDialog() {
        val dialog = BottomDialog(this).createDialog()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)

        dialog.setTitle("请选择任务类型")


        val blueItemColor = BottomDialog.TextColor.Blue
        dialog.addItem("距离跑", blueItemColor) {
            setTaskType(1)
        }
        dialog.addItem("时间跑", blueItemColor) {
            setTaskType(2)
        }

        dialog.show()
    }

    /**
     * 设置任务类型
     */
    private fun setTaskType(type: Int) {
        // Switching type only toggles which row is visible and recomputes the chosen value from
        // the stored wheel indices, so the other type's value is left as it was.
        this.type = type
        when (type) {
            1 -> {
                binding.tvTaskType.text = "距离跑"
                binding.llTaskDistance.visibility = View.VISIBLE
                binding.llTaskTime.visibility = View.GONE
                selectDistance(options4, options5)
            }

            2 -> {
                binding.tvTaskType.text = "时间跑"
                binding.llTaskDistance.visibility = View.GONE
                binding.llTaskTime.visibility = View.VISIBLE
                selectTime(options1, options2, options3)
            }
        }
    }

    /**
     * 选择日期弹框
     */
    private fun showDatePicker() {
        // The date range runs from 1 January of last year to 31 December three years ahead;
        // Calendar months are zero-based, so 0 is January and 11 is December.
        val next = DateTime.now().toLocalDate().year

        //时间选择器
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(next - 1, 0, 1)
        endDate.set(next + 3, 11, 31)
        //时间选择器
        val mPickerView: TimePickerView

        val selectedDate = Date(
            creationDate
        )
        val selectedDate2 = Calendar.getInstance()
        selectedDate2.time = selectedDate
        mPickerView = TimePickerBuilder(
            this) { date: Date?, v: View? ->
            creationDate = date?.time ?: 0L
            binding.tvTaskDate.text = TimeAndDistanceUtils.formatTime(creationDate.toDouble())
            dateString = DateUtils2.format(creationDate, DateUtils2.DEFAULT_PATTERN)
        }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    true,
                    true,
                    false
                )
            ) //true：显示，false：隐藏
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(16)
            .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
            .setSubmitColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_5266FF
                )
            ) //确认按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.color_65697E))
            .setRangDate(startDate, endDate) //起始终止年月日设定
            .setDate(selectedDate2) //指定选中的日期
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setCyclic(false)


            .build()
        mPickerView.show()
    }

    /**
     * 保存
     */
    private fun trySubmit() {
        // Nothing is sent unless every check passes; validateInput also fills name and
        // displayText, which submitTask and the run start rely on.
        if (validateInput()) {
            submitTask()
        }
    }

    /**
     * 校验输入
     */
    private fun validateInput(): Boolean {
        // name is assigned here, which is what makes the name!! in submitTask non-null after a
        // successful check.
        name = binding.etAimsName.text.toString()
        if (name.isNullOrEmpty()) {
            ToastUtils.showToast("请输入名称")
            return false
        }
        if (type == null) {
            ToastUtils.showToast("请选择类型")
            return false
        }
        // Only the value matching the chosen type is checked; a distance of 0 and a missing
        // distance are both rejected.
        if (type == 1 && (distance == 0 || distance == null)) {
            ToastUtils.showToast("距离不能为0")
            return false
        }
        if (type == 2 && (time == 0 || time == null)) {
            ToastUtils.showToast("时间未选择")
            return false
        }
        //生成目标描述文字
        if (type == 1) {
            // Distance is in metres, so for example 5230 is passed as 5.23 kilometres for
            // formatting.
            val kmStr = PriceFormatter.formatKilometers((distance?.toDouble() ?: 0.0) / 1000.0)

            displayText = "$kmStr" +  "公里"
        }
        if (type == 2) {
            displayText = "${time}分钟"
        }
        return true
    }

    private var displayText = ""

    /**
     * 保存计划任务
     */
    private fun submitTask() {
        // The refresh flag is set before the request and again on success, marking that task lists
        // elsewhere should reload.
        AppConfig.refreshFlag = true
        // With a taskId the existing task is updated; otherwise the run block adds a new one with
        // the same fields except the id.
        taskId?.let {
            AppModule.service.updateTask(
                name!!,
                dateString, type!!,
                distance, time, scene, it

            ).compose(
                RxSchedulers.bindLifecycle(this)
            ).subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any) {
                    ToastUtils.showToast("任务修改成功")
                    AppConfig.refreshFlag = true
                    finish()
                }

                override fun onError(apiException: ApiException?) {
                    ToastUtils.showToast(apiException?.errorMessage)
                }
            })
        } ?: run {
            AppModule.service.addTask(
                name!!,
                dateString, type!!,
                distance, time, scene
            ).compose(
                RxSchedulers.bindLifecycle(this)
            ).subscribe(object : ApiObserver<Any>() {
                override fun onSuccess(data: Any) {
                    ToastUtils.showToast("任务保存成功")
                    AppConfig.refreshFlag = true
                    finish()
                }

                override fun onError(apiException: ApiException?) {
                    ToastUtils.showToast(apiException?.errorMessage)
                }
            })
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onDestroy() {
        super.onDestroy()
        // Closes the Realm instance opened in initView; the null check covers a destroy before
        // initView ran.
        realm?.close()
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("设定计划").build()
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    override fun initView() {
        super.initView()
        // Opened once per activity instance and released in onDestroy.
        realm = Realm.getDefaultInstance()
        binding.llTaskDate.setOnClickListener {
            Tracker.onClick(it)
            KeyboardUtils.hideKeyboard(this)
            //选择日期
            showDatePicker()
        }
        binding.llTaskType.setOnClickListener {
            Tracker.onClick(it)
            //选择类型
            showTypeDialog()
        }
        binding.llTaskDistance.setOnClickListener {
            Tracker.onClick(it)
            KeyboardUtils.hideKeyboard(this)

            showDistancePicker()
        }
        binding.llTaskTime.setOnClickListener {
            Tracker.onClick(it)
            KeyboardUtils.hideKeyboard(this)

            showTimePicker()
        }
        binding.tvAimsTaskSave.setOnClickListener {
            Tracker.onClick(it)
            trySubmit()
        }
        binding.tvAimsTaskExecute.setOnClickListener {
            Tracker.onClick(it)
            if (validateInput()) {
                // time is in minutes, so the estimated duration passed on is in seconds, for
                // example 90 becomes 5400.0; distance stays in metres.
                val estimatedDuration = time?.let { time -> time * 60 }?.toDouble()
                val estimatedDistance = distance?.toDouble()
                // dateString is written in DEFAULT_PATTERN format; when it does not parse as a
                // number, both start and end fall back to the current time in milliseconds.
                val startDate = dateString?.toDoubleOrNull() ?: DateTime.now().millis.toDouble()
                val endDate = dateString?.toDoubleOrNull() ?: DateTime.now().millis.toDouble()

                val sportTask = SportTaskHelper.createTask(
                    estimatedDuration,
                    estimatedDistance,
                    startDate,
                    endDate
                )
                RunningActivity.startRun(
                    this,
                    run_name = displayText,
                    run_type = scene,
                    task = JsonUtils.toJson(sportTask)
                )
            }
        }

        // Switch position 1 maps to scene 0 and position 2 to scene 1; any other position leaves
        // scene unchanged.
        binding.multiplyTogSwitch.setOnCustomSeekBarChangeListener { number ->
            when (number) {
                1 -> {
                    scene = 0
                }

                2 -> {
                    scene = 1
                }

                else -> {}
            }
        }

        //默认距离
        setTaskType(1)
        //考虑是新增还是修改
        task = intent?.getParcelableExtra<Task>("TASK_INFO")
        // A missing extra and an explicit 0 are treated alike, both meaning no date was supplied.
        val creationDate = intent?.extras?.getLong("DATE_MULLIS") ?: 0L
        if (task == null) {
            binding.tvAimsTaskSave.text = "保存"
            if (creationDate != 0L) {
                this.creationDate = creationDate
            } else {
                this.creationDate = DateTime.now().millis
            }
        } else {
            binding.tvAimsTaskSave.text = "修改"
            task?.let {
                taskId = it.taskId
                // In edit mode the date comes from the task's own creationDate string, and the
                // intent's date extra is ignored.
                this.creationDate = DateUtils2.parseDate(it.creationDate)
                this.dateString = it.creationDate
                binding.etAimsName.setText(it.name)

                // setTaskType writes a label and value derived from the default wheel indices, so
                // the task's own time or distance must be applied after it to win.
                setTaskType(it.taskType)
                if (it.taskType == 2) {
                    binding.tvTaskType.text = "时间跑"
                    binding.tvTaskTime.text = "${it.time}分钟"
                    time = it.time
                } else {
                    binding.tvTaskType.text = "距离跑"
                    binding.tvTaskDistance.text = RunUtils.formatKm(it.distance.toDouble()) + "公里"
                    distance = it.distance

                }
                // This is the inverse of the switch listener: sportsScene 1 selects position 2 and
                // any other value position 1.
                if (it.sportsScene == 1) {
                    binding.multiplyTogSwitch.setDefaultChkNumber(2)

                } else {
                    binding.multiplyTogSwitch.setDefaultChkNumber(1)
                }

            }
        }
        // dateString is rebuilt from creationDate for both modes, so an edited task's original
        // string is replaced by the same date in DEFAULT_PATTERN.
        dateString = DateUtils2.format(this.creationDate, DateUtils2.DEFAULT_PATTERN)
        binding.tvTaskDate.text = TimeAndDistanceUtils.formatTime(this.creationDate.toDouble())


    }


}
