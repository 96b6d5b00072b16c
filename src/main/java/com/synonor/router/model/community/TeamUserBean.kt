/*
 * Holds one team member's race record and flattens it into an Android Parcel and back.
 * writeToParcel writes the fields in declaration order, and each nullable number or Boolean gets
 * an int marker (0 for null, 1 for present) before its value, while strings are written directly.
 * CREATOR.createFromParcel reads the same sequence in the same order and passes the values by
 * position to the constructor, so adding, removing or reordering a field means changing both
 * methods together. The segments list is written as a marker, a count, then each SegmentBean's own
 * parcel data.
 */
package com.synonor.router.model.community

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Kept from code shrinking so the class and its members keep their names.
 */
@Keep
data class TeamUserBean(
    var accountFaceUrl: String? = null,
    var accountId: String? = null,
    var accountNickname: String? = null,
    var finishTime: Long? = null,//消耗时间
    var finished: Int? = null,//0=未参加，1=已完赛
    var runState: Int? = 0,//1 空闲，2 待开始，3 进行中，4 已完成 5已放弃
    var id: String? = null,
    var imGroupAccount: String? = null,
    var isMyself: Boolean? = false,
    var itemId: String? = null,
    var raceId: String? = null,
    var raceTeamId: String? = null,
    var scoreChip: Long? = null,//团队积分碎片
    var segmentId: String? = null,//全场赛段id
    var specId: String? = null,
    var teamLeaderFlag: Int? = 0,//是否是队长 0非 1是
    var userId: String? = null,
    var segments: MutableList<SegmentBean>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountFaceUrl)
        parcel.writeString(accountId)
        parcel.writeString(accountNickname)
        // Marker first: finishTime 90000 writes 1 then 90000, while null writes only 0 and no
        // value.
        if (finishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(finishTime!!)
        }

        if (finished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(finished!!)
        }
        if (runState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(runState!!)
        }
        parcel.writeString(id)
        parcel.writeString(imGroupAccount)
        // The Boolean travels as ints: true writes 1 then 1, false writes 1 then 0, and null
        // writes a single 0.
        if (isMyself == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMyself!!) 1 else 0)
        }
        parcel.writeString(itemId)
        parcel.writeString(raceId)
        parcel.writeString(raceTeamId)
        if (scoreChip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(scoreChip!!)
        }
        parcel.writeString(segmentId)
        parcel.writeString(specId)
        if (teamLeaderFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamLeaderFlag!!)
        }
        parcel.writeString(userId)
        // An empty list writes 1 then a count of 0, so it reads back as an empty list, not null.
        if (segments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            segments?.run {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamUserBean> {
        override fun createFromParcel(parcel: Parcel): TeamUserBean {
            // Each argument reads the next value from the parcel, so the argument order must match
            // the write order. In each conditional the first readInt is the null marker.
            return TeamUserBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong() as Long?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong() as Long?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else arrayListOf<SegmentBean>().apply {
                    // Reads the element count, then rebuilds that many segments in a row with
                    // SegmentBean's own creator.
                    repeat(parcel.readInt()) {
                        add(SegmentBean.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Gives an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<TeamUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
