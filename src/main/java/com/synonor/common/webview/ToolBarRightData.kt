/*
 * Carries the title bar's right-button settings inside an Intent extra as a Parcelable; the parcel
 * constructor and writeToParcel must handle the fields in the same order, since a parcel holds no
 * field names.
 */
package com.synonor.common.webview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Right button of the web page's title bar: the command it sends to the page's command bridge, with
 * this whole object as JSON parameters.
 */
@Keep
data class ToolBarRightData(
    val commandName: String?,
    val rightIcon: Int? = null,
    val rightText: String? = null,
    val shareUrl: String? = null,
    val shareTitle: String? = null,
    val shareImgUrl: String? = null,
    val shareDetailDes: String? = null
) : Parcelable {

    /**
     * readValue pairs with writeValue, which records a type tag, so a null rightIcon comes back as
     * null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commandName)
        parcel.writeValue(rightIcon)
        parcel.writeString(rightText)
        parcel.writeString(shareUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareImgUrl)
        parcel.writeString(shareDetailDes)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Android looks up that static field to rebuild the object from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<ToolBarRightData> {
        override fun createFromParcel(parcel: Parcel): ToolBarRightData = ToolBarRightData(parcel)
        override fun newArray(size: Int): Array<ToolBarRightData?> = arrayOfNulls(size)
    }
}
