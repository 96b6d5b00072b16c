/*
 * Parcelable record of a certificate URL, a nullable Long finish time and a race name, written and
 * read in that order.
 */
package com.lanvonor.szxd.z_new_szxd.bean.personal

import android.os.Parcel
import android.os.Parcelable

data class ExhibitionRoomResultBean(val certificateUrl: String? = null, var finishTime: Long? = null, var raceName: String? = null) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateUrl)
        finishTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(raceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExhibitionRoomResultBean> {
        override fun createFromParcel(parcel: Parcel): ExhibitionRoomResultBean {
            return ExhibitionRoomResultBean(parcel)
        }

        override fun newArray(size: Int): Array<ExhibitionRoomResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
