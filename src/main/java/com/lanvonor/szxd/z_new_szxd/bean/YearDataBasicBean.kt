/*
 * Holds yearly running totals (race count, distance, duration, percentage of runners passed,
 * running age and timeline image URL) and turns them into a Parcel and back. Each nullable number
 * gets a presence int before its value. The two strings rely on Parcel's own null handling for
 * strings. createFromParcel reads the six fields in exactly the order writeToParcel writes them.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class YearDataBasicBean(
    var finishRaceCount: Int? = null, // 完赛赛数
    var finishRaceDistance: Double? = null, // 跑量
    var finishRaceTime: String? = null, // 运动时长
    var percentage: Double? = null, // 超过了全国跑者的百分比
    var playAge: Int? = null, // 跑龄
    var timeLineUrl: String? = null // 时间轴照片
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For example, finishRaceCount = 3 writes 1 then 3. null writes only 0, and when the
        // reader sees that 0 it skips reading the value.
        if (finishRaceCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(finishRaceCount as Int)
        }
        if (finishRaceDistance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(finishRaceDistance as Double)
        }
        out.writeString(this.finishRaceTime)
        if (percentage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(percentage as Double)
        }
        if (playAge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(playAge as Int)
        }
        out.writeString(this.timeLineUrl)
    }

    companion object CREATOR : Parcelable.Creator<YearDataBasicBean> {

        override fun createFromParcel(`in`: Parcel): YearDataBasicBean {
            // Named arguments are evaluated in the order they are written here, not in parameter
            // order. This list must keep the write order: count, distance, time, percentage,
            // playAge, url.
            return YearDataBasicBean(
                finishRaceCount = if ((`in`.readInt() == 0)) null else `in`.readInt(),
                finishRaceDistance = if ((`in`.readInt() == 0)) null else `in`.readDouble(),
                finishRaceTime = `in`.readString(),
                percentage = if ((`in`.readInt() == 0)) null else `in`.readDouble(),
                playAge = if ((`in`.readInt() == 0)) null else `in`.readInt(),
                timeLineUrl = `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<YearDataBasicBean?> {
            return arrayOfNulls(size)
        }
    }
}
