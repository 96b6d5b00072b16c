/*
 * Carries pre-submission activity data as a Parcelable data class. writeToParcel writes its eight
 * fields in declaration order, and CREATOR rebuilds them by position in the same order. The two
 * Boolean fields carry a presence flag so that null survives the round trip.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PreSubmitActivityBean(
    val accessoryCode: String? = null,
    val accountId: String? = null,
    val activityCode: String? = null,
    /*是否重新设置收货地址*/
    var needAddress: Boolean? = false,
    val needOrder: Boolean? = null,
    val recordId: String? = null,
    val taskCode: String? = null,
    val batchGroupNo: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessoryCode)
        out.writeString(accountId)
        out.writeString(activityCode)
        // A nullable Boolean is written as a flag int and then a value: true gives 1,1, false
        // gives 1,0 and null gives a single 0.
        needAddress?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        needOrder?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        out.writeString(recordId)
        out.writeString(taskCode)
        out.writeString(batchGroupNo)
    }

    companion object CREATOR : Parcelable.Creator<PreSubmitActivityBean> {
        override fun createFromParcel(parcel: Parcel): PreSubmitActivityBean {
            return PreSubmitActivityBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PreSubmitActivityBean?> = arrayOfNulls(size)

    }
}
