/*
 * Holds one activity participant's name, phone, optional team-leader value and index, and
 * round-trips them through an Android Parcel. The creator reads the values in exactly the order
 * writeToParcel emits them.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ActivityPersonBean(
    var userName: String?,
    var userPhone: String?,
    var teamLeader: Int?,
    var index: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeString(userPhone)
        // Presence flag, followed by the value when set
        val leader = teamLeader
        if (leader == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leader)
        }
        // Index is non-nullable, so it is written directly without a flag.
        dest.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityPersonBean> = ActivityPersonParcelCreator()
    }

    class ActivityPersonParcelCreator : Parcelable.Creator<ActivityPersonBean> {
        override fun createFromParcel(parcel: Parcel): ActivityPersonBean {
            // Kotlin evaluates arguments left to right, so the reads run in write order. A null
            // leader consumes only its 0 flag, and the next int read is index.
            return ActivityPersonBean(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ActivityPersonBean?> {
            return arrayOfNulls(size)
        }
    }
}
