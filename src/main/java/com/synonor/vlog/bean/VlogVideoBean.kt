/*
 * Describes a video with nullable id, account, poster and video url strings plus a mutable
 * selected int, and makes it Parcelable with a hand-written writer and nested creator.
 */
package com.synonor.vlog.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VlogVideoBean(
    val id: String?,
    val accountId: String?,
    val videoPosterUrl: String?,
    val videoUrl: String?,
    var selected: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VlogVideoBean> = VlogVideoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. createFromParcel must read them back in the same
     * order and types, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(accountId)
        out.writeString(videoPosterUrl)
        out.writeString(videoUrl)
        out.writeInt(selected)
    }

    class VlogVideoCreator : Parcelable.Creator<VlogVideoBean> {
        override fun createFromParcel(parcel: Parcel): VlogVideoBean {
            return VlogVideoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VlogVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
