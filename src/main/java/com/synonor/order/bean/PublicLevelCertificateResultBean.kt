/*
 * Holds eleven nullable string fields and moves them through Android Parcels. writeToParcel writes
 * the fields in constructor order, and the nested creator reads them back with positional
 * readString calls in that same order, so both lists must change together. The companion CREATOR
 * field exposes that creator under the name the Parcelable contract looks up.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * name：业余等级证书基础信息
 */
@Keep
data class PublicLevelCertificateResultBean(
    val certificateAge: String? = null,
    val certificateContent: String? = null,
    val certificateDate: String? = null,
    val certificateStandard: String? = null,
    val certificateUrl:String? = null,
    val itemName: String? = null,
    val raceName: String? = null,
    val userName: String? = null,
    val scoreChip: String? = null,
    val scoreShot: String? = null,
    val scoreTime:String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is unused, and a null field is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateAge)
        parcel.writeString(certificateContent)
        parcel.writeString(certificateDate)
        parcel.writeString(certificateStandard)
        parcel.writeString(certificateUrl)
        parcel.writeString(itemName)
        parcel.writeString(raceName)
        parcel.writeString(userName)
        parcel.writeString(scoreChip)
        parcel.writeString(scoreShot)
        parcel.writeString(scoreTime)
    }

    class PublicLevelCertificateResultBeanCreator : Parcelable.Creator<PublicLevelCertificateResultBean> {
        override fun createFromParcel(parcel: Parcel): PublicLevelCertificateResultBean {
            // Arguments bind by position, so the first read fills certificateAge and the eleventh
            // fills scoreTime.
            return PublicLevelCertificateResultBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublicLevelCertificateResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicLevelCertificateResultBean> = PublicLevelCertificateResultBeanCreator()
    }
}
