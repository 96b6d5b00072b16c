/*
 * Holds the parameters of a certificate request and passes them between Android components through
 * a Parcel, writing and reading the fields in one fixed order: itemId, entryNumber, scoreId,
 * recordId.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * @Description 证书证明相关参数
 */
@Keep
class CertificateParam(
    /*赛事项目*/
    var itemId: String?,
    /*证书证明编号与个人成绩二选一 非空*/
    var entryNumber: String? = null,
    /*个人成绩id 与证书证明编号二选一 从成绩详情数据中获取*/
    var scoreId: String? = null,
    /*比赛id 个人成绩id非空且非团队赛时必传*/
    var recordId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(itemId)
        out.writeString(entryNumber)
        out.writeString(scoreId)
        out.writeString(recordId)
    }

    companion object CREATOR : Parcelable.Creator<CertificateParam> {

        override fun createFromParcel(parcel: Parcel): CertificateParam {
            // Only itemId goes through the constructor and the other three are set afterwards, so
            // each read matches the write order above.
            val certificateParam = CertificateParam(parcel.readString())
            certificateParam.entryNumber = parcel.readString()
            certificateParam.scoreId = parcel.readString()
            certificateParam.recordId = parcel.readString()
            return certificateParam
        }

        override fun newArray(size: Int): Array<CertificateParam?> = arrayOfNulls(size)
    }
}
