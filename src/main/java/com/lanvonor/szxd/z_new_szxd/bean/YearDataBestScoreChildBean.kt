/*
 * Holds one best-score record and writes its fields to a Parcel in declaration order, then
 * rebuilds the record from that Parcel. Nullable Ints get a 0/1 presence flag before the value,
 * while Strings are written directly because writeString and readString carry null themselves.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class YearDataBestScoreChildBean(
    //比赛项目
    var itemName: String? = null,
    //比赛结束时间
    var raceEndTime: String? = null,
    //比赛名称
    var raceName: String? = null,
    //分数
    var scoreChip: Int? = null,
    //分数单位 （分、秒、米）
    var scoreChipStr: String? = null,
    //等级
    var standardLevel: Int? = null,

    var scoreId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemName)
        parcel.writeString(raceEndTime)
        parcel.writeString(raceName)
        // For example, scoreChip = 95 writes 1 then 95, while null writes only 0, so the reader
        // must check the flag before it reads a value.
        if (scoreChip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(scoreChip!!)
        }
        parcel.writeString(scoreChipStr)
        if (standardLevel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(standardLevel!!)
        }
        parcel.writeString(scoreId)
    }

    companion object CREATOR : Parcelable.Creator<YearDataBestScoreChildBean> {
        override fun createFromParcel(parcel: Parcel): YearDataBestScoreChildBean {
            // Kotlin evaluates arguments left to right, so these reads run in the same order as
            // the writes, and reordering the constructor parameters would misread the Parcel.
            return YearDataBestScoreChildBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<YearDataBestScoreChildBean?> {
            return arrayOfNulls(size)
        }
    }
}
