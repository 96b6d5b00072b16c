/*
 * Holds one sport equipment item's code, logo and name as nullable strings, and makes it
 * Parcelable by hand: writeToParcel writes the three strings and the companion CREATOR rebuilds
 * them.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ItemSportEquipmentInfo(
    val code: String?,
    val logo: String?,
    val name: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(logo)
        out.writeString(name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable framework looks for it.
         */
        @JvmField
        val CREATOR = SportEquipmentInfoCreator()
    }

    class SportEquipmentInfoCreator : Parcelable.Creator<ItemSportEquipmentInfo> {
        override fun createFromParcel(parcel: Parcel): ItemSportEquipmentInfo {
            // The reads must follow the code, logo, name order of writeToParcel, or the values
            // come back in the wrong fields.
            return ItemSportEquipmentInfo(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ItemSportEquipmentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
