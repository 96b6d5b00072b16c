/*
 * Holds a team's summary with every field nullable and lets it travel between Android components
 * in a Parcel. writeToParcel writes the fields in declaration order. Each nullable Int goes out as
 * a 0/1 presence flag, followed by the value only when present. Strings are written directly.
 * CREATOR must read back in exactly the same order, so any added or reordered field has to change
 * both sides together.
 */
package com.synonor.community.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TeamBaseInfo(
    val raceName: String? = null,
    val teamId: Int? = null,
    val teamType: Int? = null,
    val teamJoinType: Int? = null,
    val teamName: String? = null,
    val teamNotification: String? = null,
    val totalNumber: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(raceName)
        // Example: teamId = 5 writes 1 then 5, while null writes only 0, so the reader takes one
        // int or two.
        if (teamId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamId)
        }
        if (teamType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamType)
        }
        if (teamJoinType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(teamJoinType)
        }
        out.writeString(teamName)
        out.writeString(teamNotification)
        if (totalNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalNumber)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamBaseInfo> = object : Parcelable.Creator<TeamBaseInfo> {
            override fun createFromParcel(parcel: Parcel): TeamBaseInfo {
                // Kotlin evaluates named arguments in the order written, which matches the write
                // order; reordering these lines would shift every later read.
                return TeamBaseInfo(
                    raceName = parcel.readString(),
                    teamId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    teamType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    teamJoinType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    teamName = parcel.readString(),
                    teamNotification = parcel.readString(),
                    totalNumber = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TeamBaseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
