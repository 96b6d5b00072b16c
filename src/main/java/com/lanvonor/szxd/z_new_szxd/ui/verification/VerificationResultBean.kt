/*
 * Holds the fields the verification page reports, all nullable because the page JSON may omit any
 * of them. The Parcelable code lets the result travel in a Bundle or Intent. The parcel
 * constructor and writeToParcel must stay in the same field order.
 */
package com.lanvonor.szxd.z_new_szxd.ui.verification

import android.os.Parcel
import android.os.Parcelable

data class VerificationResultBean(
    val code: Int?,
    val csessionid: String?,
    val nc_token: String?,
    val scene: String?,
    val sig: String?,
    val value: String?
) :Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used because writeInt cannot carry a null code; the constructor reads it
        // back with readValue and a safe cast.
        parcel.writeValue(code)
        parcel.writeString(csessionid)
        parcel.writeString(nc_token)
        parcel.writeString(scene)
        parcel.writeString(sig)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it needs to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<VerificationResultBean> {
        override fun createFromParcel(parcel: Parcel): VerificationResultBean {
            return VerificationResultBean(parcel)
        }

        override fun newArray(size: Int): Array<VerificationResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
