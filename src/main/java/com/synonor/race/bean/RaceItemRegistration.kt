/*
 * Holds a race registration's best score, category type, name and score text, and makes the object
 * Parcelable. The two nullable Ints are written first, each as a presence flag followed by the
 * value when present, and then the two strings. createFromParcel reads the values back in exactly
 * that order.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RaceItemRegistration(
    var bestScore: Int? = null,
    var raceCategoryType: Int? = null,
    var raceName: String? = null,
    var raceScore: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is copied into a local because the property is a var, which lets the smart
        // cast to Int hold. bestScore = 90 writes 1 and then 90, while null writes 0.
        val bestScore = this.bestScore
        if (bestScore != null) {
            parcel.writeInt(1)
            parcel.writeInt(bestScore)
        } else {
            parcel.writeInt(0)
        }
        val raceCategoryType = this.raceCategoryType
        if (raceCategoryType != null) {
            parcel.writeInt(1)
            parcel.writeInt(raceCategoryType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(raceName)
        parcel.writeString(raceScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RaceItemRegistration> {
        override fun createFromParcel(parcel: Parcel): RaceItemRegistration {
            // Each nullable Int is preceded by a presence flag (0 = null)
            return RaceItemRegistration(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RaceItemRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
