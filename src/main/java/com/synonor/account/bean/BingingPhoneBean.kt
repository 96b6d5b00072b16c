/*
 * Carries an account id, a new phone number and a new token between Android components through
 * explicit Parcelable code.
 */
package com.synonor.account.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BingingPhoneBean(
    val accountId: String?,
    val newAccountPhone: String?,
    val newToken: String?,
) : Parcelable {
    private class ParcelCreator : Parcelable.Creator<BingingPhoneBean> {
        /**
         * Reads the three strings in the same order writeToParcel writes them, so changing one
         * order without the other swaps field values.
         */
        override fun createFromParcel(parcel: Parcel): BingingPhoneBean = BingingPhoneBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<BingingPhoneBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BingingPhoneBean> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(accountId)
        out.writeString(newAccountPhone)
        out.writeString(newToken)
    }
}
