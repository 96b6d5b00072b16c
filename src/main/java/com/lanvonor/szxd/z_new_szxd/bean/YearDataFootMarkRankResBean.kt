/*
 * Holds the rank details shown with the footprint: participant nickname, item name and rank. They
 * are parceled as three strings in fixed order. YearDataFootMarkBean writes and reads this layout
 * inline inside its own parcel, so changing it also shifts the outer bean's fields.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 排名结构
 */
@Keep
data class YearDataFootMarkRankResBean(
    var accountNick: String? = null,//参赛人昵称
    var itemName: String? = null,//项目名称
    var rank: String? = null// 排名
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so no presence flags are needed, unlike the number fields of
        // the outer bean.
        parcel.writeString(accountNick)
        parcel.writeString(itemName)
        parcel.writeString(rank)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearDataFootMarkRankResBean> {
            // Reads the three strings in the same order as writeToParcel.
            override fun createFromParcel(parcel: Parcel): YearDataFootMarkRankResBean {
                return YearDataFootMarkRankResBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<YearDataFootMarkRankResBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
