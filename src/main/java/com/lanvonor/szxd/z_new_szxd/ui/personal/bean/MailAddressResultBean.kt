/*
 * Carries a mailing address record and implements Parcelable so it can be passed between Android
 * components. The secondary constructor and writeToParcel must handle the nine fields in the same
 * order, and CREATOR rebuilds instances through that constructor.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.bean

import android.os.Parcel
import android.os.Parcelable

data class MailAddressResultBean(
    val address: String? = null,
    val area: String? = null,
    val city: String? = null,
    val id: Int? = null,
    val province: String? = null,
    val status: Int? = null,
    val userId: Long? = null,
    val userName: String? = null,
    val userPhone: String? = null
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The nullable numbers go through
     * readValue with a safe cast, so a written null comes back as null rather than zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeValue(id)
        parcel.writeString(province)
        parcel.writeValue(status)
        parcel.writeValue(userId)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android's Parcelable lookup expects a static member
     * with that name.
     */
    companion object CREATOR : Parcelable.Creator<MailAddressResultBean> {
        override fun createFromParcel(parcel: Parcel): MailAddressResultBean {
            return MailAddressResultBean(parcel)
        }

        override fun newArray(size: Int): Array<MailAddressResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
