/*
 * Holds a race's content text with its content id and race id. Parceling writes them as three
 * strings in declared order, and createFromParcel reads them back in that same order, so
 * reordering either side swaps values. Null strings pass through unchanged.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RaceDetailInfo(
    val content: String?,
    val raceContentId: String?,
    val raceId: String?,
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(raceContentId)
        parcel.writeString(raceId)
    }

    companion object CREATOR : Parcelable.Creator<RaceDetailInfo> {
        override fun createFromParcel(parcel: Parcel): RaceDetailInfo {
            return RaceDetailInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RaceDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

}
