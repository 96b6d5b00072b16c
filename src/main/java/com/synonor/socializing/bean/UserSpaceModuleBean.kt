/*
 * Flattens a module card into a Parcel by hand. writeToParcel writes name, icon and url in that
 * order, and CREATOR reads them back by position, so the two orders must match.
 */
package com.synonor.socializing.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A module card of the social space: its name, icon and the H5 page it opens.
 */
@Keep
data class UserSpaceModuleBean(
    var moduleName: String? = null,
    var moduleIcon: String? = null,
    var moduleUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a null string and read back as null.
        parcel.writeString(moduleName)
        parcel.writeString(moduleIcon)
        parcel.writeString(moduleUrl)
    }

    /**
     * 0 means the card holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSpaceModuleBean> {
        override fun createFromParcel(parcel: Parcel): UserSpaceModuleBean {
            return UserSpaceModuleBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserSpaceModuleBean?> {
            return arrayOfNulls(size)
        }
    }
}
