/*
 * Describes a tree of race item dictionary categories, in which each node may hold child nodes,
 * and lets the tree cross Android Parcel boundaries. writeToParcel emits every field in
 * declaration order, and createFromParcel reads the fields back in that same order, so the two
 * must change together. Children are nested inline by recursion rather than stored as separate
 * parcelables.
 */
package com.synonor.race.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RaceItemDictCategoryDataInfo(
    val child: List<RaceItemDictCategoryDataInfo>?,
    val dicCode: String?,
    val dicId: String?,
    val dicName: String?,
    val dicValue: String?,
    val iconUrl: String?,
    val includedPackage: Int?,
    val level: Int?,
    val parentId: Int?,
    val raceId: String?,
    val raceItemId: Int?,
    val remark: String?,
    val sort: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0. Otherwise it writes 1, then the size, then each child's full
        // field sequence inline. For example, two leaf children write 1 and 2, then two complete
        // records, each starting with its own 0.
        if (child != null) {
            parcel.writeInt(1)
            parcel.writeInt(child.size)
            for (item in child) {
                item.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(dicCode)
        parcel.writeString(dicId)
        parcel.writeString(dicName)
        parcel.writeString(dicValue)
        parcel.writeString(iconUrl)
        // Nullable Ints use the same flag scheme. includedPackage = 5 writes 1 and then 5, while
        // null writes a single 0, so the reader must consume the flag before deciding whether to
        // read a value.
        if (includedPackage != null) {
            parcel.writeInt(1)
            parcel.writeInt(includedPackage)
        } else {
            parcel.writeInt(0)
        }
        if (level != null) {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } else {
            parcel.writeInt(0)
        }
        if (parentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(raceId)
        if (raceItemId != null) {
            parcel.writeInt(1)
            parcel.writeInt(raceItemId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(remark)
        if (sort != null) {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RaceItemDictCategoryDataInfo> {
        override fun createFromParcel(parcel: Parcel): RaceItemDictCategoryDataInfo {
            // Each nullable value is preceded by a presence flag (0 = null)
            val child: ArrayList<RaceItemDictCategoryDataInfo>?
            if (parcel.readInt() == 0) {
                child = null
            } else {
                // The size serves as both the list capacity and the loop count. Each child is
                // rebuilt by calling CREATOR recursively, which consumes what writeToParcel wrote
                // for that child.
                val size = parcel.readInt()
                child = ArrayList(size)
                repeat(size) {
                    child.add(CREATOR.createFromParcel(parcel))
                }
            }
            // Kotlin evaluates arguments left to right, so these reads follow the constructor
            // parameter order, which matches the write order.
            return RaceItemDictCategoryDataInfo(
                child,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RaceItemDictCategoryDataInfo?> {
            return arrayOfNulls(size)
        }
    }
}
