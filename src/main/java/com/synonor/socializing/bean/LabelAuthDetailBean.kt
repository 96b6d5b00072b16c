/*
 * Carries a label authentication detail between Android components as a Parcelable: writeToParcel
 * writes the six fields in constructor order, and createFromParcel reads them back in that same
 * order, so both methods must change together.
 */
package com.synonor.socializing.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LabelAuthDetailBean(
    val accountId: String?,
    val applyStatus: Int?,
    val auditStatusDesc: String?,
    val applyTypeId: String?,
    val auditStatus: Int?,
    var applyId: String?,
) : Parcelable {

    /**
     * The companion object is the CREATOR that the Parcelable contract uses to rebuild instances
     * and arrays.
     */
    companion object CREATOR : Parcelable.Creator<LabelAuthDetailBean> {
        override fun createFromParcel(parcel: Parcel): LabelAuthDetailBean {
            // Nullable ints are written as a presence flag followed by the value
            return LabelAuthDetailBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LabelAuthDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Int? takes two ints when set and one when null; for example, applyStatus 3 writes 1
     * then 3, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        if (applyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(applyStatus)
        }
        parcel.writeString(auditStatusDesc)
        parcel.writeString(applyTypeId)
        if (auditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus)
        }
        parcel.writeString(applyId)
    }
}
