/*
 * Wraps a team's member list and parcels it as a count followed by each TeamUserBean's own data.
 * createFromParcel reads the count and rebuilds each member with TeamUserBean.CREATOR.
 */
package com.synonor.router.model.community

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TeamUsersResultBean(
    var raceTeamMembers: MutableList<TeamUserBean>,
) : Parcelable {

    /**
     * The list is non-null, so no null marker is written and the count comes first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        raceTeamMembers.run {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamUsersResultBean> {
        override fun createFromParcel(parcel: Parcel): TeamUsersResultBean {
            return TeamUsersResultBean(
                arrayListOf<TeamUserBean>().apply {
                    // A count of 0 gives an empty list. A count of 2 reads two members back to
                    // back.
                    repeat(parcel.readInt()) {
                        add(TeamUserBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TeamUsersResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
