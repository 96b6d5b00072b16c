/*
 * Carries one advertisement entry and makes it Parcelable by hand: writeToParcel writes the fields
 * in declaration order, and CREATOR.createFromParcel must read them back in exactly that order.
 * Each nullable Int is preceded by a 0/1 flag so that null survives the round trip, while strings
 * are written directly. Adding, removing or reordering a field means changing both methods
 * together, or later fields will be read from the wrong positions.
 */
package com.synonor.router.model.adv

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RaceOrRunAdvBean(
    val advertisementName: String? = null,
    val advertisementDescription: String? = null,
    val advertisementPicturesUrl: String? = null,
    val linkUrl: String? = null,
    val digitalPosition: Int? = null,
    val advertisementCopywriting: String? = null,
    val id: String? = null,
    val adLabelType: Int? = null,
    val adLabelTypeName: String? = null,
    val type: Int? = null,
    var mpAppId: String? = null,
    var mpUserName: String? = null,
    var mpPath: String? = null,
) : Parcelable {
    /**
     * The companion is named CREATOR so that Android finds it as the static field used to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RaceOrRunAdvBean> {
        override fun createFromParcel(parcel: Parcel): RaceOrRunAdvBean {
            return RaceOrRunAdvBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // A flag of 0 means writeToParcel saw null and wrote no value, so nothing more
                    // is read; any other flag is followed by the int, e.g. flag 1 then 3 yields
                    // digitalPosition 3.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RaceOrRunAdvBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the contract with createFromParcel above.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(advertisementName)
        out.writeString(advertisementDescription)
        out.writeString(advertisementPicturesUrl)
        out.writeString(linkUrl)
        // Writes 0 alone for null, or 1 followed by the value; the same pattern guards adLabelType
        // and type.
        if (digitalPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(digitalPosition)
        }
        out.writeString(advertisementCopywriting)
        out.writeString(id)
        if (adLabelType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(adLabelType)
        }
        out.writeString(adLabelTypeName)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(mpAppId)
        out.writeString(mpUserName)
        out.writeString(mpPath)
    }
}
