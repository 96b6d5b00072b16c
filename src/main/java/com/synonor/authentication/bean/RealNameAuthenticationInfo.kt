/*
 * Carries real-name authentication data and flattens it into an Android Parcel for passing between
 * components. writeToParcel and RealNameParcelCreator.createFromParcel must agree on the order:
 * card number, image, card type, then name.
 */
package com.synonor.authentication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.synonor.router.model.login.LegalPersonCardImg

/**
 * 实名认证bean
 */
@Keep
data class RealNameAuthenticationInfo(
    /** 证件号 */
    var cardNumber: String? = null,
    /** 证件原图 */
    var cardOriginalImg: LegalPersonCardImg? = null,
    /** 证件类型 */
    var cardType: Int? = null,
    /** 姓名 */
    var userName: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardNumber)
        // writeParcelable records the image's class name as well, so the reader can rebuild it
        // with readParcelable and a class loader.
        out.writeParcelable(cardOriginalImg, flags)
        // A 0 flag marks a null card type; flag 1 is followed by the value, e.g. type 2 writes 1
        // then 2.
        if (cardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cardType?.let {
                out.writeInt(it)
            }
        }
        out.writeString(userName)
    }

    class RealNameParcelCreator : Parcelable.Creator<RealNameAuthenticationInfo> {
        override fun createFromParcel(parcel: Parcel): RealNameAuthenticationInfo {
            // The class loader passed here is used to resolve the image class name that
            // writeParcelable stored.
            return RealNameAuthenticationInfo(
                cardNumber = parcel.readString(),
                cardOriginalImg = parcel.readParcelable(RealNameAuthenticationInfo::class.java.classLoader),
                cardType = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                userName = parcel.readString()
            )
        }

        override fun newArray(model: Int): Array<RealNameAuthenticationInfo?> {
            return arrayOfNulls(model)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealNameAuthenticationInfo> = RealNameParcelCreator()
    }
}
