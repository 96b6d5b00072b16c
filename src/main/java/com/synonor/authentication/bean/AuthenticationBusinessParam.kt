/*
 * Carries authentication parameters between Android components through hand-written Parcelable
 * code. writeToParcel and createFromParcel must handle the four fields in the same order and with
 * the same null markers, or later fields are read from the wrong bytes.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.synonor.router.model.login.OrganizationDetailInfo

/**
 * 认证业务参数
 */
@Keep
data class AuthenticationBusinessParam(
        /**
         * 认证类型
         */
        var authType: Int? = null,

        /**
         * 企业认证信息
         */
        var enterpriseAuthenticationInfo: OrganizationDetailInfo? = null,

        /**
         * 实名认证信息
         */
        var realNameAuthenticationInfo: RealNameAuthenticationInfo? = null,
        /**
         * 资质认证信息
         */
        var qualificationsAuthenticationInfoDTO: QualificationsAuthenticationInfo? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Each nullable field is preceded by an int flag: 0 means null and nothing follows, 1
            // means the value follows, so authType 5 writes 1 and then 5.
            if (authType == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(authType!!)
            }
            // writeParcelable records null by itself, so no flag is written here.
            writeParcelable(enterpriseAuthenticationInfo, flags)
            if (realNameAuthenticationInfo == null)
                writeInt(0)
            else {
                writeInt(1)
                realNameAuthenticationInfo!!.writeToParcel(out, flags)
            }
            if (qualificationsAuthenticationInfoDTO == null)
                writeInt(0)
            else {
                writeInt(1)
                qualificationsAuthenticationInfoDTO!!.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AuthenticationBusinessParam> {
        override fun createFromParcel(parcel: Parcel): AuthenticationBusinessParam {
            // Kotlin evaluates arguments left to right, so each flag int is read just before the
            // value it guards.
            return AuthenticationBusinessParam(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(AuthenticationBusinessParam::class.java.classLoader),
                    if (parcel.readInt() == 0) null else RealNameAuthenticationInfo.CREATOR.createFromParcel(parcel)
                    , if (parcel.readInt() == 0) null else QualificationsAuthenticationInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AuthenticationBusinessParam?> {
            return arrayOfNulls(size)
        }
    }
}
