/*
 * Carries a statement's title, content, ids and two status ints, and implements Parcelable by hand
 * so it can travel through an Android Parcel. The writer and the CREATOR must agree on field
 * order.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RegistrationStatementBean(
    val autographStatus: Int,
    val content: String,
    val id: Int,
    val readStatus: Int,
    val registrationId: Int,
    val title: String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. createFromParcel reads them back positionally, so
     * reordering or adding a field here without matching it there shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(autographStatus)
            writeString(content)
            writeInt(id)
            writeInt(readStatus)
            writeInt(registrationId)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<RegistrationStatementBean> {
        override fun createFromParcel(parcel: Parcel): RegistrationStatementBean {
            return parcel.run {
                // Reads mirror writeToParcel one for one, and the !! makes a null string in the
                // parcel throw.
                RegistrationStatementBean(
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<RegistrationStatementBean?> {
            return arrayOfNulls(size)
        }
    }

}
