/*
 * Passes a video entry (account id, video URL, poster URL and an emptyData marker) through Android
 * Parcels. writeToParcel and CREATOR.createFromParcel must handle the fields in one fixed order:
 * the three strings first, then emptyData.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class WonderfulVideoBean(
    var accountId: String? = null,
    var videoUrl: String? = null,
    var videoPosterUrl: String? = null,
    var emptyData: Boolean? = false
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.accountId)
        out.writeString(this.videoUrl)
        out.writeString(this.videoPosterUrl)
        // emptyData is nullable, so a presence int goes before it. null writes only 0, true writes
        // 1 then 1, and false writes 1 then 0. The reader checks the first int before it reads a
        // second one.
        if (this.emptyData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt((if ((this.emptyData as Boolean)) 1 else 0))
        }
    }

    companion object CREATOR : Parcelable.Creator<WonderfulVideoBean> {

        override fun createFromParcel(`in`: Parcel): WonderfulVideoBean {
            return WonderfulVideoBean(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                if ((`in`.readInt() == 0)) null else (`in`.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<WonderfulVideoBean?> {
            return arrayOfNulls(size)
        }
    }
}
