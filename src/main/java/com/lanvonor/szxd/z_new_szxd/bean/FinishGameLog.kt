/*
 * Holds a finished-race summary and flattens it into an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the nine fields in the same order, or every later field is read
 * from the wrong position. Each nullable number is preceded by an int flag, 1 when present and 0
 * when null; strings are written directly.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FinishGameLog(
    var percentBeyond: Double? = null,
    var raceFinishedCount: Int? = null,
    var totalDistance: String? = null,
    var userRank: Int?= null,
    var totalTime: String? = null,
    var accountNick: String? = null,
    var totalTimeFormat: String? = null,
    var userRankUrl: String? = null,
    var userRankDesc: String? = null,
) : Parcelable {
    /**
     * Reads fields back in the order writeToParcel wrote them. A flag of 0 gives null without
     * reading a value: a null userRank wrote only 0, so the next read is the totalTime string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt()},
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        percentBeyond?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        raceFinishedCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(totalDistance)
        userRank?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(totalTime)
        parcel.writeString(accountNick)
        parcel.writeString(totalTimeFormat)
        parcel.writeString(userRankUrl)
        parcel.writeString(userRankDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because the Parcelable runtime looks up that field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FinishGameLog> {
        override fun createFromParcel(parcel: Parcel): FinishGameLog {
            return FinishGameLog(parcel)
        }

        override fun newArray(size: Int): Array<FinishGameLog?> {
            return arrayOfNulls(size)
        }
    }
}
