/*
 * Holds a verification result and moves it between Android components as a Parcelable, while Gson
 * fills sessionId from the JSON key csessionid.
 */
package com.synonor.account.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerificationResultBean(
    val code: Int?,
    @SerializedName("csessionid")
    val sessionId: String?,
    val nc_token: String?,
    val scene: String?,
    val sig: String?,
    val value: String?
) : Parcelable {
    private class ParcelCreator : Parcelable.Creator<VerificationResultBean> {
        override fun createFromParcel(parcel: Parcel): VerificationResultBean = with(parcel) {
            VerificationResultBean(
                code = if (readInt() == 0) null else readInt(),
                sessionId = readString(),
                nc_token = readString(),
                scene = readString(),
                sig = readString(),
                value = readString(),
            )
        }

        override fun newArray(size: Int): Array<VerificationResultBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationResultBean> = ParcelCreator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The presence flag goes first, so code 5 writes 1 then 5 and null writes only 0; the
        // strings after it must keep the same order createFromParcel reads.
        code?.let { parcel.writeInt(1) } ?: parcel.writeInt(0)
        code?.let { parcel.writeInt(it) }
        parcel.writeString(sessionId)
        parcel.writeString(nc_token)
        parcel.writeString(scene)
        parcel.writeString(sig)
        parcel.writeString(value)
    }
}
