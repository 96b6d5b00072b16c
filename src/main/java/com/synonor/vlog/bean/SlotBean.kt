/*
 * Holds three nullable slot fields and serializes them to an Android Parcel by hand; writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.synonor.vlog.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SlotBean(
    val required: Int?,
    val showType: Int?,
    val templateId: String?
) : Parcelable {
    /**
     * Each Int reads a presence flag first; a 0 flag means null and skips the value read.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (required == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(required)
        }
        if (showType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(showType)
        }
        writeString(templateId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlotBean> = object : Parcelable.Creator<SlotBean> {
            override fun createFromParcel(source: Parcel): SlotBean = SlotBean(source)

            override fun newArray(size: Int): Array<SlotBean?> = arrayOfNulls(size)
        }
    }
}
