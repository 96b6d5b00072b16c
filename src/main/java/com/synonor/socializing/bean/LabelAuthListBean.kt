/*
 * Holds one label type entry (English and local names, an icon, its ids and a selection flag) and
 * lets it travel inside Android Parcels. writeToParcel and CREATOR must handle the fields in the
 * same order, and each nullable Int goes through a 0/1 presence marker before its value.
 */
package com.synonor.socializing.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LabelAuthListBean(
    val typeEnglishName: String?,
    val typeIcon: String?,
    val typeId: Int? = 1,
    val typeName: String?,
    var selected: Boolean = false,
    var formId: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(typeEnglishName)
        writeString(typeIcon)
        // A 0 marker stands for null; otherwise 1 is followed by the value, so a null typeId takes
        // one int and 7 takes two.
        if (typeId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(typeId)
        }
        writeString(typeName)
        // Read back as true for any nonzero int, so only 0 means unselected.
        writeInt((if (selected) 1 else 0))
        if (formId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(formId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LabelAuthListBean> = object : Parcelable.Creator<LabelAuthListBean> {
            // Reads in the exact order writeToParcel writes; changing one side alone shifts every
            // later field.
            override fun createFromParcel(source: Parcel): LabelAuthListBean = LabelAuthListBean(
                source.readString(),

                source.readString(),

                if (source.readInt() == 0) null else source.readInt(),

                source.readString(),

                source.readInt() != 0,

                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<LabelAuthListBean?> = arrayOfNulls(size)
        }
    }
}
