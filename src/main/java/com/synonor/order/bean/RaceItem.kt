/*
 * Holds one race item's sign-up details as nullable fields and lets Android pass it between
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must keep exactly the
 * same field order. Each nullable Int is written as a 0/1 presence flag, followed by the value
 * only when present. Strings go straight through writeString and readString.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RaceItem(
        var childMaxCount: Int? = null,
        var childMinCount: Int? = null,
        var itemId: Int? = null,// 项目编号
        var itemName: String? = null,
        var itemTypeId: Int? = null,
        var parentMaxCount: Int? = null,
        var parentMinCount: Int? = null,
        var raceCategoryId: Int? = null,
        var raceDetailImg: String? = null,
        var raceId: String? = null,
        var raceName: String? = null,
        var signUpFee: String? = null,
        var specId: String? = null,// 组编号
        var specName: String? = null,
        var questionnaireName: String? = null,//调查问卷名称
        var setShowDetailName: String? = null,
) : Parcelable {
    /**
     * Returns 0 because the fields are only Ints and Strings, so none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; adding, removing or reordering a
     * field in only one of them shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null writes only flag 0, one int; for example, childMaxCount = 5 writes 1 then 5, two
        // ints.
        if (childMaxCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childMaxCount!!)
        }
        if (childMinCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(childMinCount!!)
        }
        if (itemId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(itemId!!)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        out.writeString(itemName)
        if (itemTypeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(itemTypeId!!)
        }
        if (parentMaxCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentMaxCount!!)
        }
        if (parentMinCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentMinCount!!)
        }

        if (raceCategoryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(raceCategoryId!!)
        }
        // The eight Strings close the parcel in constructor order, from raceDetailImg to
        // setShowDetailName.
        out.writeString(raceDetailImg)
        out.writeString(raceId)
        out.writeString(raceName)
        out.writeString(signUpFee)
        out.writeString(specId)
        out.writeString(specName)
        out.writeString(questionnaireName)
        out.writeString(setShowDetailName)
    }

    companion object CREATOR : Parcelable.Creator<RaceItem> {
        override fun createFromParcel(parcel: Parcel): RaceItem {
            // The arguments are positional and follow the constructor order. Each Int argument
            // reads its flag first and calls readInt again only when the flag is nonzero, matching
            // what writeToParcel wrote.
            val item = RaceItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),

                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                    , parcel.readString()
            )
            return item
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<RaceItem?> {
            return arrayOfNulls(size)
        }
    }
}
