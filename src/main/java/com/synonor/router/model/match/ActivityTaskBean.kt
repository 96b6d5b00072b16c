/*
 * Holds one activity task's fields and carries them through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in exactly
 * that order, so the two must always be changed together. Nested accessory beans and the
 * participation requirement are written and read through their own parcel methods. CREATOR is the
 * entry point Android uses to rebuild instances from a parcel.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ActivityTaskBean(
     var activityAccessoryList: List<ActivityAccessoryBean>? = null,
     var activityCode: String? = null,
     var needOrder: Int? = null,
     var remark: String? = null,
     var startTime: String? = null,
     var stopTime: String? = null,
     var taskCode: String? = null,
     var taskName: String? = null,
     var taskParticipateRequireDTO: TaskParticipateRequireBean? = null,
     var taskType: String? = null,
     var isSelection: Boolean = false,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The size follows the presence flag, matching the flag-then-size order in
            // writeToParcel.
            val size = parcel.readInt()
            val list = ArrayList<ActivityAccessoryBean>(size)
            for (index in 0 until size) {
                // Each accessory reads its own span of the parcel, so the loop must run exactly
                // the written size or every later field shifts.
                list.add(ActivityAccessoryBean.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) TaskParticipateRequireBean.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Any reordering here without the same change in the constructor makes later fields read the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val accessoryList = activityAccessoryList
        // A null list writes only flag 0, while an empty list writes 1 and then size 0, so null
        // and empty both survive the round trip.
        if (accessoryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accessoryList.size)
            for (bean in accessoryList) {
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(activityCode)
        // The var property is copied to a local so the null check smart-casts.
        val order = needOrder
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(remark)
        parcel.writeString(startTime)
        parcel.writeString(stopTime)
        parcel.writeString(taskCode)
        parcel.writeString(taskName)
        val requireDTO = taskParticipateRequireDTO
        if (requireDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            requireDTO.writeToParcel(parcel, flags)
        }
        parcel.writeString(taskType)
        // The constructor treats any nonzero value as true.
        parcel.writeInt(if (isSelection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityTaskBean> {
        override fun createFromParcel(parcel: Parcel): ActivityTaskBean {
            return ActivityTaskBean(parcel)
        }

        /**
         * Fills the array with nulls sized for typed Parcelable arrays.
         */
        override fun newArray(size: Int): Array<ActivityTaskBean?> {
            return arrayOfNulls(size)
        }
    }

}
