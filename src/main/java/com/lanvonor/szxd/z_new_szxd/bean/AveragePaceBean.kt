/*
 * Holds one chart point: a numeric ordinate, its display text and a year, made Parcelable by hand.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AveragePaceBean(
    var ordinateNumber: Double? = null, //纵坐标数值
    var ordinateStr: String? = null,//纵坐标展示的文字
    var year: Int? = null,//哪一年
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable number is preceded by a 0/1 presence flag; for example, a null year writes
        // only 0, while year 2021 writes 1 then 2021.
        if (ordinateNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(ordinateNumber!!)
        }
        out.writeString(ordinateStr)
        if (year == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(year!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<AveragePaceBean> {
        /**
         * Arguments are read in the exact order writeToParcel wrote them; reordering either side
         * misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel): AveragePaceBean = AveragePaceBean(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<AveragePaceBean?> = arrayOfNulls(size)
    }
}
