/*
 * Holds one week entry as nullable fields and moves them through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must agree on field order and encoding, or every later read shifts.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SportWeekBean(
    var dayOfMonth: Int? = null,
    var todayFlag:Int? = null,
    var weekNum:Int? = null,
    var weekNumStr:String? = null,
    var withSport:Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag, 0 for null, then the value only when
        // the flag is 1. For example, dayOfMonth 5 writes 1,5 and null writes just 0.
        if (dayOfMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dayOfMonth!!)
        }
        if (todayFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(todayFlag!!)
        }
        if (weekNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weekNum!!)
        }
        // writeString already carries null, so weekNumStr needs no flag.
        dest.writeString(weekNumStr)
        if (withSport == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(withSport!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<SportWeekBean> {
        override fun createFromParcel(parcel: Parcel): SportWeekBean {
            // Arguments evaluate left to right in write order. A zero flag yields null without
            // consuming a value.
            return SportWeekBean(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<SportWeekBean?> {
            return arrayOfNulls(size)
        }
    }
}
