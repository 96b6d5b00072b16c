/*
 * Describes what joining a task requires, such as whether information must be submitted and the
 * team size and labels. It writes itself to a Parcel in a fixed field order, using a presence flag
 * before each nullable number or boolean.
 */
package com.synonor.router.model.match

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TaskParticipateRequireBean(
    var needSubmitInfo: Boolean? = null,
    var submitInfoType: Int? = null,
    var teamMemberCount: Int? = null,
    var teamNameLabel: String? = null,
    var teamTitle: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (needSubmitInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean takes two Ints. true is written as 1,1, false as 1,0 and null as a
                // single 0.
                writeInt(if (needSubmitInfo == true) 1 else 0)
            }
            if (submitInfoType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(submitInfoType!!)
            }
            if (teamMemberCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(teamMemberCount!!)
            }
            // These strings carry their own null marker, so no flag is written.
            writeString(teamNameLabel)
            writeString(teamTitle)
        }
    }

    companion object CREATOR : Parcelable.Creator<TaskParticipateRequireBean> {
        /**
         * The read order must match writeToParcel exactly.
         */
        override fun createFromParcel(`in`: Parcel): TaskParticipateRequireBean {
            return `in`.run {
                TaskParticipateRequireBean(
                    needSubmitInfo = if(readInt() == 0) null else readInt() != 0,
                    submitInfoType = if(readInt() == 0) null else readInt(),
                    teamMemberCount = if(readInt() == 0) null else readInt(),
                    teamNameLabel = readString(),
                    teamTitle = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TaskParticipateRequireBean?> {
            return arrayOfNulls(size)
        }

    }
}
