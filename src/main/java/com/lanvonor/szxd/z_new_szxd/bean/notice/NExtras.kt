/*
 * Holds three nullable strings and a nullable Boolean and writes them to a Parcel, which lets them
 * travel nested inside JMessageExtra. Reads and writes use the same field order.
 */
package com.lanvonor.szxd.z_new_szxd.bean.notice

import android.os.Parcel
import android.os.Parcelable

class NExtras(var path: String? = null, var actionId: String? = null, val userId: String? = null, val isNeedLogin:Boolean? = null):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(actionId)
        parcel.writeString(userId)
        // writeValue tags the type, so null survives the round trip and the as? Boolean cast reads
        // it back as null.
        parcel.writeValue(isNeedLogin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NExtras> {
        override fun createFromParcel(parcel: Parcel): NExtras {
            return NExtras(parcel)
        }

        override fun newArray(size: Int): Array<NExtras?> {
            return arrayOfNulls(size)
        }
    }
}
