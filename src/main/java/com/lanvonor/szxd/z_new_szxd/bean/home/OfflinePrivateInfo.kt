/*
 * Moves a sign-in record through Android parcels by hand: writeToParcel writes six fields in a
 * fixed order, and CREATOR rebuilds the object through the secondary constructor, which reads them
 * back in that same order.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import android.os.Parcel
import android.os.Parcelable

data class OfflinePrivateInfo(
    val activityId: Int? = null,
    val createTime: Long? = null,
    val id: Int? = null,
    val selected: Boolean? = null,
    val signInfo: String? = null,
    val userId: Long? = null
) : Parcelable {
    /**
     * Reads must follow the write order exactly, or values land in the wrong fields; the safe
     * casts yield null rather than throwing when a value has another type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * signInfo goes through writeString and every other field through writeValue, so null boxed
     * values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(activityId)
        parcel.writeValue(createTime)
        parcel.writeValue(id)
        parcel.writeValue(selected)
        parcel.writeString(signInfo)
        parcel.writeValue(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfflinePrivateInfo> {
        override fun createFromParcel(parcel: Parcel): OfflinePrivateInfo {
            return OfflinePrivateInfo(parcel)
        }

        override fun newArray(size: Int): Array<OfflinePrivateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
