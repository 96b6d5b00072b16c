/*
 * Shows one sport group's statistics for a chosen time range: totals, a list of best records, and
 * a column chart of distance per period. The fields dataTimeType, sportGroupType, month, year and
 * weekOffset hold the current query. Click handlers and pickers change them and call loadData,
 * which sends them as string parameters to getSportCount. On success the response is kept in
 * sportWeek; the totals, the best-record list and the arrow buttons are refreshed, and renderChart
 * redraws the chart. showDatePicker reads sportWeek, so it does nothing until a load has
 * succeeded.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySportCountBinding
import com.lanvonor.szxd.z_new_szxd.bean.BestRecordBean
import com.lanvonor.szxd.z_new_szxd.bean.CellModelBean
import com.lanvonor.szxd.z_new_szxd.bean.MineSportWeekBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.widget.RoundTextView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import base.BaseActivity
import app.util.ActivityLauncher
import app.util.DateUtils2
import app.util.DensityUtils
import util.ToastUtils
import api.ApiException
import api.ApiObserver
import androidx.core.content.ContextCompat
import rx.RxSchedulers
import java.util.Calendar
import java.util.Date

/**
 * Registered under this route path, so the screen can be opened by route as well as through start.
 */
@Route(path = "/szxd/sportCount")
class SportCountActivity : BaseActivity() {
    /**
     * Built on first access through the BindingInflater delegate; every view reference in this
     * class goes through it.
     */
    internal val binding: ActivitySportCountBinding by lazy(BindingInflater(this))

    /**
     * selectTab shows the year label only for 3, and updateArrowButtons handles only 1 to 4; any
     * other value leaves the arrows as they were.
     */
    internal var dataTimeType = 1 //1周，2月，3年，4全部

    /**
     * The picker below only ever sets 1 or 3, and the title shows the third label for any value
     * other than 1 or 2.
     */
    internal var sportGroupType = 1 //1跑步2徒步3骑行

    /**
     * Sent as the month parameter only when non-null; the date picker sets it only in month mode.
     */
    internal var month: Int? = null

    /**
     * Sent as the year parameter only when non-null; each date-picker selection overwrites it.
     */
    internal var year: Int? = null

    /**
     * Always sent; in week mode a value of 0 hides ivNextBtn.
     */
    internal var weekOffset = 0 //第几周  0代表当前周

    /**
     * The adapter holds this same list instance, so loadData clears and refills it in place rather
     * than replacing it.
     */
    internal val bestRecords: MutableList<BestRecordBean> = mutableListOf()

    /**
     * Holds the last successful response; showDatePicker takes its picker range from this.
     */
    internal var sportWeek : MineSportWeekBean? =null


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sport_count
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Falls back to 1 when the extra is missing; the key matches the one written by start.
        sportGroupType = intent.getIntExtra("sportGroupType", 1)
    }


    override fun initView() {
        super.initView()
        // Any value other than 1 or 2, including 3, shows the third label.
        binding.tvTitle.text = when (sportGroupType) {
            1 -> "跑步"
            2 -> "徒步"
            else -> "骑行"
        }
        // 返回按钮
        binding.ivBack.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(v
            ) { finish() }
        }


        //周

        binding.rtvWeek.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(v
            ) {
                // The type must be set before selectTab, because selectTab uses it for the year
                // label and then reloads; weekOffset is left unchanged.
                dataTimeType = 1
                selectTab(binding.rtvWeek)
            }
        }

        //月

        binding.rtvMonth.setOnClickListener { v ->
            Tracker.onClick(v)
            // The action object is given the activity, which is why the query fields and helpers
            // are internal rather than private.
            ClickThrottle.throttleClick(
                v,
                action = SelectMonthTab(this)
            )
        }

        //年

        binding.rtvYear.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(
                v,
                action = SelectYearTab(this)
            )
        }

        //全部
        binding.rtAll.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(
                v,
                action = SelectAllTab(this)
            )
        }

        // ivNextBtn is wired to a PreviousPeriod action; its visibility is controlled by
        // updateArrowButtons.
        binding.ivNextBtn.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(
                v,
                action = PreviousPeriod(this)
            )
        }
        // ivUpBtn is wired to a NextPeriod action.
        binding.ivUpBtn.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(
                v,
                action = NextPeriod(this)
            )
        }

        binding.tvSelectTime.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(
                v,
                action = RestoreTabType(this)
            )
        }

        // The adapter receives bestRecords itself, so notifyDataSetChanged after an in-place
        // refill is enough to update the list.
        binding.rvView.adapter = BestRecordAdapter(bestRecords)

        //切换运动类型：跑步 / 骑行

        binding.tvTitle.setOnClickListener { v ->
            Tracker.onClick(v)
            ClickThrottle.throttleClick(
                v
            ) {
                // Picker index 0 maps to type 1 and index 1 to type 3, so the walking type 2
                // cannot be chosen here; any other index keeps the old type but still reloads.
                val pvOptions: OptionsPickerView<String> =
                    OptionsPickerBuilder(this) { options1, option2, options3, view ->
                        //返回的分别是三个级别的选中位置
                        if (options1 == 0) {
                            sportGroupType = 1
                            binding.tvTitle.text = "跑步"
                        } else if (options1 == 1) {
                            sportGroupType = 3
                            binding.tvTitle.text = "骑行"
                        }

                        //更新接口
                        loadData()

                    }
                        .setItemVisibleCount(5)
                        .setCancelColor(
                            ContextCompat.getColor(
                                this,
                                R.color.match_color_65697E
                            )
                        )
                        .setSubmitColor(
                            ContextCompat.getColor(
                                this,
                                R.color.match_color_65697E
                            )
                        )
                        .setOutSideCancelable(true)
                        .build()


                // The order of these labels must match the index mapping in the callback above.
                pvOptions.setPicker(listOf("跑步", "骑行"))

                pvOptions.show()
            }
        }
    }


    internal fun selectTab(view: RoundTextView) {
        // Resets all four tabs to the unselected style before the clicked one is highlighted, so
        // exactly one tab looks selected.
        binding.rtvWeek.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.rtvWeek.setTextColor(ContextCompat.getColor(this, R.color.color_0B1013))
        binding.rtvMonth.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.rtvMonth.setTextColor(ContextCompat.getColor(this, R.color.color_0B1013))
        binding.rtvYear.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.rtvYear.setTextColor(ContextCompat.getColor(this, R.color.color_0B1013))
        binding.rtAll.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        binding.rtAll.setTextColor(ContextCompat.getColor(this, R.color.color_0B1013))
        view.delegate.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        view.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))

        // The year label is shown only in year mode.
        if (dataTimeType == 3) {
            binding.tvSelect.visibility = View.VISIBLE
        } else {
            binding.tvSelect.visibility = View.GONE
        }

        //更新数据
        loadData()

    }


    //更新箭头按钮显隐
    internal fun updateArrowButtons() {
        // Example: in week mode with weekOffset 0, ivNextBtn is hidden and ivUpBtn shown; with
        // weekOffset 2, both are shown.
        when (dataTimeType) {
            1 -> {
                if (weekOffset == 0) {
                    binding.ivNextBtn.visibility = View.GONE
                } else {
                    binding.ivNextBtn.visibility = View.VISIBLE
                }
                binding.ivUpBtn.visibility = View.VISIBLE
            }

            // Month and year modes show only ivNextBtn.
            2, 3 -> {
                binding.ivNextBtn.visibility = View.VISIBLE
                binding.ivUpBtn.visibility = View.GONE
            }

            4 -> {
                binding.ivUpBtn.visibility = View.GONE
                binding.ivNextBtn.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the most recently built picker; each call builds a new one and replaces it.
     */
    private var datePicker: TimePickerView? = null

    /**
     * type 1 shows only a year column; any other type adds a month column, and type 2 also stores
     * the chosen month.
     */
    internal fun showDatePicker(type: Int) {
        if (sportWeek == null) {
            return
        }
        // Returns without showing anything when the list is null or empty.
        val suggestDateList = sportWeek?.suggestDateList?.takeIf { it.isNotEmpty() } ?: return

        // The range runs from January 1 of the first entry's year to day 1 of the last entry's
        // final month. For example, first year Y1, last year Y2 and a last monthList ending in 5
        // give a range from Y1-1-1 to Y2-5-1.
        val startYear = suggestDateList.first().year
        val endYear = suggestDateList.last().year


        // Falls back to month 1 when the last entry has no months.
        val endMonth=suggestDateList.last().monthList?.lastOrNull() ?: 1

        val startDate = "$startYear-1-1"
        val endDate = "$endYear-$endMonth-1"

        val pvTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            //回调时间
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The year is always overwritten, whatever the picker type.
            year = calendar[Calendar.YEAR]

            if (type == 2) {
                // Calendar.MONTH is zero-based, so 1 is added to send months in the range 1 to 12.
                month = calendar[Calendar.MONTH] + 1
            }

            loadData()


        }.setType(booleanArrayOf(true, type != 1, false, false, false, false))
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setRangDate(
                Calendar.getInstance().apply {
                    timeInMillis = DateUtils2.parseTime(startDate, "yyyy-MM-dd")
                },
                Calendar.getInstance().apply {
                    timeInMillis = DateUtils2.parseTime(endDate, "yyyy-MM-dd")
                }
            )
            .build()

        datePicker = pvTime

        if (datePicker != null) {
            //设置当前选中时间
            val endDateTime = Calendar.getInstance()
            // The picker opens with the end of the range selected.
            endDateTime.timeInMillis = DateUtils2.parseTime(endDate, "yyyy-MM-dd")
            datePicker!!.setDate(endDateTime)
        }

        datePicker?.show()


    }


    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }


    override fun loadData() {
        // The parameters are rebuilt from the current fields on every call, so the request always
        // reflects the latest state.
        super.loadData()

        val params = mutableMapOf<String, String>()
        params["dataTimeType"] = dataTimeType.toString()
        params["sportGroupType"] = sportGroupType.toString()

        month?.let {
            params["month"] = it.toString()
        }

        // The key is spelled weekOffSet in the request, unlike the field name.
        params["weekOffSet"] = weekOffset.toString()

        year?.let {
            params["year"] = it.toString()

            // The year label text is set from the request value before the response arrives.
            binding.tvSelect.text = "${it}年"
        }

        AppModule.newService.getSportCount(params)
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<MineSportWeekBean>() {
                override fun onFailure(e: ApiException?) {
                    // A failure only shows a toast; the screen keeps the previous data.
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(bean: MineSportWeekBean?) {
                    // A null body is ignored and leaves the screen unchanged.
                    bean?.let {
                        sportWeek = bean

                        //日期文本
                        binding.tvSelectTime.text = bean.queryTimeFormat
                        binding.tvCountKm.text = bean.totalDistance
                        binding.tvCountNumber.text = bean.runCount?.toString()
                        binding.tvCountTime.text = bean.totalTimeFormat
                        binding.tvCountKa.text = bean.totalCalories
                        bestRecords.clear()
                        // A null bestRecord empties the list instead of keeping the old records.
                        bestRecords.addAll(bean.bestRecord ?: mutableListOf())
                        binding.rvView.adapter?.notifyDataSetChanged()
                        // The arrows are updated after each successful response, so they reflect
                        // dataTimeType and weekOffset as they are when the response arrives.
                        updateArrowButtons()
                        //绘制图表
                        renderChart(it.cellModelList)
                    }


                }

            })
    }


    //渲染图表
    //绘制图表
    fun renderChart(dataSet: MutableList<CellModelBean>?) {
        // Both lists come from the same dataSet in the same order, so category i is paired with
        // distance i.
        val xData =
            dataSet?.map {
                it.dataKey
            }

        val yData = dataSet?.map {
            it.totalDistance
        }

        // A null dataSet skips drawing and leaves the previous chart in place; yData is non-null
        // whenever dataSet is, which the !! below depends on.
        dataSet?.let {
            val chartModel = AAChartModel()
                .chartType(AAChartType.Column)
                .backgroundColor("#ffffff")
                .dataLabelsEnabled(true)
                .colorsTheme(arrayOf<Any>("#A5F2F0"))
                .dataLabelsEnabled(false)
                .legendEnabled(false)
                .tooltipEnabled(true)
                .yAxisTitle("")
                .markerRadius(0)
                .yAxisLabelsEnabled(false)
                .gradientColorEnable(true)
                .categories(xData?.toTypedArray())
                .xAxisTickInterval(0)
                .series(
                    mutableListOf(
                        AASeriesElement()
                            .borderRadiusTopLeft(DensityUtils.dpToPx(5f))
                            .borderRadiusTopRight(DensityUtils.dpToPx(5f))
                            .states(AAStates().hover(AAHover().color("#10E4DF")))
                            .data(yData!!.toTypedArray())
                    ).toTypedArray()
                )

            // The chart model is converted to options so that the tooltip and crosshair can be
            // set. The tooltip formatter returns only the point's y value, and the crosshair is
            // added only when xAxis is non-null.
            binding.aaChartView.aa_drawChartWithChartOptions(
                chartModel.aa_toAAOptions()
                    .tooltip(
                        AATooltip()
                            .enabled(true)
                            .shared(true)
                            .backgroundColor("#10e4df")
                            .borderColor("#10E4DF")
                            .borderRadius(14)
                            .style(
                                AAStyle()
                                    .color("#ffffff")
                                    .fontWeight(AAChartFontWeightType.Bold)
                                    .fontSize(15)
                            )
                            .formatter("function () {\n" +
                                    "                                        return ''\n" +
                                    "                                        +  this.y;\n" +
                                    "                                        }")
                    ).apply {
                        //x 轴
                        this.xAxis?.crosshair(
                            AACrosshair()
                                .dashStyle(AAChartLineDashStyleType.Solid)
                                .color("#10E4DF")
                                .width(0.5)
                        )
                    }
            )
        }


    }



    companion object {

        /**
         * 跳转
         *
         * @param sportGroupType 类型
         */
        fun start(context: Context?, sportGroupType: Int) {
            // A null context does nothing; the bundle key matches the one read in initData.
            if (context != null) {
                val b = Bundle()
                b.putInt("sportGroupType", sportGroupType)
                ActivityLauncher.startActivity(b, context, SportCountActivity::class.java)
            }
        }
    }
}
