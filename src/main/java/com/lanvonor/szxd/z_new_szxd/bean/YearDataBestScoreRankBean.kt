package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Ranking entry for the best score. The rank is kept as a string, so no numeric form is assumed
 * here.
 */
@Keep
data class YearDataBestScoreRankBean(
    var accountNick: String? = null,
    var itemName: String? = null,
    var rank: String? = null,
) : Parcelable {
    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int {
        // Only strings are written, with no file descriptors, so no content bits are set.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Three strings are written in a fixed order: nick, item, rank. writeString accepts null,
        // so no presence flags are needed here.
        dest.writeString(accountNick)
        dest.writeString(itemName)
        dest.writeString(rank)
    }

    companion object CREATOR : Parcelable.Creator<YearDataBestScoreRankBean> {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): YearDataBestScoreRankBean {
            // Reads the strings in the same order they were written. Swapping any two would
            // silently exchange field values.
            return YearDataBestScoreRankBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<YearDataBestScoreRankBean?> {
            // Entries stay null until the framework fills them.
            return arrayOfNulls(size)
        }
    }
}
