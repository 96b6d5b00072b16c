/*
 * Carries a poster's icon URL and template id between Android components by writing both strings
 * into a Parcel and rebuilding the bean from them, with either value allowed to be null.
 */
package com.synonor.order.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RacePosterConfigBean(
    var posterIconUrl: String? = null,
    var posterTemplateId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(posterIconUrl)
        out.writeString(posterTemplateId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RacePosterConfigBean> =
            object : Parcelable.Creator<RacePosterConfigBean> {
                override fun createFromParcel(parcel: Parcel): RacePosterConfigBean {
                    // Reads in the same order writeToParcel wrote, icon URL first and template id
                    // second, so swapping either side would cross the two fields.
                    return RacePosterConfigBean(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<RacePosterConfigBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
