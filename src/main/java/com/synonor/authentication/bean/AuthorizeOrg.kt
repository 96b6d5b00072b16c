/*
 * Parcelable wrapper for one optional organization id, written and read as a single nullable
 * string.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AuthorizeOrg(var organizationId: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(organizationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizeOrg> = AuthorizeOrgCreator()
    }

    class AuthorizeOrgCreator : Parcelable.Creator<AuthorizeOrg> {
        override fun createFromParcel(parcel: Parcel): AuthorizeOrg {
            return AuthorizeOrg(parcel.readString())
        }

        override fun newArray(size: Int): Array<AuthorizeOrg?> {
            return arrayOfNulls(size)
        }

    }
}
