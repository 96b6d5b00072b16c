/*
 * Holds nine read-only nullable fields and serializes them to an Android Parcel. writeToParcel
 * writes five strings, then three flagged Ints, then title. createFromParcel in CREATOR reads them
 * back in that same order, so adding or reordering a field needs matching edits in both places.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class SystemMaintenanceDataResultBean(
    val content: String?,
    val createAccount: String?,
    val createTime: String?,
    val effectiveTimeEnd: String?,
    val effectiveTimeStart: String?,
    val id: Int?,
    val osId: Int?,
    val status: Int?,
    val title: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<SystemMaintenanceDataResultBean> = object :
            Creator<SystemMaintenanceDataResultBean> {
            override fun createFromParcel(parcel: Parcel): SystemMaintenanceDataResultBean {
                // Constructor arguments evaluate left to right, so the three Int reads consume
                // flag and value in id, osId, status order.
                return SystemMaintenanceDataResultBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SystemMaintenanceDataResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createAccount)
        parcel.writeString(createTime)
        parcel.writeString(effectiveTimeEnd)
        parcel.writeString(effectiveTimeStart)
        // A null Int writes only a 0 flag, and a non-null one writes 1 then the value. For
        // example, status 2 becomes 1,2.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        if (osId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(osId)
        }

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        // title comes last here, after the Ints, matching its position in the constructor read.
        parcel.writeString(title)
    }
}
