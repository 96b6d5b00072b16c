/*
 * Holds team and segment identifiers, two counts and a type, and can be passed through a Parcel or
 * printed as JSON. writeToParcel and createFromParcel share one layout: the two strings first,
 * then, for each nullable Int, a flag (0 for null, 1 for present) followed by the value only when
 * it is present.
 */
package com.synonor.router.model.sport

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.json.JSONObject

@Keep
data class TeamRunBean(
    var teamId:String? = null,
    var segmentId:String? = null,
    var segmentIndex:Int? = 0,
    var segmentCount:Int? = 0,
    var teamType:Int? = 1) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Produces JSON text; JSONObject.put drops any field that is null, so that key is left out
     * instead of being written as null.
     */
    override fun toString(): String {
        return JSONObject().apply {
            put("teamId", teamId)
            put("segmentId", segmentId)
            put("segmentIndex", segmentIndex)
            put("segmentCount", segmentCount)
            put("teamType", teamType)
        }.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(segmentId)
        // For example, segmentIndex = 4 writes 1 and then 4, while null writes only 0.
        if (segmentIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(segmentIndex!!)
        }

        if (segmentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(segmentCount!!)
        }
        if (teamType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(teamType!!)
        }
    }
    companion object CREATOR: Parcelable.Creator<TeamRunBean> {
        override fun createFromParcel(parcel: Parcel): TeamRunBean {
            return TeamRunBean().apply {
                teamId = parcel.readString()
                segmentId = parcel.readString()
                // The reads must follow the write order exactly, because the flag that is read
                // decides whether a second int is read.
                segmentIndex = if (parcel.readInt() != 0) parcel.readInt() else null
                segmentCount = if (parcel.readInt() != 0) parcel.readInt() else null
                teamType = if (parcel.readInt() != 0) parcel.readInt() else null
            }
        }
        override fun newArray(size: Int): Array<TeamRunBean?> {
            return arrayOfNulls(size)
        }
    }
}
