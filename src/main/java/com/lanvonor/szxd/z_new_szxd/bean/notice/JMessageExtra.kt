/*
 * Carries a message's title, content, id, a nested NExtras and a nullable Int through an Android
 * Parcel. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR rebuilds instances from that stream.
 */
package com.lanvonor.szxd.z_new_szxd.bean.notice

import android.os.Parcel
import android.os.Parcelable

data class JMessageExtra(val n_extras: NExtras?, val n_title: String?, val n_content: String?, val msg_id: String?, val _j_data_: String?, val rom_type: Int?): Parcelable{
    /**
     * Each read must match the write order in writeToParcel field for field; swapping two reads
     * would shift every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(NExtras::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(n_extras, flags)
        parcel.writeString(n_title)
        parcel.writeString(n_content)
        parcel.writeString(msg_id)
        parcel.writeString(_j_data_)
        // writeValue stores a type tag with the value, so a null rom_type comes back as null
        // through the as? Int cast.
        parcel.writeValue(rom_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JMessageExtra> {
        override fun createFromParcel(parcel: Parcel): JMessageExtra {
            return JMessageExtra(parcel)
        }

        override fun newArray(size: Int): Array<JMessageExtra?> {
            return arrayOfNulls(size)
        }
    }

}
