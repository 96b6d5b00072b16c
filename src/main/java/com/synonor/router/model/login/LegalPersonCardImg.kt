/*
 * Holds three optional image strings for a legal person's ID card and lets the object travel
 * through an Android Parcel. writeToParcel writes back, front and handheld in that order, and
 * LegalPersonCardImgCreator reads them back in the same order through CREATOR, so reordering
 * either side silently swaps the images.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LegalPersonCardImg(
    var back: String? = null, // 国徽面
    var front: String? = null, // 人像面
    var handheld: String? = null // 手持证件照
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(back)
        parcel.writeString(front)
        parcel.writeString(handheld)
    }

    override fun describeContents(): Int {
        return 0
    }

    class LegalPersonCardImgCreator : Parcelable.Creator<LegalPersonCardImg> {
        override fun createFromParcel(parcel: Parcel): LegalPersonCardImg {
            return LegalPersonCardImg(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LegalPersonCardImg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalPersonCardImg> = LegalPersonCardImgCreator()
    }
}
