/*
 * Carries a raceId string and two nullable ranking Ints between Android components as a
 * Parcelable. The string is written first, and each Int follows as a flag (0 for null, 1
 * otherwise) plus the value only when present. createFromParcel reads in exactly this order, and
 * CREATOR is the static field the Parcel framework uses to rebuild instances.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RaceRankingInfo(
    val raceId: String? = null,
    val rankingId: Int? = null,
    val rankingRules: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(raceId)
        // For example, rankingId 5 is written as 1 then 5, and null is written as a single 0, so a
        // parcel's length varies with nullness.
        if (rankingId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rankingId)
        }
        if (rankingRules == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rankingRules)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaceRankingInfo> = RankingInfoCreator()
    }

    class RankingInfoCreator : Parcelable.Creator<RaceRankingInfo> {
        override fun createFromParcel(parcel: Parcel): RaceRankingInfo {
            return RaceRankingInfo(
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RaceRankingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
