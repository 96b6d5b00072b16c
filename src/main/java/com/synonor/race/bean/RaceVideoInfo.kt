/*
 * Carries a raceId and a videoUrl between Android components as a Parcelable. Both strings are
 * written in declaration order and read back in the same order, so swapping either side would swap
 * the values. A null string round-trips as null.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RaceVideoInfo(val raceId: String? = null, val videoUrl: String? = null): Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(raceId)
        out.writeString(videoUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RaceVideoInfo> = VideoInfoCreator()
    }


    /**
     * Builds instances for CREATOR, which the Parcel framework uses when unparceling.
     */
    class VideoInfoCreator : Parcelable.Creator<RaceVideoInfo> {
        override fun createFromParcel(parcel: Parcel): RaceVideoInfo {
            return RaceVideoInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RaceVideoInfo?> {
            return arrayOfNulls(size)
        }
    }
}
