/*
 * Carries qualification-authentication data and flattens it into an Android Parcel so it can pass
 * between components. writeToParcel and QualificationsParcelCreator.createFromParcel handle the
 * fields in one fixed order: type, phone, ID number, then authorization. The nullable Int and the
 * nested object each come after a 0/1 presence flag.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 资质认证bean
 */
@Keep
data class QualificationsAuthenticationInfo(
    /** 企业类型 */
    var qualificationType: Int? = null,
    /** 银行预留联系方式 */
    var depositBankPhone: String? = null,
    /** 法人身份证号码 */
    var legalPersonCardNo: String? = null,
    /** 授权信息 */
    var authorizeOrg: AuthorizeOrg? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no nullable Int, so a 0 flag stands for null; otherwise flag 1 is followed by
        // the value, e.g. type 3 writes 1 then 3.
        if (qualificationType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            qualificationType?.let {
                out.writeInt(it)
            }
        }
        out.writeString(depositBankPhone)
        out.writeString(legalPersonCardNo)

        if (authorizeOrg == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object is written inline without its class name, so the reader calls
            // AuthorizeOrg.CREATOR directly instead of readParcelable.
            authorizeOrg?.writeToParcel(out, flags)
        }
    }

    class QualificationsParcelCreator : Parcelable.Creator<QualificationsAuthenticationInfo> {
        override fun createFromParcel(parcel: Parcel): QualificationsAuthenticationInfo {
            // Reads fields in exactly the order writeToParcel wrote them; reordering either side
            // shifts every later value.
            return QualificationsAuthenticationInfo(
                qualificationType = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                depositBankPhone = parcel.readString(),
                legalPersonCardNo = parcel.readString(),
                authorizeOrg = if (parcel.readInt() == 0) {
                    null
                } else {
                    AuthorizeOrg.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(model: Int): Array<QualificationsAuthenticationInfo?> {
            return arrayOfNulls(model)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form Android looks up when unparceling
         * this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QualificationsAuthenticationInfo> = QualificationsParcelCreator()
    }
}
