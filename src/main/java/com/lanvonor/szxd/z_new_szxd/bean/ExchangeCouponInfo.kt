/*
 * Carries a coupon id and its content text across Android components through Parcel. writeToParcel
 * writes couponId then content, and the Parcel constructor must read them back in that same order.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

data class ExchangeCouponInfo(
    val couponId: Long? = null,
    val content: String? = null
) : Parcelable {
    /**
     * readValue brings back a null couponId as null, and the safe cast also gives null if
     * something other than a Long was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(couponId)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeCouponInfo> {
        override fun createFromParcel(parcel: Parcel): ExchangeCouponInfo {
            return ExchangeCouponInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeCouponInfo?> {
            return arrayOfNulls(size)
        }
    }

}
