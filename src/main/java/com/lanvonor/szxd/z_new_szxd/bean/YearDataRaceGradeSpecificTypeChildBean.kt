/*
 * Parcels a label and an optional count, marking the count with a flag so that null and 0 survive
 * the round trip.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class YearDataRaceGradeSpecificTypeChildBean (
    var labelName: String? = null,
    var raceCount: Int? = null
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelName)
        // Presence flag (0 = null, 1 = present) followed by the value
        val count = raceCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearDataRaceGradeSpecificTypeChildBean> {
        override fun createFromParcel(parcel: Parcel): YearDataRaceGradeSpecificTypeChildBean {
            return YearDataRaceGradeSpecificTypeChildBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<YearDataRaceGradeSpecificTypeChildBean?> {
            return arrayOfNulls(size)
        }
    }
}
