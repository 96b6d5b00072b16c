/*
 * Groups four nested yearly sections and writes them to a Parcel as one stream. Each section is
 * written as a presence int. When that int is 1, the section's own writeToParcel output follows
 * it. createFromParcel rebuilds the sections by position through each section type's CREATOR, in
 * the same order. The caller's flags value is passed down unchanged to every nested writer.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

@Keep
data class YearDataBean(
    var basicData: YearDataBasicBean? = null,
    var bestScore: YearDataBestScoreBean? = null,
    var footMark: YearDataFootMarkBean? = null,
    var raceGradeSpecificType: YearDataRaceGradeSpecificTypeBean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The cast below is needed because a var property cannot be smart-cast after a null check.
        if (basicData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            (basicData as YearDataBasicBean).writeToParcel(out, flags)
        }
        if (bestScore == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            (bestScore as YearDataBestScoreBean).writeToParcel(out, flags)
        }
        if (footMark == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            (footMark as YearDataFootMarkBean).writeToParcel(out, flags)
        }
        if (raceGradeSpecificType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            (raceGradeSpecificType as YearDataRaceGradeSpecificTypeBean).writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Creator<YearDataBean> {

        override fun createFromParcel(`in`: Parcel): YearDataBean {
            // The arguments are positional and match the write order. For example, a null
            // basicData with bestScore set gives 0, then 1, then bestScore's fields. The reader
            // consumes them in that same sequence.
            return YearDataBean(
                if ((`in`.readInt() == 0)) null else YearDataBasicBean.CREATOR.createFromParcel(`in`),
                if ((`in`.readInt() == 0)) null else YearDataBestScoreBean.CREATOR.createFromParcel(
                    `in`
                ),
                if ((`in`.readInt() == 0)) null else YearDataFootMarkBean.CREATOR.createFromParcel(
                    `in`
                ),
                if ((`in`.readInt() == 0)) null else YearDataRaceGradeSpecificTypeBean.CREATOR.createFromParcel(
                    `in`
                )
            )
        }

        override fun newArray(size: Int): Array<YearDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
