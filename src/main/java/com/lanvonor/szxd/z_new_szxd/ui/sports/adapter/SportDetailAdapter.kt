/*
 * Binds the detail screen of one recorded workout as a RecyclerView with five view types: summary
 * cards (types 0 and 4), a split table with an optional advertisement block (type 1), four trend
 * charts (type 2) and a device line (type 3). None of the bind methods reads its list item; all of
 * them read the shared fields currentRun, advBean and dataPoints, so callers fill those before the
 * rows are bound or refreshed. buildSplits turns the run's segments, interval sections and
 * half/full marathon marks into SplitItem rows. The nested PaceScheduleAdapter draws those rows as
 * bars scaled against the slowest pace. updateChart reuses a chart's existing data set when a
 * holder is rebound and builds and styles a new set only on first use.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.ItemSportDetailBean
import com.lanvonor.szxd.z_new_szxd.widget.HorzProgressBar
import com.lanvonor.szxd.z_new_szxd.widget.chart.LineChartView
import com.github.mikephil.charting.charts.LineChart
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.common.utils.loadResource
import com.synonor.common.widget.WrapLayoutManager
import com.synonor.router.model.adv.RaceOrRunAdvBean

import app.entity.GpsPoint
import app.entity.RunRecord
import app.run.RunUtils
import app.util.PriceFormatter

import config.AppConfig
import model.SplitItem
import app.stats.SportTypeMapper
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule

import java.util.Collections

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

/**
 * Multi-type adapter whose row content comes from its own mutable fields rather than from the
 * items; implementing LoadMoreModule lets the base adapter attach its load-more module.
 */
class SportDetailAdapter(internal var listener: () -> Unit) :
    BaseMultiItemQuickAdapter<ItemSportDetailBean, BaseViewHolder>(), LoadMoreModule {

    /**
     * Registers each view type with its layout. convert dispatches on the same numbers, so adding
     * a type needs both an addItemType call here and a branch in convert.
     */
    init {
        addItemType(
            0,
            R.layout.item_sport_detali_0
        )
        addItemType(
            3,
            R.layout.item_sport_detali_3
        )

        addItemType(1, R.layout.item_sport_detali_1)
        addItemType(2, R.layout.item_sport_detali_2)
        addItemType(4, R.layout.item_sport_detali_4)
    }


    /**
     * Run shown by every section. When it is null the summary cards fall back to 0 values, the
     * split list is left without rows and the chart contents are skipped.
     */
    var currentRun: RunRecord? = null
    /**
     * Advertisement for the split section; null hides the advertisement group in
     * bindAdAndPaceList.
     */
    var advBean: RaceOrRunAdvBean? = null

    /**
     * Track samples plotted by bindCharts, one chart point per sample in each series with the
     * sample time as x. An empty list leaves the charts with empty data sets and shows every
     * maximum as 0.
     */
    var dataPoints: ArrayList<GpsPoint> = ArrayList<GpsPoint>()


    /**
     * Dispatches on the holder's view type, not on the item's fields. A type with no branch binds
     * nothing and keeps whatever the layout or a recycled holder already showed.
     */
    override fun convert(holder: BaseViewHolder, item: ItemSportDetailBean) {
        when (holder.getItemViewType()) {
            0 -> bindOutdoorRun(holder, item)
            1 -> bindAdAndPaceList(holder, item)
            2 -> bindChartItem(holder, item)
            3 -> bindDeviceName(holder, item)
            4 -> bindRunInfo(holder, item)
        }
    }


    /**
     * Builds the split-table rows from the run record. Interval tasks give one row per fully
     * completed distance section. Other runs give one row per segment, then insert half and full
     * marathon rows and may append a trailing remainder row. The marathon-style branch uses mile
     * formatting and insertion points 13/26; the other branch uses kilometre formatting and 21/42.
     * An empty kilometerSegments list returns no rows, which bindAdAndPaceList treats as nothing
     * to show.
     */
    private fun buildSplits(record: RunRecord?): ArrayList<SplitItem> {
        // The record, its segment lists, statistics and, where read, runTask, sections and
        // paceAnalysis must be non-null; each !! throws NullPointerException otherwise.
        val tmpRun = record!!

        //公里段落
        val kms = tmpRun!!.kilometerSegments
        //马拉松段落
        val fives = tmpRun!!.marathonSegments
        val paceSplits = ArrayList<SplitItem>()
        //统计数据
        val stats = tmpRun!!.statistics
        val totalDistance = stats!!.distance
        val totalDuration = stats!!.time
        // This check runs before the interval test, so even an interval run gets no rows when it
        // has no per-unit segments.
        if (kms!!.size == 0) return paceSplits
        // The comparison ignores case, so a style string that differs from
        // AppConfig.MARATHON_STYLE only in letter case still takes the mile branch.
        if (tmpRun!!.distanceStyle.equals(AppConfig.MARATHON_STYLE, ignoreCase = true)) {
            //判断一下是间歇
            val isInterval = RunUtils.isIntervalTask(tmpRun!!.runTask)
            if (isInterval) {
                var segIdx = 1
                // segIdx counts only the sections that pass both filters, so a skipped section
                // leaves no gap in the 第N段 numbering.
                for (sec in tmpRun!!.runTask!!.sections!!) {
                    val cv = sec!!.completionValue

                    // Only sections with a positive distance target and a completion rate of
                    // exactly 1.0 become rows; a rate such as 0.99 is left out.
                    if (sec!!.getTarget()!!.getDistance() > 0 && sec.getCompletionRate() == 1.0) {
                        // The completed value also needs a positive distance and a positive
                        // average pace before a row is built.
                        if (cv!!.getDistance() > 0 && cv.averagePace > 0) {

                            val si = SplitItem()
                            si.setDistance(cv!!.getDistance())
                            var label = RunUtils.formatMileDistance(cv!!.getDistance())
                            si.setLabel(label)
                            si.setTime(cv!!.getTime())
                            si.setPace(cv.averagePace)

                            var info = "第" + segIdx + "段"
                            // Cadence and stride are appended only when cadence is above 50 and
                            // stride below 250. Heart rate is appended only when it is positive.
                            // For example, cadence 172, stride 98 and heart rate 0 give a note
                            // with the cadence/stride part and no heart-rate part.
                            if (cv!!.averageCadence > 50 && cv.averageStride < 250) {
                                info += "，平均步频/步幅" + RunUtils.formatInteger(cv.averageCadence) + "/" + RunUtils.formatInteger(cv.averageStride)
                            }
                            if (cv!!.averageHeartRate > 0) {
                                info += "，平均心率" + RunUtils.formatInteger(cv.averageHeartRate)
                            }

                            si.setNote(info)
                            paceSplits.add(si)
                            segIdx++
                        }


                    }

                }
            } else {
                // One row per segment, labelled with its 1-based index, so the third segment is
                // labelled "3".
                for (i in kms.indices) {
                    val sm = SplitItem()
                    sm.distance = kms[i].getStatistics()?.getDistance()!!

                    sm.label = "" + (i + 1)
                    // Exact Double comparison with the run's minimum pace. Every segment whose
                    // average pace equals it is relabelled Best, so there can be several Best rows
                    // or none.
                    if (kms[i].getStatistics()!!.getAveragePace() == tmpRun!!.paceAnalysis!!.minPace) {
                        sm.label = "Best"
                    }
                    sm.time = kms[i].getStatistics()?.getTime()!!
                    sm.pace = kms[i].getStatistics()?.getAveragePace()!!
                    // In this branch the note counts units as 英里; the kilometre branch below
                    // writes 公里.
                    var info = "第" + (i + 1) + "英里"
                    if (kms[i].getStatistics()!!.averageCadence > 50 && kms[i].getStatistics()!!.averageStride < 250) {
                        info += "，平均步频/步幅" + RunUtils.formatInteger(kms[i].getStatistics()!!.averageCadence) + "/" + RunUtils.formatInteger(kms[i].getStatistics()!!.averageStride)
                    }
                    if (kms[i].getStatistics()!!.averageHeartRate > 0) {
                        info += "，平均心率" + RunUtils.formatInteger(kms[i].getStatistics()!!.averageHeartRate)
                    }
                    sm.note = info

                    paceSplits.add(sm)
                }

                // fives index 1 feeds the full marathon row and index 0 the half. The full row is
                // inserted first so that the later half-row insertion at the lower index only
                // shifts it and does not change the index it was placed at. With 30 rows, the full
                // row goes to 26, then the half row at 13 pushes it to 27.
                if (fives!!.size >= 2) {
                    val sm = SplitItem()
                    val t = fives!!.get(1).time
                    sm.setPace(fives!![1]!!.end!!.kilometerPace)
                    sm.setTime(t!!)
                    sm.setDistance(42195.0)
                    sm.setLabel("全马")
                    // With 26 rows or fewer the index is out of reach, so the row is appended at
                    // the end instead.
                    if (paceSplits.size > 26) paceSplits.add(26, sm) else paceSplits.add(sm)
                }
                if (fives!!.size >= 1) {
                    val sm = SplitItem()
                    val t = fives!!.get(0)!!.time
                    sm.setPace(fives!![0]!!.end!!.kilometerPace)
                    sm.setTime(t!!)
                    sm.setDistance(21097.5)
                    sm.setLabel("半马")
                    // Same rule at index 13: with 13 rows or fewer the half row is appended.
                    if (paceSplits.size > 13) paceSplits.add(13, sm) else paceSplits.add(sm)
                }

                // A remainder row is added only when RunUtils.mileRemainder of the total is at
                // least 402.336. Its pace comes from the distance and time left after the last
                // segment's statistics, then passes through RunUtils.milesToKm.
                if (RunUtils.mileRemainder(totalDistance) >= 402.336) {
                    val sm = SplitItem()
                    sm.distance = totalDistance
                    sm.label = RunUtils.formatMiles(totalDistance)
                    sm.time = totalDuration
                    sm.pace = RunUtils.milesToKm(
                        RunUtils.calcPaceSecPerKm(
                            totalDistance - kms[kms.size - 1]!!.statistics!!.distance,
                            totalDuration - kms[kms!!.size - 1]!!.statistics!!.time
                        )
                    )
                    paceSplits.add(sm)
                }
            }
        } else {
            //判断一下是间歇
            val isInterval = RunUtils.isIntervalTask(tmpRun!!.runTask)
            // Interval handling matches the marathon-style branch, except that labels come from
            // formatDistanceSmart.
            if (isInterval) {
                var segIdx = 1
                for (sec in tmpRun!!.runTask!!.sections!!) {
                    val cv = sec!!.completionValue
                    if (sec!!.getTarget()!!.getDistance() > 0 && sec.getCompletionRate() == 1.0) {
                        if (cv!!.getDistance() > 0 && cv.averagePace > 0) {

                            val si = SplitItem()
                            si.setDistance(cv!!.getDistance())
                            var label = RunUtils.formatDistanceSmart(cv.getDistance())
                            si.setLabel(label)
                            si.setTime(cv.getTime())
                            si.setPace(cv.averagePace)

                            var info = "第" + segIdx + "段"
                            if (cv.averageCadence > 50 && cv.averageStride < 250) {
                                info += "，平均步频/步幅" + RunUtils.formatInteger(cv.averageCadence) + "/" + RunUtils.formatInteger(cv.averageStride)
                            }
                            if (cv.averageHeartRate > 0) {
                                info += "，平均心率" + RunUtils.formatInteger(cv.averageHeartRate)
                            }

                            si.setNote(info)
                            paceSplits.add(si)
                            segIdx++
                        }


                    }

                }
            } else {
                for (i in kms.indices) {
                    val sm = SplitItem()
                    sm.distance = kms[i].getStatistics()?.getDistance()!!

                    sm.label = (i + 1).toString()

                    if (kms[i].getStatistics()!!.getAveragePace() == tmpRun!!.paceAnalysis!!.minPace) {
                        sm.label = "Best"
                    }
                    sm.time = kms[i].getStatistics()?.getTime()!!
                    sm.pace = kms[i].getStatistics()?.getAveragePace()!!
                    // The kilometre branch writes the same cadence, stride and heart-rate details
                    // as the mile branch, with 公里 in the unit text.
                    var info = "第" + (i + 1) + "公里"
                    if (kms[i].getStatistics()!!.averageCadence > 50 && kms[i].getStatistics()!!.averageStride < 250) {
                        info += "，平均步频/步幅" + RunUtils.formatInteger(kms[i].getStatistics()!!.averageCadence) + "/" + RunUtils.formatInteger(kms[i].getStatistics()!!.averageStride)
                    }
                    if (kms[i].getStatistics()!!.averageHeartRate > 0) {
                        info += "，平均心率" + RunUtils.formatInteger(kms[i].getStatistics()!!.averageHeartRate)
                    }
                    sm.note = info

                    paceSplits.add(sm)
                }


                // Insertion points in this branch are 42 and 21. With 45 rows the full row lands
                // at 42, then the half row at 21 moves it to 43; with 21 rows or fewer both rows
                // are appended.
                if (fives!!.size >= 2) {
                    val sm = SplitItem()
                    val t = fives!!.get(1).time
                    sm.setPace(fives!![1]!!.end!!.kilometerPace)
                    sm.setTime(t!!)
                    sm.setDistance(42195.0)
                    sm.setLabel("全马")
                    if (paceSplits.size > 42) paceSplits.add(42, sm) else paceSplits.add(sm)
                }
                if (fives!!.size >= 1) {
                    val sm = SplitItem()
                    val t = fives!!.get(0)!!.time
                    sm.setPace(fives!![0]!!.end!!.kilometerPace)
                    sm.setTime(t!!)
                    sm.setDistance(21097.5)
                    sm.setLabel("半马")
                    if (paceSplits.size > 21) paceSplits.add(21, sm) else paceSplits.add(sm)
                }

                // The trailing row needs at least 100 beyond the whole segments: for example, a
                // total of 5230 with 5 segments leaves 5230 - 5000 = 230. It also needs at least 1
                // of time beyond the last segment. The row gets no note, and PaceScheduleAdapter
                // uses that to show it as "<" plus the next whole unit.
                if (totalDistance - kms.size * 1000 >= 100) {
                    if (totalDuration - kms[kms!!.size - 1]!!.time >= 1) {
                        val sm = SplitItem()
                        sm.distance = totalDistance
                        sm.label = RunUtils.formatKmAuto(totalDistance)
                        sm.time = totalDuration
                        // Pace is computed from the distance and time left after subtracting the
                        // last segment's statistics from the run totals.
                        sm.pace = RunUtils.calcPaceSecPerKm(
                            totalDistance - kms[kms.size - 1]!!.statistics!!.distance,
                            totalDuration - kms[kms!!.size - 1]!!.statistics!!.time
                        )
                        paceSplits.add(sm)
                    }
                }
            }
        }

        // Rows come back in display order. PaceScheduleAdapter treats the last row specially, so
        // anything appended after the remainder row would change which row it detects as the
        // remainder.
        return paceSplits
    }

    /**
     * Summary card for view type 4. It matches bindOutdoorRun, except that it shows average speed
     * through calcSpeedKmh instead of a pace, leaves out cadence and steps, and adds no suffix for
     * the FileImport source.
     */
    private fun bindRunInfo(helper: BaseViewHolder, bean: ItemSportDetailBean) {
        // setGone with false makes the gradient group visible in this card.
        helper.setGone(  R.id.group_gradient, false)
        // The title joins the sport-type name with a source suffix; a null or unlisted source adds
        // nothing.
        helper.getView<TextView>(R.id.tv_runType)
            .setText("${SportTypeMapper.getSportTypeName(currentRun?.runMode)}${
                when (currentRun?.source) {
                    "Garmin" -> "·Garmin佳明"
                    "HUAWEI" -> "·华为运动健康数据"
                    "YP" -> "·易跑数据"
                    "COROS" -> "·COROS数据"
                    "NRC" -> "·NRC数据"
                    else -> ""
                }
            }")

        //本次跑步总里程  单位 km
        helper.getView<TextView>(R.id.tv_runDistance).text =
            RunUtils.formatKm(currentRun?.statistics?.distance ?: 0.0).toString()
        //总用时
        helper.getView<TextView>(R.id.tv_runTotalTime_value)
            .setText(RunUtils.formatDurationHms(currentRun?.statistics?.time ?: 0.0))
        //平均配速
        helper.getView<TextView>(R.id.tv_runAveragePace_value).setText(
            RunUtils.formatTwoDecimals(
                RunUtils.calcSpeedKmh(
                    1000.0,
                    currentRun?.statistics?.averagePace ?: 0.0
                )
            )
        )
        //总消耗
        helper.getView<TextView>(R.id.tv_runTotalDeplete_value).setText(
            RunUtils.formatOneDecimal(currentRun?.statistics?.calories ?: 0.0)
        )
        //总爬升
        helper.getView<TextView>(R.id.tv_runClimb_value)
            .setText(RunUtils.formatInteger(currentRun?.statistics?.ascent ?: 0.0))

        //生成跑步时间
        helper.getView<TextView>(R.id.tv_runTime)
            .setText(
                RunUtils.formatTimestamp(
                    currentRun?.startTime ?: 0.0,
                    "yyyy/MM/dd  HH:mm"
                )
            )

        //头像
        helper.getView<ImageView>(R.id.iv_runnerAvatar).loadBitmapWithCallback(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
            R.drawable.icon_default_user_header
        )

        //昵称
        helper.getView<TextView>(R.id.tv_runnerName)
            .setText(LoginManager.loadLongMarchUser().accountInfo?.accountNick)

        // Weather shows only when condition, temperature and humidity are all non-empty; any
        // single missing value hides the whole group.
        var runWeatherCondition = currentRun?.runWeatherCondition
        var weatherTemp = currentRun?.weatherTemp
        var weatherHumidity = currentRun?.weatherHumidity
        //天气
        val groupWeather = helper.getView<Group>(R.id.groupWeather)
        if (runWeatherCondition.isNullOrEmpty()
            || weatherTemp.isNullOrEmpty()
            || weatherHumidity.isNullOrEmpty()
        ) {
            groupWeather.visibility = View.GONE
        } else {
            groupWeather.visibility = View.VISIBLE
            val iv = helper.getView<ImageView>(R.id.ivWeather)
            // This call comes after the group is made visible because setWeatherIcon hides the
            // group again for a description it does not know; reversing the order would undo that.
            setWeatherIcon(iv, runWeatherCondition, groupWeather)
            val tvTemperature = helper.getView<TextView>(R.id.tvTemperature)
            tvTemperature.text = "${weatherTemp}°C"
            val tvHumidity = helper.getView<TextView>(R.id.tvHumidity)
            tvHumidity.text = "${weatherHumidity}%"
        }


    }

    /**
     * Device row for view type 3. It sets the device name and, for three known sources, a left
     * logo; other sources set no drawable here.
     */
    private fun bindDeviceName(helper: BaseViewHolder, bean: ItemSportDetailBean) {

        helper.getView<TextView>(R.id.tv_deviceName).setText(currentRun?.deviceName)
        when (currentRun?.source) {
            "COROS" -> {
                helper.getView<TextView>(R.id.tv_deviceName).setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.icon_coros_connect),
                    null,
                    null,
                    null
                )
            }

            "HUAWEI" -> {
                helper.getView<TextView>(R.id.tv_deviceName).setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.icon_huawei_logo),
                    null,
                    null,
                    null
                )
            }

            "YP" ->{
                helper.getView<TextView>(R.id.tv_deviceName).setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.drawable.icon_yp_logo),
                    null,
                    null,
                    null
                )
            }
        }


    }

    //未知的天气描述隐藏整个天气区域
    private fun setWeatherIcon(iv: ImageView, weatherDesc: String?, group: Group) {
        // Maps a weather description to an icon by exact string match, and several descriptions
        // share one icon. Any description not listed, including null, hides the group passed in
        // instead of loading an icon.
        when (weatherDesc) {
            "强风/劲风" -> iv.loadResource( R.drawable.ic_weather_middle_wind)
            "暴雨-大暴雨" -> iv.loadResource( R.drawable.ic_weather_middle_rain)
            "中雨-大雨" -> iv.loadResource( R.drawable.ic_weather_middle_rain)
            "中雪-大雪" -> iv.loadResource( R.drawable.ic_weather_middle_snow)
            "大暴雨-特大暴雨" -> iv.loadResource( R.drawable.ic_weather_big_rain)
            "雷阵雨并伴有冰雹" -> iv.loadResource( R.drawable.ic_weather_thunderstorm_hail)
            "冷" -> iv.loadResource( R.drawable.ic_weather_unknown)
            "晴" -> iv.loadResource( R.drawable.ic_weather_sunny)
            "热" -> iv.loadResource( R.drawable.ic_weather_unknown)
            "阴" -> iv.loadResource( R.drawable.ic_weather_cloudy_day)
            "雨" -> iv.loadResource( R.drawable.ic_weather_small_rain)
            "雪" -> iv.loadResource( R.drawable.ic_weather_small_snow)
            "雾" -> iv.loadResource( R.drawable.ic_weather_fog)
            "霾" -> iv.loadResource( R.drawable.ic_weather_haze)
            "中雨" -> iv.loadResource( R.drawable.ic_weather_middle_rain)
            "中雪" -> iv.loadResource( R.drawable.ic_weather_middle_snow)
            "冻雨" -> iv.loadResource( R.drawable.ic_weather_rain_snow)
            "和风" -> iv.loadResource( R.drawable.ic_weather_small_wind)
            "多云" -> iv.loadResource( R.drawable.ic_weather_partly_cloudy)
            "大雨" -> iv.loadResource( R.drawable.ic_weather_middle_rain)
            "大雪" -> iv.loadResource( R.drawable.ic_weather_big_snow)
            "大雾" -> iv.loadResource( R.drawable.ic_weather_fog)
            "大风" -> iv.loadResource( R.drawable.ic_weather_middle_wind)
            "少云" -> iv.loadResource( R.drawable.ic_weather_partly_cloudy)
            "小雨" -> iv.loadResource( R.drawable.ic_weather_small_rain)
            "小雪" -> iv.loadResource( R.drawable.ic_weather_small_snow)
            "平静" -> iv.loadResource( R.drawable.ic_weather_sunny)
            "微风" -> iv.loadResource( R.drawable.ic_weather_small_wind)
            "扬沙" -> iv.loadResource( R.drawable.ic_weather_sand_dust)
            "未知" -> iv.loadResource( R.drawable.ic_weather_unknown)
            "暴雨" -> iv.loadResource( R.drawable.ic_weather_middle_rain)
            "暴雪" -> iv.loadResource( R.drawable.ic_weather_big_snow)
            "有风" -> iv.loadResource( R.drawable.ic_weather_small_wind)
            "浮尘" -> iv.loadResource( R.drawable.ic_weather_sand_dust)
            "浓雾" -> iv.loadResource( R.drawable.ic_weather_fog)
            "清风" -> iv.loadResource( R.drawable.ic_weather_small_wind)
            "烈风" -> iv.loadResource( R.drawable.ic_weather_middle_wind)
            "疾风" -> iv.loadResource( R.drawable.ic_weather_middle_wind)
            "轻雾" -> iv.loadResource( R.drawable.ic_weather_fog)
            "阵雨" -> iv.loadResource( R.drawable.ic_weather_middle_rain)
            "阵雪" -> iv.loadResource( R.drawable.ic_weather_middle_snow)
            "风暴" -> iv.loadResource( R.drawable.ic_weather_big_wind)
            "飓风" -> iv.loadResource( R.drawable.ic_weather_big_wind)
            "中度霾" -> iv.loadResource( R.drawable.ic_weather_haze)
            "严重霾" -> iv.loadResource( R.drawable.ic_weather_haze)
            "大暴雨" -> iv.loadResource( R.drawable.ic_weather_big_rain)
            "强浓雾" -> iv.loadResource( R.drawable.ic_weather_fog)
            "强阵雨" -> iv.loadResource( R.drawable.ic_weather_big_rain)
            "沙尘暴" -> iv.loadResource( R.drawable.ic_weather_sand_dust)
            "狂爆风" -> iv.loadResource( R.drawable.ic_weather_big_wind)
            "重度霾" -> iv.loadResource( R.drawable.ic_weather_haze)
            "雨夹雪" -> iv.loadResource( R.drawable.ic_weather_rain_snow)
            "雷阵雨" -> iv.loadResource( R.drawable.ic_weather_thunderstorm)
            "龙卷风" -> iv.loadResource( R.drawable.ic_weather_big_wind)
            "强沙尘暴" -> iv.loadResource( R.drawable.ic_weather_sand_dust)
            "大雨-暴雨" -> iv.loadResource( R.drawable.ic_weather_middle_rain)
            "大雪-暴雪" -> iv.loadResource( R.drawable.ic_weather_big_snow)
            "强雷阵雨" -> iv.loadResource( R.drawable.ic_weather_thunderstorm)
            "晴间多云" -> iv.loadResource( R.drawable.ic_weather_partly_cloudy)
            "极端降雨" -> iv.loadResource( R.drawable.ic_weather_big_rain)
            "热带风暴" -> iv.loadResource( R.drawable.ic_weather_tropical_wind)
            "特大暴雨" -> iv.loadResource( R.drawable.ic_weather_big_rain)
            "特强浓雾" -> iv.loadResource( R.drawable.ic_weather_fog)
            "毛毛雨/细雨" -> iv.loadResource( R.drawable.ic_weather_small_rain)
            "阵雨夹雪" -> iv.loadResource( R.drawable.ic_weather_rain_snow)
            "雨雪天气" -> iv.loadResource( R.drawable.ic_weather_rain_snow)
            "小雨-中雨" -> iv.loadResource( R.drawable.ic_weather_small_rain)
            "小雪-中雪" -> iv.loadResource( R.drawable.ic_weather_small_snow)
            else -> group.visibility = View.GONE
        }
    }


    /**
     * Chart row for view type 2. The item is not read; everything comes from currentRun and
     * dataPoints.
     */
    private fun bindChartItem(helper: BaseViewHolder, bean: ItemSportDetailBean?) {


        bindCharts( helper)

    }


    /**
     * Fills the speed, stride, cadence and altitude charts and their summary figures. All series
     * are built from dataPoints in one pass and pushed through updateChart, and each shows a
     * maximum from the samples next to a figure from the run statistics. When currentRun is null
     * none of this runs, but the more-button listener at the end is still attached.
     */
    private fun bindCharts( helper: BaseViewHolder) {


        val chartSpeed = helper.getView<LineChartView>(R.id.chart_speed)
        val chartStride = helper.getView<LineChartView>(R.id.chart_stride)
        val chartCadence = helper.getView<LineChartView>(R.id.chart_cadence)
        val chartAltitude = helper.getView<LineChartView>(R.id.chart_altitude)
        val tvMoreBtb = helper.getView<TextView>(R.id.tvMoreBtn)
        val groupCadence = helper.getView<Group>(R.id.groupCadence)
        val groupStride = helper.getView<Group>(R.id.groupStride)
        //骑行不显示步频和步幅
        currentRun?.let {
            // Cycling hides the cadence and stride groups and makes the more button invisible
            // while keeping its space. Every other mode sets them visible again, so a rebound
            // holder does not keep a state left from a cycling run.
            if (it.runMode == "Bicycle") {
                groupCadence.visibility = View.GONE
                groupStride.visibility = View.GONE
                tvMoreBtb.visibility = View.INVISIBLE
            } else {
                groupCadence.visibility = View.VISIBLE
                groupStride.visibility = View.VISIBLE
                tvMoreBtb.visibility = View.VISIBLE
            }

            // The four x lists hold the same sample times, so every chart plots against the same
            // elapsed-time axis.
            val speedXs = ArrayList<Float>()

            val strideXs = ArrayList<Float>()

            val cadenceXs = ArrayList<Float>()

            val altitudeXs = ArrayList<Float>()

            val speedYs = ArrayList<Float>()
            val strideYs = ArrayList<Float>()
            val cadenceYs = ArrayList<Float>()
            val altitudeYs = ArrayList<Float>()

            for (i in 0 until dataPoints.size) {
                speedXs.add(dataPoints[i].time.toFloat())
                // Speed is scaled by 3.6 before plotting and before the maximum is taken; for
                // example, 2.5 becomes 9.0.
                speedYs.add((dataPoints[i].speed * 3.6).toFloat())

                strideXs.add(dataPoints[i].time.toFloat())
                strideYs.add(dataPoints[i].stride.toFloat())

                cadenceXs.add(dataPoints[i].time.toFloat())
                cadenceYs.add(dataPoints[i].cadence.toFloat())

                altitudeXs.add(dataPoints[i].time.toFloat())
                altitudeYs.add(dataPoints[i].altitude.toFloat())

            }
            val tvSpeedFastest = helper.getView<TextView>(R.id.tv_speedFastest_value)
            val tvSpeedAverage = helper.getView<TextView>(R.id.tv_speedAverage_value)
            // styleChart restarts the 2000 ms x-axis animation on every bind.
            styleChart(chartSpeed)
            val ysdata = ArrayList<Entry>()
            for (i in 0 until speedXs.size) {
                val x = speedXs[i]
                val y = speedYs[i]
                val entry = Entry(x, y)
                ysdata.add(entry)
            }
            updateChart(chartSpeed, ysdata)
            var Fastestspeed = 0f
            if (speedYs.size > 0) {
                // A maximum below zero is shown as 0; an empty sample list also shows 0.
                if (Collections.max(speedYs) < 0) {
                    Fastestspeed = 0f
                } else {
                    Fastestspeed = Collections.max(speedYs)
                }

                tvSpeedFastest.setText(PriceFormatter.format(Fastestspeed))
            } else {
                tvSpeedFastest.setText(PriceFormatter.format(0f))

            }
            // The average comes from the run statistics' averagePace, not from the plotted
            // samples, so it can differ from the mean of the curve.
            val averageSpeed = RunUtils.calcSpeedKmh(1000.0, currentRun!!.statistics!!.averagePace)
            tvSpeedAverage.setText(RunUtils.formatOneDecimal(averageSpeed))


            val tvStrideMax = helper.getView<TextView>(R.id.tv_strideMax_value)
            val tvStrideAverage = helper.getView<TextView>(R.id.tv_strideAverage_value)
            styleChart(chartStride)
            val stride = ArrayList<Float>()
            val ydatastride = ArrayList<Entry>()
            for (i in 0 until strideXs.size) {
                val x = strideXs[i]
                var y = strideYs[i]
                // Negative stride samples are drawn at 0.
                if (y < 0) y = 0f
                // A stride point is plotted only when PriceFormatter.ratio of it against the run's
                // average stride is at most 30; the same test picks the values for the maximum
                // below. averageStride must be non-null here.
                val add = PriceFormatter.ratio(y.toDouble(), currentRun!!.statistics!!.averageStride!!) <= 30
                if (add) {
                    val elem = Entry(x, y)
                    ydatastride.add(elem)
                }
            }
            updateChart(chartStride, ydatastride)
            if (strideYs.size > 0) {
                for (value in strideYs) {
                    val b = PriceFormatter.ratio(value.toDouble(), currentRun!!.statistics!!.averageStride!!) <= 30
                    if (b) {
                        stride.add(value)
                    }
                }
                // When no stride passes the ratio filter the maximum is shown as 0.
                val Fastesstride = if (stride.isEmpty()) 0f else Collections.max(stride)
                tvStrideMax.setText(RunUtils.formatInteger(Fastesstride.toDouble()))
            } else {
                tvStrideMax.setText(RunUtils.formatInteger(0.0))

            }
            // The average stride text comes straight from the statistics.
            tvStrideAverage.setText(RunUtils.formatInteger(currentRun!!.statistics!!.averageStride!!))

            val tvCadenceFastest = helper.getView<TextView>(R.id.tv_cadenceFastest_value)
            val tvCadenceAverage = helper.getView<TextView>(R.id.tv_cadenceAverage_value)
            styleChart(chartCadence)
            val dataSetcadence = ArrayList<Entry>()
            val cadence = ArrayList<Float>()
            for (i in 0 until cadenceXs.size) {
                val x = cadenceXs[i]
                var y = cadenceYs[i]
                if (y < 0) y = 0f
                // Cadence uses the same clamp and the same ratio test of at most 30, against
                // averageCadence.
                val add = PriceFormatter.ratio(y.toDouble(), currentRun!!.statistics!!.averageCadence) <= 30
                if (add) {
                    val elem = Entry(x, y)
                    dataSetcadence.add(elem)
                }
            }
            updateChart(chartCadence, dataSetcadence)
            if (cadenceYs.size > 0) {
                for (value in cadenceYs) {
                    val b = PriceFormatter.ratio(value.toDouble(), currentRun!!.statistics!!.averageCadence) <= 30
                    if (b) {
                        cadence.add(value)
                    }
                }
                // As for stride, the maximum is shown as 0 when no cadence value passes the filter.
                val Fastesstcadence = if (cadence.isEmpty()) 0f else Collections.max(cadence)
                tvCadenceFastest.setText(RunUtils.formatInteger(Fastesstcadence.toDouble()))
            } else {
                tvCadenceFastest.setText(RunUtils.formatInteger(0.0))
            }

            // The average cadence text comes from the statistics, not from the samples.
            tvCadenceAverage.setText(RunUtils.formatInteger(currentRun!!.statistics!!.averageCadence.toDouble()))

            val tvAltitudeClimb = helper.getView<TextView>(R.id.tv_altitudeClimb_value)
            val tvDecline = helper.getView<TextView>(R.id.tv_decline_value)
            styleChart(chartAltitude)
            val entries = ArrayList<Entry>()
            for (i in 0 until altitudeXs.size) {
                val x = altitudeXs[i]
                val y = altitudeYs[i]

                val entry = Entry(x, y)

                entries.add(entry)


            }

            updateChart(chartAltitude, entries)

            // The climb figure shows the highest altitude sample to one decimal, or "0" when there
            // are no samples.
            if (altitudeYs.size > 0) {
                val Fastestaltitude = Collections.max(altitudeYs)
                tvAltitudeClimb.setText(RunUtils.formatOneDecimal(Fastestaltitude.toDouble()))
            } else {
                tvAltitudeClimb.setText("0")
            }

            // The decline figure comes from the run's descent statistic rather than from the
            // samples.
            tvDecline.setText(RunUtils.formatOneDecimal(currentRun!!.statistics!!.descent))

        }
        // Each click goes to Tracker.onClick and then to ClickThrottle's throttleClick with an
        // ActionCallback built on this adapter.
        helper.getView<TextView>(R.id.tvMoreBtn).setOnClickListener { v ->
            Tracker.onClick(v)
            with(ClickThrottle) {
                v.throttleClick(action = ActionCallback(this@SportDetailAdapter))
            }
        }
    }

    /**
     * Split-section row for view type 1: the advertisement block first, then the nested split
     * list.
     */
    private fun bindAdAndPaceList(helper: BaseViewHolder, bean: ItemSportDetailBean) {

        //广告
        advBean?.let {
            helper.getView<Group>(R.id.adView).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvSummary)
                .setText(it.advertisementCopywriting ?: "")
            helper.getView<ImageView>(R.id.ivSponsorIcon).loadImageWithBitmapFallback(
                it.advertisementPicturesUrl,
                placeholder = RatioBitmapGenerator.instance.oneToOne
            )
        } ?: run {
            // This run block executes only when advBean is null, and it hides the advertisement
            // group.
            helper.getView<Group>(R.id.adView).visibility = View.GONE
        }

        currentRun?.let {
            // Cycling switches the column and section titles to speed wording; other modes keep
            // the titles from the layout.
            if (it.runMode == "Bicycle") {
                helper.getView<TextView>(R.id.tvKmTitle).setText("速度(km/h)")
                helper.getView<TextView>(R.id.tv_title).setText("分段速度")
            }
        }
        //配速列表
        val mRecyclerView = helper.getView<RecyclerView>(R.id.pace_recyclerView)
        // A new WrapLayoutManager is created on every bind.
        val lm: RecyclerView.LayoutManager = WrapLayoutManager(context)

        // The layout manager is set on every bind; the divider is added only once per list.
        mRecyclerView!!.layoutManager = lm
        val itemDecoration = HorizontalDividerItemDecoration.Builder(context)
            .color(ContextCompat.getColor(context, R.color.transparent))
            .sizeResId(R.dimen.stroke_divider).showLastDivider().build()
        // The count guard stops a rebound holder from stacking another divider on each bind.
        if (mRecyclerView!!.itemDecorationCount == 0) mRecyclerView!!.addItemDecoration(itemDecoration)
        // Returning here keeps buildSplits from receiving a null record. The nested adapter is set
        // only when there is at least one row, which PaceScheduleAdapter needs because it reads
        // the last row.
        if (null == currentRun) {
            return
        }
        val paces = buildSplits(currentRun)
        if (paces.isEmpty()) return
        // A new PaceScheduleAdapter is created on every bind that has rows. It gets the same run
        // so that it can choose the unit and the pace or speed format.
        mRecyclerView!!.adapter = PaceScheduleAdapter(paces, currentRun)
    }

    /**
     * Summary card for view type 0. Unlike bindRunInfo, it shows pace as minutes and seconds,
     * shows cadence and step count, and labels file imports.
     */
    private fun bindOutdoorRun(helper: BaseViewHolder, bean: ItemSportDetailBean) {
        // setGone with false makes group_outdoor visible.
        helper.setGone(  R.id.group_outdoor, false)
        // Indoor runs hide the gradient group, as they have no map; every other mode shows it.
        val isIndoor = currentRun?.runMode == "Indoor"
        if(isIndoor) {
            helper.setGone(  R.id.group_gradient, true)
        }else{
            helper.setGone(  R.id.group_gradient,  false)
        }
        // The FileImport source gets its suffix only in this card.
        helper.getView<TextView>(R.id.tv_runType)
            .setText("${SportTypeMapper.getSportTypeName(currentRun?.runMode)}${
                when (currentRun?.source) {
                    "Garmin" -> "·Garmin佳明"
                    "HUAWEI" -> "·华为运动健康数据"
                    "YP" -> "·易跑数据"
                    "COROS" -> "·COROS数据"
                    "NRC" -> "·NRC数据"
                    "FileImport" -> "·文件导入数据"
                    else -> ""
                }
            }")

        //本次跑步总里程  单位 km
        helper.getView<TextView>(R.id.tv_runDistance).text =
            RunUtils.formatKm(currentRun?.statistics?.distance ?: 0.0).toString()
        //总用时
        helper.getView<TextView>(R.id.tv_runTotalTime_value)
            .setText(RunUtils.formatDurationHms(currentRun?.statistics?.time ?: 0.0))
        //平均配速
        helper.getView<TextView>(R.id.tv_runAveragePace_value).setText(
            RunUtils.formatPaceMinSec(
                currentRun?.statistics?.averagePace ?: 0.0
            )
        )
        //总消耗
        helper.getView<TextView>(R.id.tv_runTotalDeplete_value).setText(
            RunUtils.formatOneDecimal(currentRun?.statistics?.calories ?: 0.0)
        )
        //平均步频
        helper.getView<TextView>(R.id.tv_runCadence_value).setText(
            RunUtils.formatInteger(currentRun?.statistics?.averageCadence ?: 0.0)
        )

        //总步数
        helper.getView<TextView>(R.id.tv_run_TotalStepCount_value).text =
            RunUtils.formatInteger(currentRun?.statistics?.steps ?: 0.0)
        //总爬升
        helper.getView<TextView>(R.id.tv_runClimb_value)
            .setText(RunUtils.formatInteger(currentRun?.statistics?.ascent ?: 0.0))

        //生成跑步时间
        helper.getView<TextView>(R.id.tv_runTime)
            .setText(
                RunUtils.formatTimestamp(
                    currentRun?.startTime ?: 0.0,
                    "yyyy/MM/dd  HH:mm"
                )
            )

        //头像
        helper.getView<ImageView>(R.id.iv_runnerAvatar).loadBitmapWithCallback(
            LoginManager.loadLongMarchUser().accountInfo?.accountIcon,
            R.drawable.icon_default_user_header
        )

        //昵称
        helper.getView<TextView>(R.id.tv_runnerName)
            .setText(LoginManager.loadLongMarchUser().accountInfo?.accountNick)

        var runWeatherCondition = currentRun?.runWeatherCondition
        var weatherTemp = currentRun?.weatherTemp
        var weatherHumidity = currentRun?.weatherHumidity
        //天气
        val groupWeather = helper.getView<Group>(R.id.groupWeather)
        // Same weather rule as the type 4 card: all three values must be non-empty, and an unknown
        // description hides the group again.
        if (runWeatherCondition.isNullOrEmpty()
            || weatherTemp.isNullOrEmpty()
            || weatherHumidity.isNullOrEmpty()
        ) {
            groupWeather.visibility = View.GONE
        } else {
            groupWeather.visibility = View.VISIBLE
            val iv = helper.getView<ImageView>(R.id.ivWeather)
            setWeatherIcon(iv, runWeatherCondition, groupWeather)
            val tvTemperature = helper.getView<TextView>(R.id.tvTemperature)
            tvTemperature.text = "${weatherTemp}°C"
            val tvHumidity = helper.getView<TextView>(R.id.tvHumidity)
            tvHumidity.text = "${weatherHumidity}%"
        }


    }

    /**
     * Turns off the description text, touch, drag and x scaling, then starts a 2000 ms x-axis
     * animation. bindCharts calls it before updateChart on every bind.
     */
    private fun styleChart(chart: LineChart) {
        chart.description.setEnabled(false)
        chart.setTouchEnabled(false)
        chart.setDragEnabled(false)
        chart.setScaleXEnabled(false)
        chart.animateX(2000)
    }

    /**
     * Puts entries into a chart. When the chart already has a data set, only the first set's
     * values are replaced and both the data and the chart are notified. On first use, a new set is
     * built with line, fill and colour chosen by the chart's view id. Legend and axis settings are
     * applied in both cases.
     */
    private fun updateChart(chart: LineChart, entries: ArrayList<Entry>) {
        // getData() is null on a chart that has never received data, so this test separates the
        // first bind from a rebind.
        if (chart.getData() != null && (chart.getData() as LineData).getDataSetCount() > 0) {
            val set1 = (chart.getData() as LineData).getDataSetByIndex(0) as LineDataSet
            // Styling from the first bind is kept; only the values change.
            set1.setValues(entries)


            (chart.getData() as LineData).notifyDataChanged()


            // Both notifications are needed: the LineData recalculates its value bounds, and the
            // chart then recalculates its own state before redrawing.
            chart.notifyDataSetChanged()

        } else {
            // The label is empty because the legend is disabled below.
            val set1 = LineDataSet(entries, "")


            set1.setDrawIcons(false)


            set1.setDrawValues(false)
            set1.setDrawCircles(false)
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            set1.setLineWidth(1f)
            set1.setFormLineWidth(1f)
            set1.setFormLineDashEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))

            set1.setFormSize(15f)
            set1.setDrawFilled(true)
            // The fill drawable and the line colour are chosen by the chart's view id, and any
            // other id gets a fallback.
            val drawable =
                when (chart.id) {
                    R.id.chart_speed -> ContextCompat.getDrawable(context, R.drawable.chart_fade_red)
                    R.id.chart_stride -> ContextCompat.getDrawable(context, R.drawable.chart_fade_yellow)
                    R.id.chart_cadence -> ContextCompat.getDrawable(context, R.drawable.chart_fade_green)
                    R.id.chart_altitude -> ContextCompat.getDrawable(context, R.drawable.chart_fade_purple)
                    else -> ContextCompat.getDrawable(context, R.drawable.fade_red)
                }

            set1.setFillDrawable(drawable)

            val color = when (chart.id) {
                R.id.chart_speed -> Color.parseColor("#FF5C38")
                R.id.chart_stride -> Color.parseColor("#FFD000")
                R.id.chart_cadence -> Color.parseColor("#0091FF")
                R.id.chart_altitude -> Color.parseColor("#02FF99")
                else -> Color.parseColor("#FF5C38")
            }

            set1.setColor(color)
            val dataSets = ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>()
            dataSets.add(set1)

            val data = LineData(dataSets)
            // Only the first bind creates LineData; later binds reach the update branch above.
            chart.setData(data)
        }

        //右边预留值
        chart.setExtraRightOffset(25f)

        chart.getLegend().setEnabled(false)

        val xAxis = chart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        // Forces exactly five x labels, evenly spaced.
        xAxis.setLabelCount(5, true)
        xAxis.setTextColor(-1)
        // X values are sample times, so the labels go through formatDurationHms.
        xAxis.setValueFormatter { value, _ ->
            RunUtils.formatDurationHms(value.toDouble())
        }
        val yAxis = chart.getAxisLeft()
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        yAxis.setDrawGridLines(false)
        yAxis.setTextColor(-1)
        // Only the left axis is drawn.
        chart.getAxisRight().setEnabled(false)


    }

    /**
     * Nested adapter for the split table. Each row shows a key, time, pace or speed, and a bar
     * whose length and colour depend on where its pace sits between the fastest and slowest paces.
     */
    class PaceScheduleAdapter(arrayList: MutableList<SplitItem>, record: RunRecord?) :
        BaseQuickAdapter<SplitItem, BaseViewHolder>(
            R.layout.item_pace_schedule,
            arrayList
        ) {


        /**
         * paces is the same list handed to the base adapter, kept so convert can read the last row
         * and the row before it.
         */
        val paces: List<SplitItem>?
        val run: RunRecord?

        init {
            this.paces = arrayList
            this.run = record
        }

        /**
         * Binds one split row. The last row of the list decides both the remainder key and the
         * bounds for fastest and slowest.
         */
        override fun convert(holder: BaseViewHolder, item: SplitItem) {

            // bindAdAndPaceList never passes an empty list, so reading the last index is in range
            // there.
            val lastRecord = paces!![paces!!.size - 1]
            // When the last row has no note and is not a marathon row it is the trailing remainder
            // row, and its key shows "<" plus the next whole unit (mile or kilometer) after the
            // previous row's distance, e.g. previous row at 5000 m gives "<6". This reads index
            // size-2, so a one-row list with an empty note would fail here.
            if ((lastRecord.note == null || lastRecord.note!!.isEmpty())
                && lastRecord.label != "半马" && lastRecord.label != "全马"
                && holder.getLayoutPosition() == (paces!!.size - 1)
            ) //最后一项没有备注时 显示为 "<" 加上前一项的整公里(英里)数
            {
                helper@ run {}
                // Under the marathon style the unit is 1609.344, otherwise 1000. For example, a
                // previous row at 3218.688 in that style gives 2 + 1, shown as "<3".
                val unit = if (run?.distanceStyle.equals(AppConfig.MARATHON_STYLE, ignoreCase = true)) 1609.344 else 1000.0
                holder.setText(
                    R.id.tv_key,
                    "<" + (paces!!.get(paces!!.size - 2).distance / unit + 1).toInt()
                )
            } else {
                // Every other row, including the half and full marathon rows, shows its own label.
                holder.setText(R.id.tv_key, item.label)
            }
            val progressPace = holder.getView<HorzProgressBar>(R.id.progress_pace)
            holder.setText(R.id.tv_timeCost, RunUtils.formatDurationHms(item.time))
            // Cycling shows the speed derived from the pace through calcSpeedKmh; other modes show
            // the pace itself.
            if (run?.runMode == "Bicycle") {
                holder.setText(R.id.tv_averageSpeed,RunUtils.formatTwoDecimals(RunUtils.calcSpeedKmh(1000.0, item.pace)))
            } else {
                holder.setText(R.id.tv_averageSpeed, RunUtils.formatPaceMinSec(item.pace))
            }


            // Fastest ends up as the smaller of the run's minPace and the last row's pace. When
            // the run or its pace analysis is missing it starts at 0 and stays 0.
            var Fastestpace =
                if (run != null) (if (run!!.paceAnalysis != null) run!!.paceAnalysis!!.minPace else 0.0) else 0.0
            if (Fastestpace <= lastRecord.pace) //取最小值 最快配速   如果最快配速比最后一项大  则最快配速设置成最后一项数据
            {

            } else {
                Fastestpace = lastRecord.pace
            }
            // Slowest ends up as the larger of maxPace (0 without pace analysis) and the last
            // row's pace, so it is never below the last row's pace.
            var Slowestpace =
                if (run != null && run!!.paceAnalysis != null) run!!.paceAnalysis!!.maxPace else 0.0
            if (Slowestpace <= lastRecord.pace) //当最慢配速 不大于最后一项数的时候 直接取最后一项
            {
                Slowestpace = lastRecord.pace

            } else {


            }
            // The progress is set 250 ms later through a Handler on the calling thread's looper.
            // The bar's maximum is 100, and the value is this row's pace measured against the
            // slowest pace.
            Handler().postDelayed({
                progressPace.setProgress(calcProgressAngle(item.pace, Slowestpace), 100f)
            }, 250)
            // Exact Double match: the row equal to the fastest pace gets the accent colour on both
            // its key and its bar. A row equal to the slowest pace gets color_FC3C58 on the bar,
            // and all other rows get color_9B9EB0.
            if (Fastestpace == item.pace) {
                holder.setTextColor(
                    R.id.tv_key,
                    ContextCompat.getColor(context, R.color.colorAccent)
                )
                progressPace.setUpperstrataColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorAccent
                    )
                )
            } else {
                if (Slowestpace == item.pace) {
                    progressPace.setUpperstrataColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FC3C58
                        )
                    )
                } else {
                    progressPace.setUpperstrataColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_9B9EB0
                        )
                    )
                }
            }
        }

        /**
         * Scales a pace to 0..90 against paceMax: for example, 300 against 400 gives 67.5,
         * truncated to 67, and a row at the slowest pace gives 90. With paceMax 0 the Double
         * division gives NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
         */
        private fun calcProgressAngle(pace: Double, paceMax: Double): Int {
            return ((pace / paceMax) * 90).toInt()
        }
    }


}
