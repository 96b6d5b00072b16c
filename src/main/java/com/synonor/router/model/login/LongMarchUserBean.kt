/*
 * Bundles the user, account and organization records with a token and a membership flag into one
 * Parcelable. writeToParcel writes each nested record behind an int presence flag, then the token
 * and whetherMember. LongMarchUserBeanCreator reads the same sequence back and hands nested
 * records to their own CREATOR, so the write order and the read order must stay aligned.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LongMarchUserBean(
    val userInfo: UserInfo? = null,
    val accountInfo: AccountInfo? = null,
    var organizationInfo: OrganizationDetailInfo? = null,
    var token: String = "",
    val whetherMember: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable member is preceded by a presence flag (0 = null, 1 = present)
        val userInfo = this.userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested record appends its fields straight into the same parcel with no length
            // prefix, so the reader must consume exactly what UserInfo wrote before the next flag
            // is read.
            userInfo.writeToParcel(parcel, flags)
        }
        val accountInfo = this.accountInfo
        if (accountInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountInfo.writeToParcel(parcel, flags)
        }
        val organizationInfo = this.organizationInfo
        if (organizationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            organizationInfo.writeToParcel(parcel, flags)
        }
        // token is non-null here, which is what lets createFromParcel apply !! to readString()
        // safely.
        parcel.writeString(token)
        parcel.writeInt(whetherMember)
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }


    class LongMarchUserBeanCreator : Parcelable.Creator<LongMarchUserBean> {
        override fun createFromParcel(`in`: Parcel): LongMarchUserBean {
            return LongMarchUserBean(
                if (`in`.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() == 0) null else AccountInfo.CREATOR.createFromParcel(`in`),
                if (`in`.readInt() != 0) OrganizationDetailInfo.CREATOR.createFromParcel(`in`) else null,
                `in`.readString()!!,
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<LongMarchUserBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongMarchUserBean> = LongMarchUserBeanCreator()
    }
}
