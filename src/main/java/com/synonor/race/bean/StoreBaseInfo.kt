/*
 * Parcelable store id, logo and name. writeToParcel writes the three strings in declaration order,
 * and StoreBaseInfoCreator reads them back in that same order. Reordering either side would swap
 * fields after unparceling.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoreBaseInfo(
    //店铺id
    val organizationId: String?,
    //店铺logo
    val organizationLogo: String?,
    //店铺名称
    val organizationName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBaseInfo> =
            StoreBaseInfoCreator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(organizationId)
        out.writeString(organizationLogo)
        out.writeString(organizationName)
    }

    class StoreBaseInfoCreator :
        Parcelable.Creator<StoreBaseInfo> {

        override fun createFromParcel(parcel: Parcel): StoreBaseInfo {

            // Reads are positional: the first string becomes organizationId, the second
            // organizationLogo and the third organizationName.
            return StoreBaseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreBaseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
