/*
 * Holds one sign-up entry and lets it pass between Android components as a Parcelable.
 * writeToParcel and the creator must keep the same field order: child, userId, cardType,
 * cardNumber.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SignUpUserList(
    val child: Int? = null,
    val userId: String? = null,
    val cardType: Int? = null,
    val cardNumber: String? = null,
) : Parcelable {

    /**
     * A null child writes only 0, while child 5 writes 1 then 5. The reader takes a second int
     * only after a nonzero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(child==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(child!!)
        }
        parcel.writeString(userId)
        if(cardType==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(cardType!!)
        }
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignUpUserList> = SignUpUserListCreator()
    }

    /**
     * Rebuilds an entry by reading the fields in the order they were written. Strings are read
     * directly because writeString already stores null.
     */
    class SignUpUserListCreator : Parcelable.Creator<SignUpUserList> {
        // Nullable ints are written as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel) = SignUpUserList(
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<SignUpUserList?> = Array(size) { null }
    }
}
