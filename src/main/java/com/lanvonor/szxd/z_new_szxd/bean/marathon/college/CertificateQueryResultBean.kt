/*
 * Holds one certificate query result and implements Parcelable by hand so it can be written to and
 * rebuilt from a Parcel. writeToParcel and Creator.createFromParcel must keep the same eight-field
 * order, with the two nullable Ints each taking a flag slot first.
 */
package com.lanvonor.szxd.z_new_szxd.bean.marathon.college

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CertificateQueryResultBean(
    var auditStatus: Int? = null,
    // 证书模板
    val certificateModelUrl: String? = null,
    // 证书编号
    val certificateNo: String? = null,
    // 课程名称
    val courseTitle: String? = null,
    // 证书人名
    val name: String? = null,
    // 学习日期
    val studyDate: String? = null,
    // 结训日期
    val trainEndDate: String? = null,
    var year: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order; a null Int becomes a single 0, while a set Int becomes 1
     * followed by its value, so year = 5 writes 1 then 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (auditStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(auditStatus!!)
        }
        out.writeString(certificateModelUrl)
        out.writeString(certificateNo)
        out.writeString(courseTitle)
        out.writeString(name)
        out.writeString(studyDate)
        out.writeString(trainEndDate)
        if (year == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(year!!)
        }

    }

    class Creator : Parcelable.Creator<CertificateQueryResultBean> {
        override fun createFromParcel(parcel: Parcel): CertificateQueryResultBean {
            // Nullable Ints are written as a presence flag followed by the value
            return CertificateQueryResultBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<CertificateQueryResultBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificateQueryResultBean> = Creator()

    }

}
