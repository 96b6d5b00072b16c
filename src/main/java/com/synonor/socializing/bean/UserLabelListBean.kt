/*
 * Carries an account id with two optional lists of UserLabel, and can travel in a Parcel.
 * writeToParcel writes the id and then each list as a presence flag, a size and each label through
 * UserLabel.writeToParcel. createFromParcel reads the same sequence back and builds each label
 * with UserLabel.CREATOR, so the two methods must stay in step.
 */
package com.synonor.socializing.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserLabelListBean(
    val accountId: String?,
    val accountLabels: List<UserLabel>?,
    val accountReachedLabels: List<UserLabel>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        // A list is written as 0 when null, otherwise as 1, its size and its items
        if (accountLabels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountLabels.size)
            for (label in accountLabels) {
                // Each label writes its fields inline with no length marker, so the reader must
                // take exactly one label's fields per item.
                label.writeToParcel(parcel, flags)
            }
        }
        if (accountReachedLabels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountReachedLabels.size)
            for (label in accountReachedLabels) {
                label.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLabelListBean> {
        override fun createFromParcel(parcel: Parcel): UserLabelListBean {
            val accountId = parcel.readString()
            var accountLabels: ArrayList<UserLabel>? = null
            // A flag of 0 leaves the list null, which keeps null apart from an empty list: an
            // empty list is written as 1 then 0 and comes back as an empty ArrayList.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                accountLabels = ArrayList(size)
                for (index in 0 until size) {
                    accountLabels.add(UserLabel.CREATOR.createFromParcel(parcel))
                }
            }
            var accountReachedLabels: ArrayList<UserLabel>? = null
            // This flag is read only after every accountLabels item has been read, because those
            // items come before it in the parcel.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                accountReachedLabels = ArrayList(size)
                for (index in 0 until size) {
                    accountReachedLabels.add(UserLabel.CREATOR.createFromParcel(parcel))
                }
            }
            return UserLabelListBean(accountId, accountLabels, accountReachedLabels)
        }

        override fun newArray(size: Int): Array<UserLabelListBean?> {
            return arrayOfNulls(size)
        }
    }
}
