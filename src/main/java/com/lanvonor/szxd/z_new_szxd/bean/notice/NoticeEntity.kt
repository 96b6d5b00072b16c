/*
 * Immutable message record of id, content, title, nested extras and two integer type codes, made
 * Parcelable so Android can pass it between components; the Parcel constructor must read fields in
 * the same order writeToParcel writes them.
 */
package com.lanvonor.szxd.z_new_szxd.bean.notice

import android.os.Parcel
import android.os.Parcelable

data class NoticeEntity(
    val msg_id: Long?,
    val n_content: String?,
    val n_extras: NExtras?,
    val n_title: String?,
    val rom_type: Int?,
    val show_type: Int?
) : Parcelable {
    /**
     * Each readValue cast with as? yields null when a null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readParcelable(NExtras::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * writeValue tags boxed numbers, so null Long or Int values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(msg_id)
        parcel.writeString(n_content)
        parcel.writeParcelable(n_extras, flags)
        parcel.writeString(n_title)
        parcel.writeValue(rom_type)
        parcel.writeValue(show_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this static CREATOR by name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<NoticeEntity> {
        override fun createFromParcel(parcel: Parcel): NoticeEntity {
            return NoticeEntity(parcel)
        }

        override fun newArray(size: Int): Array<NoticeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
