/*
 * Carries a certificate result as eleven nullable text fields and sends it through an Android
 * Parcel. writeToParcel writes the fields in constructor order, and CREATOR reads them back by
 * position in that same order, so both lists must change together.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

import android.os.Parcel
import android.os.Parcelable

data class PublicLevelCertificateResultBean(
    val certificateAge: String? = null,//证书年龄
    val certificateContent: String? = null,//证书中间内容
    val certificateDate: String? = null,//证书日期
    val certificateStandard: String? = null,//证书评分标准
    val certificateUrl: String? = null,//证书URL
    val itemName: String? = null,//项目名称
    val raceName: String? = null,//比赛名称
    val userName: String? = null,//用户名称
    val scoreChip: String? = null,//计时芯片成绩
    val scoreShot: String? = null,//摄像采分成绩
    val scoreTime: String? = null//终端读表成绩
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the Android Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PublicLevelCertificateResultBean> =
            object : Parcelable.Creator<PublicLevelCertificateResultBean> {
                // The reads fill constructor arguments by position, so the third string read
                // becomes certificateDate; reordering either side shifts every later value.
                override fun createFromParcel(parcel: Parcel): PublicLevelCertificateResultBean {
                    return PublicLevelCertificateResultBean(
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PublicLevelCertificateResultBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so absent fields round-trip as null, and flags is not used.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(certificateAge)
        out.writeString(certificateContent)
        out.writeString(certificateDate)
        out.writeString(certificateStandard)
        out.writeString(certificateUrl)
        out.writeString(itemName)
        out.writeString(raceName)
        out.writeString(userName)
        out.writeString(scoreChip)
        out.writeString(scoreShot)
        out.writeString(scoreTime)
    }
}
