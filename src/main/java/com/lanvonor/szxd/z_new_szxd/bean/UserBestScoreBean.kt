/*
 * Holds a user's best score and lets it travel through an Android Parcel. writeToParcel and the
 * CREATOR companion must handle fields in the same order: nine strings, then a presence flag with
 * an optional standardLevel, then scoreTimeFormat.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 用户最佳成绩
 */
@Keep
data class UserBestScoreBean(
        var averagePace: String? = null,
        var itemId: String? = null,
        var itemName: String? = null,
        var raceDistance: String? = null,
        var raceId: String? = null,
        var raceName: String? = null,
        var raceScore: String? = null,
        var scoreId: String? = null,
        var scoreTime: String? = null,
        var standardLevel: Int? = null,
        var scoreTimeFormat: String,
) : Parcelable {

    /**
     * The companion is named CREATOR, which is the field name Android's Parcelable mechanism looks
     * up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserBestScoreBean> {
        override fun createFromParcel(parcel: Parcel): UserBestScoreBean {
            // Arguments are read by position in the exact order writeToParcel wrote them, so
            // reordering either side shifts every later field. The final !! throws if
            // scoreTimeFormat is read back as null.
            return UserBestScoreBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // a leading 0 marks a missing standardLevel
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<UserBestScoreBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(averagePace)
        out.writeString(itemId)
        out.writeString(itemName)
        out.writeString(raceDistance)
        out.writeString(raceId)
        out.writeString(raceName)
        out.writeString(raceScore)
        out.writeString(scoreId)
        out.writeString(scoreTime)
        // Copied to a local so the null check smart-casts. For example, null writes just 0, while
        // 5 writes 1 and then 5.
        val level = standardLevel
        if (level == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(level)
        }
        out.writeString(scoreTimeFormat)
    }
}
