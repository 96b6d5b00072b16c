/*
 * Carries a score ranking URL and a nullable show flag across Android parcels. writeToParcel
 * writes the URL, then a presence int, then the flag. The creator reads the fields back in that
 * same order, so both sides must change together.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ScoreRankingResDTO(
    /** 赛事成绩排行榜地址 */
    val raceScoreRankingUrl: String?,
    /** 是否展示赛事成绩 */
    val showScoreRanking: Boolean?,
    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreRankingResDTO> =
            ScoreRankingResDTOCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(raceScoreRankingUrl)
        // A leading 0 marks null; otherwise 1 is followed by the flag as 1 or 0. For example,
        // false writes 1 then 0.
        if (showScoreRanking == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (showScoreRanking == true) 1 else 0)
        }
    }
    class ScoreRankingResDTOCreator :
        Parcelable.Creator<ScoreRankingResDTO> {

        override fun createFromParcel(parcel: Parcel): ScoreRankingResDTO {

            return ScoreRankingResDTO(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ScoreRankingResDTO?> {
            return arrayOfNulls(size)
        }
    }

}
