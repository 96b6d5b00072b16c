/*
 * Rebuilds an AmountParams from a parcel by reading values in exactly the order writeToParcel
 * wrote them. Any mismatch shifts every later read.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable

class AmountParamsCreator : Parcelable.Creator<AmountParams> {

    override fun newArray(size: Int): Array<AmountParams?> {
        return arrayOfNulls(size)
    }


    override fun createFromParcel(parcel: Parcel): AmountParams {
        val couponId = parcel.readString()
        // The flag is read first, and a non-zero flag means the next int is the value. The two
        // reads must stay in this order.
        val goodsNumber = if (parcel.readInt() == 0) null else parcel.readInt()
        val itemId = parcel.readString()
        val orderType = if (parcel.readInt() == 0) null else parcel.readInt()
        val raceId = parcel.readString()
        val signUpUserList: MutableList<SignUpUserList>?
        if (parcel.readInt() == 0) {
            signUpUserList = null
        } else {
            // This count is the number of elements written before them. A flag of 1 with a count
            // of 0 gives an empty, non-null list.
            val size = parcel.readInt()
            signUpUserList = mutableListOf()
            repeat(size) {
                signUpUserList.add(SignUpUserList.CREATOR.createFromParcel(parcel))
            }
        }
        val specId = parcel.readString()
        val registrationChannel = if (parcel.readInt() == 0) null else parcel.readInt()
        val queryCouponFlag = if (parcel.readInt() == 0) null else parcel.readInt()
        // Arguments are positional, so their order must match the constructor's parameter order.
        return AmountParams(
            couponId,
            goodsNumber,
            itemId,
            orderType,
            raceId,
            signUpUserList,
            specId,
            registrationChannel,
            queryCouponFlag
        )

    }
}
