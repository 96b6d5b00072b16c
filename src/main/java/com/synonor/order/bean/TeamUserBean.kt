/*
 * Holds one team member's account id, name and phone. It is Parcelable so it can travel in an
 * Intent or Bundle.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TeamUserBean(
    var accountId: String? = null,
    var userName: String? = null,
    var userPhone: String? = null
) : Parcelable {

    /**
     * Writes the three strings in declaration order. The creator reads them back in that same
     * order, so reordering either side would swap names, ids and phones.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamUserBean> = TeamUserBeanCreator()
    }

    class TeamUserBeanCreator : Parcelable.Creator<TeamUserBean> {
        override fun createFromParcel(parcel: Parcel) = TeamUserBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<TeamUserBean?> = Array(size) { null }
    }
}
