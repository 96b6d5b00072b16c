/*
 * Carries a list of child label/count records, a rank object and a URL through Android parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: list, rank,
 * URL. Each child and the rank object write and read their own fields inline, using their own
 * writeToParcel and CREATOR.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class YearDataRaceGradeSpecificTypeBean(
    var raceGradeSpecificTypeList: MutableList<YearDataRaceGradeSpecificTypeChildBean>? = null,
    var rankResDTO: YearDataFootMarkRankResBean? = null,
    var finishCountRankUrl: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable part is preceded by a presence flag (0 = null, 1 = present)
        val list = raceGradeSpecificTypeList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many child records to read
            // back.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        val rank = rankResDTO
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rank.writeToParcel(parcel, flags)
        }
        parcel.writeString(finishCountRankUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearDataRaceGradeSpecificTypeBean> {
        override fun createFromParcel(parcel: Parcel): YearDataRaceGradeSpecificTypeBean {
            // A flag of 0 gives a null list, which stays distinct from an empty list. An empty
            // list is written as flag 1 and size 0, and reads back as an empty ArrayList.
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<YearDataRaceGradeSpecificTypeChildBean>(size)
                var i = 0
                // The loop runs exactly size times. For example, a size of 2 reads two child
                // records in a row, so the child read format must match its write format.
                while (i != size) {
                    items.add(YearDataRaceGradeSpecificTypeChildBean.CREATOR.createFromParcel(parcel))
                    i++
                }
                items
            }
            // Any nonzero flag counts as present, which matches the 1 written above.
            val rank = if (parcel.readInt() != 0) {
                YearDataFootMarkRankResBean.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // The URL is read last because it was written last.
            val url = parcel.readString()
            return YearDataRaceGradeSpecificTypeBean(list, rank, url)
        }

        override fun newArray(size: Int): Array<YearDataRaceGradeSpecificTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
