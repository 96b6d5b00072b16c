/*
 * Carries the inputs for an amount query and parcels them by hand. writeToParcel writes the fields
 * in declaration order, and AmountParamsCreator reads them back in that same order, so the two
 * must change together. Each nullable Int and the list are preceded by a 0/1 presence flag.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AmountParams (
    var couponId: String? = null,
    val goodsNumber: Int? = null,
    val itemId: String? = null,
    val orderType: Int? = null,
    val raceId: String? = null,
    val signUpUserList: List<SignUpUserList>? = null,
    val specId: String? = null,
    val registrationChannel: Int? = null,
    var queryCouponFlag: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountParams> = AmountParamsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(couponId)
        // A flag of 0 means null and no value follows. A flag of 1 means the value follows, so a
        // goodsNumber of 3 writes 1 and then 3.
        if (goodsNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(goodsNumber)
        }
        out.writeString(itemId)
        if (orderType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderType)
        }
        out.writeString(raceId)
        // The list is written as a flag, then a count, then each element through its own
        // writeToParcel.
        if (signUpUserList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(signUpUserList.size)
            signUpUserList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(specId)
        if (registrationChannel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(registrationChannel)
        }
        if (queryCouponFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // queryCouponFlag is a var, so Kotlin cannot smart-cast it after the null check, and
            // the !! restates that check.
            out.writeInt(queryCouponFlag!!)
        }
    }

}
