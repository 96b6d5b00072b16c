/*
 * Holds a user's online sport summary and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in a fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence, so the two must change together. Nullable numbers and lists are preceded by a presence
 * int. The finishGameLog property builds a FinishGameLog from the current fields on every read,
 * apart from the parcelled _finishGameLog.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MineSportOnLineBean(
    var withData: Int = 0,
    var accountId: String?= null,
    var accountNick: String?= null,
    var dataTime: String?= null,
    var dataTimeFormat: String?= null,
    var percentBeyond: Double?= null,
    var raceFinishedCount: Int?= null,
    var raceLabelList: List<YearDataRaceGradeSpecificTypeChildBean>?= null,
    var suggestDataYearList: List<Int>?= null,
    var totalDistance: String?= null,
    var totalTime: String?= null,
    var userBestScoreList: List<UserBestScoreBean>?= null,
    var userRank: Int?= null,
    var totalTimeFormat: String?= null,
    var userRankUrl: String?= null,
    var userRankDesc: String?= null,
    var _finishGameLog: FinishGameLog = FinishGameLog(),
):Parcelable{

    // Always rebuilt from the current fields; the assigned value is never read back.
    var finishGameLog = FinishGameLog()
        get() = FinishGameLog(percentBeyond, raceFinishedCount, totalDistance, userRank, totalTime, accountNick,totalTimeFormat,userRankUrl,userRankDesc)
    

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(withData)
        parcel.writeString(accountId)
        parcel.writeString(accountNick)
        parcel.writeString(dataTime)
        parcel.writeString(dataTimeFormat)
        // A 0 flag alone means null, and a 1 flag is followed by the value. For example,
        // raceFinishedCount 5 writes 1 then 5, while null writes only 0.
        if (percentBeyond == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentBeyond!!)
        }
        if (raceFinishedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raceFinishedCount!!)
        }
        // A list is written as the flag, then its size, then each element. For example,
        // suggestDataYearList [3, 7] becomes 1, 2, 3, 7. An empty list writes 1, 0 and reads back
        // as an empty list, not null.
        if (raceLabelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            raceLabelList!!.apply {
                parcel.writeInt(size)
                forEach {
                    // Each element writes itself here and is read back by its own CREATOR, so that
                    // class's write and read order must also agree.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (suggestDataYearList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            suggestDataYearList!!.apply {
                parcel.writeInt(size)
                forEach {
                    parcel.writeInt(it)
                }
            }
        }
        parcel.writeString(totalDistance)
        parcel.writeString(totalTime)
        if (userBestScoreList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userBestScoreList!!.apply {
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        if (userRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userRank!!)
        }
        parcel.writeString(totalTimeFormat)
        parcel.writeString(userRankUrl)
        parcel.writeString(userRankDesc)
        // Writes the constructor-held _finishGameLog, not the derived finishGameLog getter. It is
        // the last value written, matching the last value read.
        _finishGameLog.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MineSportOnLineBean> {
        override fun createFromParcel(parcel: Parcel): MineSportOnLineBean {
            // Kotlin evaluates these named arguments in the order they are written, so this list
            // sets the read sequence. It has to mirror writeToParcel exactly, or every later field
            // reads the wrong bytes.
            return MineSportOnLineBean(
                withData = parcel.readInt(),
                accountId = parcel.readString(),
                accountNick = parcel.readString(),
                dataTime = parcel.readString(),
                dataTimeFormat = parcel.readString(),
                percentBeyond = if (parcel.readInt() == 0) null else parcel.readDouble(),
                raceFinishedCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                raceLabelList = if (parcel.readInt() == 0) null else arrayListOf<YearDataRaceGradeSpecificTypeChildBean>().apply { repeat(parcel.readInt()) { add(YearDataRaceGradeSpecificTypeChildBean.CREATOR.createFromParcel(parcel)) } },
                suggestDataYearList = if (parcel.readInt() == 0) null else arrayListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
                totalDistance = parcel.readString(),
                totalTime = parcel.readString(),
                userBestScoreList = if (parcel.readInt() == 0) null else arrayListOf<UserBestScoreBean>().apply { repeat(parcel.readInt()) { add(UserBestScoreBean.CREATOR.createFromParcel(parcel)) } },
                userRank = if (parcel.readInt() == 0) null else parcel.readInt(),
                totalTimeFormat = parcel.readString(),
                userRankUrl = parcel.readString(),
                userRankDesc = parcel.readString(),
                _finishGameLog = FinishGameLog.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Supplies a typed array of nulls that the framework fills when it unparcels arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<MineSportOnLineBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineSportOnLineBean> = Creator()
    }
}
