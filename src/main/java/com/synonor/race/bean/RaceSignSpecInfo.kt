/*
 * Carries one race sign-up package option between Android components as a Parcelable, along with a
 * mutable selection flag. Because isSelection is in the primary constructor, it also takes part in
 * the data class equals and hashCode. writeToParcel and CREATOR must stay in lockstep: each field
 * is written and read at the same position with the matching Parcel call. Adding or moving a field
 * therefore means changing both sides.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 赛事报名套餐（规格）
 */
@Keep
data class RaceSignSpecInfo(
    val id: Int? = null,
    val itemId: Int? = null,
    val picture: String? = null,
    val price: Double? = null,
    val raceId: String? = null,
    val remark: String? = null,
    val sellPriceRange: String? = null,
    val specId: Int? = null,
    val specName: String? = null,
    val packageExtendIfo: PackageExtendInfo? = null,
    var isSelection: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeValue prefixes a type tag, so a null Int or Double reads back as null rather than
        // zero. The reader's as? casts also turn an unexpected type into null instead of throwing.
        out.writeValue(id)
        out.writeValue(itemId)
        out.writeString(picture)
        out.writeValue(price)
        out.writeString(raceId)
        out.writeString(remark)
        out.writeString(sellPriceRange)
        out.writeValue(specId)
        out.writeString(specName)
        out.writeParcelable(packageExtendIfo, flags)
        // Booleans travel as 1 or 0, and any non-zero int reads back as true.
        out.writeInt(if (isSelection) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RaceSignSpecInfo> {
            override fun createFromParcel(parcel: Parcel): RaceSignSpecInfo = RaceSignSpecInfo(
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readValue(Double::class.java.classLoader) as? Double,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readParcelable(PackageExtendInfo::class.java.classLoader),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<RaceSignSpecInfo?> = arrayOfNulls(size)
        }
    }
}
