/*
 * Parcels seven nullable registration count limits in one fixed order, so each field keeps its
 * null or its number across the trip.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

// 报名信息
@Keep
data class RegistrationInfo(
    val childMaxCount: Int? = null,
    val childMinCount: Int? = null,
    val parentMaxCount: Int? = null,
    val parentMinCount: Int? = null,
    val personalMaxCount: Int? = null,
    val teamMaxCount: Int? = null,
    val teamMinCount: Int? = null
) : Parcelable {
    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each count is written with writeValue so that null survives. The creator reads the seven
        // values back in exactly this order, so swapping two lines here would silently swap the
        // limits they land in, for example teamMaxCount and teamMinCount.
        out.writeValue(childMaxCount)
        out.writeValue(childMinCount)
        out.writeValue(parentMaxCount)
        out.writeValue(parentMinCount)
        out.writeValue(personalMaxCount)
        out.writeValue(teamMaxCount)
        out.writeValue(teamMinCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationInfo> {
            override fun createFromParcel(parcel: Parcel): RegistrationInfo = RegistrationInfo(
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int
            )

            override fun newArray(size: Int): Array<RegistrationInfo?> = arrayOfNulls(size)
        }
    }
}
