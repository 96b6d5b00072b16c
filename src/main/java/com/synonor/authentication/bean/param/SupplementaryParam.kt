/*
 * Holds an organization id, legal-person card data and four string lists, with the Parcelable code
 * written by hand rather than generated. writeToParcel and createFromParcel depend on the same
 * field order, so any new or moved property must change both.
 */
package com.synonor.authentication.bean.param

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.synonor.router.model.login.LegalPersonCardImg

@Keep
data class SupplementaryParam(
    var legalPersonCardImg: LegalPersonCardImg? = null,
    var legalPersonProveImg: List<String>? = null,
    var mainPrincipalsImg: List<String>? = null,
    var managementSystemImg: List<String>? = null,
    var organizationId: String? = null,
    var personnelStructureImg: List<String>? = null
) : Parcelable {

    /**
     * A null card or null list is written as a null marker, so it reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(legalPersonCardImg, flags)
        parcel.writeStringList(legalPersonProveImg)
        parcel.writeStringList(mainPrincipalsImg)
        parcel.writeStringList(managementSystemImg)
        parcel.writeString(organizationId)
        parcel.writeStringList(personnelStructureImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupplementaryParam> {
        override fun createFromParcel(parcel: Parcel): SupplementaryParam {
            // Reads the values by position in writeToParcel's order; this class's loader resolves
            // the LegalPersonCardImg type.
            return SupplementaryParam(
                parcel.readParcelable(SupplementaryParam::class.java.classLoader),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Gives a null-filled array for Parcelable array handling.
         */
        override fun newArray(size: Int): Array<SupplementaryParam?> {
            return arrayOfNulls(size)
        }
    }
}
