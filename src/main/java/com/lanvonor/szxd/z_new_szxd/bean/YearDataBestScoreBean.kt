/*
 * Holds one year's best-score list, a ranking entry and a ranking link, and flattens them into an
 * Android Parcel so the bean can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must use the same order: list flag, size, each child item, rank flag,
 * rank fields, then URL. The nested beans are written inline through their own writeToParcel and
 * read back through their CREATOR objects.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 年度数据 最好成绩bean ：
 * */
@Keep
data class YearDataBestScoreBean(
    //最好成绩
    var bestScoreList: MutableList<YearDataBestScoreChildBean>? = null,
    //最好成绩 榜单
    var bestScoreRank: YearDataBestScoreRankBean? = null,
    //成绩榜单跳转外链
    var scoreRankUrl: String? = null,
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag keeps a null list distinct from an empty one: an empty list writes 1
        // then size 0, so it comes back empty, not null.
        if (bestScoreList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bestScoreList!!.size)
            for (bestScoreListChildBean in bestScoreList!!) {
                bestScoreListChildBean.writeToParcel(parcel, flags)
            }
        }
        if (bestScoreRank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bestScoreRank!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(scoreRankUrl)
    }

    companion object CREATOR : Parcelable.Creator<YearDataBestScoreBean> {
        override fun createFromParcel(parcel: Parcel): YearDataBestScoreBean {
            var bestScoreList: MutableList<YearDataBestScoreChildBean>? = null
            // Each read must match the matching write, or every later field is read from the wrong
            // position.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                bestScoreList = ArrayList(size)

                repeat(size) {
                    bestScoreList.add(YearDataBestScoreChildBean.createFromParcel(parcel))
                }
            }

            val bestScoreRank: YearDataBestScoreRankBean? = if (parcel.readInt() != 0) {
                YearDataBestScoreRankBean.createFromParcel(parcel)
            } else {
                null
            }
            // The URL is read last because writeToParcel writes it after the rank.
            return YearDataBestScoreBean(bestScoreList, bestScoreRank, parcel.readString())
        }

        override fun newArray(size: Int): Array<YearDataBestScoreBean?> {
            return arrayOfNulls(size)
        }
    }
}
