/*
 * Supplies display helpers for time and distance pickers and for empty pages. It has a formatter
 * that labels timestamps relative to today and a table of empty-page images and texts keyed by
 * page type. It also has fixed option lists of kilometre, metre, digit, minute and second entries.
 * The map and every list are getter properties, so each read builds a fresh collection and nothing
 * is cached between reads.
 */
package com.lanvonor.szxd.z_new_szxd.utils

import app.util.DateUtils2
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.DistanceBean
import com.lanvonor.szxd.bean.TimeBean
import com.synonor.common.utils.DefaultPageRegistry.DefaultPageBean
import com.synonor.common.utils.DefaultPageRegistry.EmptyPageType
import org.joda.time.DateTime
import java.util.Date

object TimeAndDistanceUtils {

    /**
     * Turns a millisecond timestamp held as a Double into a label relative to today, truncating
     * any fraction of a millisecond. DateUtils2.isToday is applied to the date shifted by one day
     * to detect yesterday and tomorrow. Example: a time at 14:05 on the previous day gives the
     * yesterday label followed by 14:05, while one exactly at midnight two days back gives only
     * yyyy-MM-dd.
     */
    fun formatTime(time: Double): String {
        var result: String

        val date = Date(time.toLong())
        val dateTime = DateTime(date)

        // At midnight only the day is shown, otherwise the day and the time
        if (dateTime.hourOfDay == 0 && dateTime.minuteOfHour == 0) {
            // Seconds are not checked, so 00:00:30 also takes this day-only branch.
            if (DateUtils2.isToday(dateTime.millis)) {

                result = "今天"
            } else if (DateUtils2.isToday(dateTime.plusDays(1).millis)) {
                result = "昨天"
            } else if (DateUtils2.isToday(dateTime.minusDays(1).millis)) {
                result = "明天"
            } else {
                result = dateTime.toString("yyyy-MM-dd")
            }
        } else {

            if (DateUtils2.isToday(dateTime.millis)) {

                result = "今天" + dateTime.toString("HH:mm")
            } else if (DateUtils2.isToday(dateTime.plusDays(1).millis)) {
                result = "昨天" + dateTime.toString("HH:mm")
            } else if (DateUtils2.isToday(dateTime.minusDays(1).millis)) {
                result = "明天" + dateTime.toString("HH:mm")
            } else {
                result = dateTime.toString("yyyy-MM-dd HH:mm")
            }
        }

        return result
    }

    /**
     * Maps each empty-page type to a drawable and a message. Some entries pass a third text, such
     * as a reload or add prompt, while others omit it. A new map is built on every access.
     */
    val emptyStateMap: Map<EmptyPageType, DefaultPageBean>
        get() = mapOf(
                EmptyPageType.NO_DATA to DefaultPageBean(
                        R.drawable.icon_default_no_data,
                        "暂无数据"
                ),
                EmptyPageType.NO_NETWORK to DefaultPageBean(
                        R.drawable.icon_default_no_network,
                        "网络开小差啦,请稍后重试~",
                        "重新加载"
                ),
                EmptyPageType.NO_DEVICES to DefaultPageBean(
                        R.drawable.icon_default_no_data,
                        "一个设备都没有，快去添加一个吧！",
                        "添加设备"
                ),
                EmptyPageType.NO_SCORE to DefaultPageBean(
                        R.drawable.icon_default_no_score,
                        "还没有您的成绩,\n去参加一场比赛再回来看哦~"
                ),
                EmptyPageType.CONTENT_OFFLINE to DefaultPageBean(
                        R.drawable.icon_default_no_content_offline,
                        "还没有您的成绩,\n去参加一场比赛再回来看哦~"
                ),
                EmptyPageType.NO_SEARCH_RESULTS to DefaultPageBean(
                        R.drawable.icon_default_no_search,
                        "没有找到？换个词试试吧~"
                ),
                EmptyPageType.NO_PRODUCT to DefaultPageBean(
                        R.drawable.icon_default_no_product,
                        "您还没买过商品哦！"
                ),
                EmptyPageType.NO_QUERY_RESULTS to DefaultPageBean(
                        R.drawable.icon_default_no_quiry,
                        "没有查到任何结果,去问问客服吧~\n客服电话：4000000000"
                ),
                EmptyPageType.NO_MESSAGE to DefaultPageBean(
                        R.drawable.icon_default_no_message,
                        "一条消息都没有哦~"
                ),
                EmptyPageType.NO_COUPON to DefaultPageBean(
                        R.drawable.icon_default_no_coupon,
                        "您当前没有优惠卡券哦~"
                ),
                EmptyPageType.NO_ORDER to DefaultPageBean(
                        R.drawable.icon_default_no_order,
                        "一个订单都没有哦~"
                ),
                EmptyPageType.NO_ADDRESS to DefaultPageBean(
                        R.drawable.icon_default_no_address,
                        "一个地址都没有哦~",
                        "添加新地址"
                ),
                EmptyPageType.NO_REGISTERED_EVENTS to DefaultPageBean(
                        R.drawable.icon_default_no_registered_events,
                        "您还没报名过赛事哦！"
                ),
                EmptyPageType.NO_EXERCISE_RECORD to DefaultPageBean(
                        R.drawable.icon_default_no_running,
                        "一条运动记录都没有,快去运动吧！",
                        "去运动"
                ),
                EmptyPageType.NO_CONTESTANTS to DefaultPageBean(
                        R.drawable.icon_default_no_contestants,
                        "一个参赛选手都没有哦~",
                        "新增选手信息"
                ),
                EmptyPageType.NO_RUNNING_GROUP to DefaultPageBean(
                        R.drawable.icon_default_no_run_group,
                        "一个跑团都没有,快去创建或加入一个吧！",
                        "创建跑团"
                ),
                EmptyPageType.LOST_PAGE to DefaultPageBean(
                        R.drawable.icon_default_no_page,
                        "页面走丢了,请稍后重试~",
                        "重新加载"
                ),
                EmptyPageType.LOST_CONTENT to DefaultPageBean(
                        R.drawable.icon_default_no_content,
                        "内容迷路啦,请稍后重试～",
                        "重新加载"
                ),
                EmptyPageType.NO_VLOG_VIDEO to DefaultPageBean(
                        R.drawable.szxd_empty_video,
                        "暂无数据"
                )
        )


    /**
     * Builds kilometre options 1 to 100, with id equal to the kilometre count and distance in
     * metres; 50 and 100 get challenge labels instead of the plain kilometre label. Two extra
     * entries are inserted, the half marathon right after 21 km and the full marathon right after
     * 42 km, so the list holds 102 entries.
     */
    val kilometerDistances: List<DistanceBean>
        get() {
            val distanceBeans: MutableList<DistanceBean> = ArrayList()
            for (i in 1..100) {
                val bean = DistanceBean()
                if (i == 50) {
                    bean.id = i
                    bean.distance = i * 1000.0
                    bean.distanceStr = "挑战50"
                    distanceBeans.add(bean)
                } else if (i == 100) {
                    bean.id = i
                    bean.distance = i * 1000.0
                    bean.distanceStr = "挑战100"
                    distanceBeans.add(bean)
                } else {
                    bean.id = i
                    bean.distance = i * 1000.0
                    bean.distanceStr = "${i}公里"
                    distanceBeans.add(bean)
                }
                if (i == 21) {
                    // This entry reuses id 21, so the id alone does not distinguish it from the
                    // plain 21 km entry; its distance is the half-marathon length in metres.
                    val bean = DistanceBean()
                    bean.id = i
                    bean.distance = 21097.5
                    bean.distanceStr = "半马"
                    distanceBeans.add(bean)
                }
                if (i == 42) {
                    // Likewise shares id 42 with the 42 km entry and carries the full-marathon
                    // length in metres.
                    val bean = DistanceBean()
                    bean.id = i
                    bean.distance = 42195.0
                    bean.distanceStr = "全马"
                    distanceBeans.add(bean)
                }
            }

            return distanceBeans
        }
    /**
     * Offers 0 to 990 metres in steps of 10, giving 100 entries, with label and distance both
     * taken from i times 10; id is not set here. Example: i = 7 gives 70 metres.
     */
    val meterDistances: List<DistanceBean>
        get() {
            val distanceBeans: MutableList<DistanceBean> = ArrayList()
            for (i in 0..99) {
                val bean = DistanceBean()
                bean.distanceStr = "${i * 10}米"
                bean.distance = i * 10.0
                distanceBeans.add(bean)
            }
            return distanceBeans
        }
    /**
     * Ten single digits 0 to 9, each built from i, its decimal text and i again.
     */
    val digitTimes: List<TimeBean>
        get() {
            val timeBeans: MutableList<TimeBean> = ArrayList()
            for (i in 0..9) {
                timeBeans.add(TimeBean(i, "$i", i))
            }
            return timeBeans
        }
    /**
     * Sixty entries 0 to 59 in the same form as digitTimes; secondTimes below builds an identical
     * list.
     */
    val minuteTimes: List<TimeBean>
        get() {
            val timeBeans: MutableList<TimeBean> = ArrayList()
            for (i in 0..59) {
                timeBeans.add(TimeBean(i, "$i", i))
            }
            return timeBeans
        }
    val secondTimes: List<TimeBean>
        get() {
            val timeBeans: MutableList<TimeBean> = ArrayList()
            for (i in 0..59) {
                timeBeans.add(TimeBean(i, "$i", i))
            }
            return timeBeans
        }

}
