/*
 * Holds one user's sport summary (account fields, totals for main sport, riding, running and
 * walking, weekly figures, national rank and link targets) and moves it through Android Parcels.
 * writeToParcel emits every property in declaration order, and createFromParcel reads them back in
 * that same order as positional constructor arguments. Each nullable Int, Double or list is
 * preceded by an int presence flag, while strings go through writeString/readString directly. Both
 * methods must therefore change together, or every field after the first mismatch is misread.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MineSportCountBean(
    var withData: Int = 0,
    var accountIcon: String? = null,//账户头像
    var accountId: String? = null,//账户id
    var accountNick: String? = null,//账户昵称
    var dataTime: String? = null,//数据截止时间
    var dataTimeFormat: String? = null,//数据下一周时间
    var mainCount: Int? = null,//主要运动 - 运动次数
    var mainTotalCalories: String? = null,//主要运动 - 累计卡路里/千卡
    var mainTotalDistance: String? = null,//主要运动 - 累计距离
    var mainTotalTime: String? = null,//主要运动 - 累计时长
    var totalTimeFormat: String? = null,//主要运动 - 累计时长(可读字符串) - 2小时40分
    var monthDayNum: String? = null,//月-天  07.26
    var rideFastestPace: Double? = null,//骑行 - 最快配速
    var rideLongestDistance: String? = null,//骑行 - 最高距离
    var rideMaximumTime: String? = null,//骑行 - 最长时长/秒
    var rideTotalDistance: String? = null,//骑行  - 累计公里
    var rideMaximumTimeFormat: String? = null,//骑行  - 最长时长(可读字符串) - 20分32秒
    var runFastestPace: Double? = null,//跑步 - 最快配速
    var runLongestDistance: String? = null,//跑步 - 最高距离
    var runMaximumTime: String? = null,//跑步 - 最长时长/秒
    var runTotalDistance: String? = null,//跑步 - 累计公里
    var runMaximumTimeFormat: String? = null,//跑步 - 最长时长(可读字符串) 6分54秒
    var sportWeekList: List<SportWeekBean>? = null,
    var userRank: Int? = null,//用户全国排名
    var walkFastestPace: String? = null,//步行 - 最快配速
    var walkMaximumTime: String? = null,//步行 - 最长时长
    var walkTotalDistance: String? = null,//步行 - 步行累计距离
    var weekDate: String? = null,//周 - 周时间  02.24-03.02
    var weekNum: String? = null,//第几周
    var weekRunCount: String? = null,//周 - 跑了多少次
    var weekReportUrl: String? = null,//周报跳转
    var userRankUrl: String? = null,//全国排行跳转
    var userRankDesc: String? = null,//全国排行解释文案
) : Parcelable {
    // Fields are read back strictly in the order writeToParcel wrote them.
    companion object CREATOR : Parcelable.Creator<MineSportCountBean> {
        override fun createFromParcel(parcel: Parcel): MineSportCountBean {
            // Arguments are positional, so their order must match both the constructor's property
            // order and the write order. A flagged value reads the flag first and reads the value
            // only when the flag is non-zero. For example, a null mainCount was written as a
            // single 0, so nothing more is consumed before mainTotalCalories. The list rebuilds
            // flag, count, then count SportWeekBean entries via SportWeekBean.createFromParcel.
            return MineSportCountBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                with(parcel) { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                with(parcel) { if (readInt() == 0) null else readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                with(parcel) { if (readInt() == 0) null else readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                with(parcel) { if (readInt() == 0) null else arrayListOf<SportWeekBean>().apply { repeat(readInt()) { add(SportWeekBean.createFromParcel(parcel)) } } },
                with(parcel) { if (readInt() == 0) null else readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MineSportCountBean?> {
            return arrayOfNulls(size)
        }
    }

    // 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every write here has a matching read at the same position in createFromParcel. Inside
    // with(out), this refers to the parcel, which is why the list elements are written with this.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(withData)
            writeString(accountIcon)
            writeString(accountId)
            writeString(accountNick)
            writeString(dataTime)
            writeString(dataTimeFormat)
            // Presence flag scheme, for example mainCount = 5 writes 1 then 5, while null writes
            // only 0. The elvis branch runs only for null, because writeInt returns Unit rather
            // than null.
            mainCount?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(mainTotalCalories)
            writeString(mainTotalDistance)
            writeString(mainTotalTime)
            writeString(totalTimeFormat)
            writeString(monthDayNum)
            // Same flag scheme for Double: 1 followed by the double, or a lone 0.
            rideFastestPace?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(rideLongestDistance)
            writeString(rideMaximumTime)
            writeString(rideTotalDistance)
            writeString(rideMaximumTimeFormat)
            runFastestPace?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(runLongestDistance)
            writeString(runMaximumTime)
            writeString(runTotalDistance)
            writeString(runMaximumTimeFormat)
            // A non-null list writes 1, its size, then each element with the same flags. An empty
            // list writes 1 then 0, so it reads back as an empty list, not null.
            sportWeekList?.let {
                writeInt(1)
                writeInt(it.size)
                for (bean in it) {
                    bean.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            // userRank is flagged like mainCount, so a missing rank stays null rather than turning
            // into 0.
            userRank?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The remaining nine strings are written unflagged, since writeString accepts null.
            // They correspond one-to-one with the last nine readString calls.
            writeString(walkFastestPace)
            writeString(walkMaximumTime)
            writeString(walkTotalDistance)
            writeString(weekDate)
            writeString(weekNum)
            writeString(weekRunCount)
            writeString(weekReportUrl)
            writeString(userRankUrl)
            writeString(userRankDesc)
        }
    }

}
