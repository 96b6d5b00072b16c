/*
 * Carries an organization's profile, account, legal person, contact, bank, address and image list
 * fields between Android components as a Parcelable. Every field is a var with a default, so an
 * instance can be filled in step by step. writeToParcel and OrganizationDetailInfoCreator form one
 * fixed sequence of 33 values. The reader must call the matching Parcel method at the same
 * position for each field, so any addition or reordering must touch both sides.
 */
package com.synonor.router.model.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 机构信息：注册、认证和机构账号登录所带的机构资料
 */
@Keep
data class OrganizationDetailInfo(
    var organizationId: String? = null,
    var organizationType: Int? = null,
    var organizationName: String? = null,
    var organizationIcon: String? = null,
    var organizationEmail: String? = null,
    var unifiedCreditCode: String? = null,
    var authStatus: Int? = null,
    var hasCertified: Boolean? = null,
    var sourceOsId: String? = null,
    var accountPhone: String? = null,
    var captchaCode: String? = null,
    var encryptType: String? = null,
    var accountPassword: String? = null,
    var businessScope: String? = null,
    var certificateValidityTerm: String? = null,
    var businessLicenseImg: String? = null,
    var legalPersonName: String? = null,
    var legalPersonPhone: String? = null,
    var legalPersonCardImg: LegalPersonCardImg? = null,
    var contactPersonName: String? = null,
    var contactPersonPhone: String? = null,
    var depositBankName: String? = null,
    var depositBankNumber: String? = null,
    var registerAddress: String? = null,
    var registerProvinceCode: String? = null,
    var registerCityCode: String? = null,
    var registerDistrictCode: String? = null,
    var legalPersonProveImg: MutableList<String> = mutableListOf(),
    var mainPrincipalsImg: MutableList<String> = mutableListOf(),
    var managementSystemImg: MutableList<String> = mutableListOf(),
    var personnelStructureImg: MutableList<String> = mutableListOf(),
    var legalPersonCardNo: String? = null,
    var depositBankPhone: String? = null,
) : Parcelable {

    /**
     * Values are written in declaration order and read back in the same order by the creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings use writeString, which keeps null, and the creator reads each one back with
        // readString at the same position.
        parcel.writeString(organizationId)
        // Nullable numbers go through writeValue, so their type tag and null state travel with
        // them. The creator casts them back with as Int?, which throws ClassCastException if the
        // two sides ever drift out of step.
        parcel.writeValue(organizationType)
        parcel.writeString(organizationName)
        parcel.writeString(organizationIcon)
        parcel.writeString(organizationEmail)
        parcel.writeString(unifiedCreditCode)
        parcel.writeValue(authStatus)
        // A nullable Boolean also uses writeValue, so readValue returns true, false or null and
        // keeps all three states.
        parcel.writeValue(hasCertified)
        parcel.writeString(sourceOsId)
        parcel.writeString(accountPhone)
        parcel.writeString(captchaCode)
        parcel.writeString(encryptType)
        parcel.writeString(accountPassword)
        parcel.writeString(businessScope)
        parcel.writeString(certificateValidityTerm)
        parcel.writeString(businessLicenseImg)
        parcel.writeString(legalPersonName)
        parcel.writeString(legalPersonPhone)
        // The nested LegalPersonCardImg also goes through writeValue, so Parcel chooses how to
        // write it from its runtime type. The creator reads it with this class's loader and casts
        // it back.
        parcel.writeValue(legalPersonCardImg)
        parcel.writeString(contactPersonName)
        parcel.writeString(contactPersonPhone)
        parcel.writeString(depositBankName)
        parcel.writeString(depositBankNumber)
        parcel.writeString(registerAddress)
        parcel.writeString(registerProvinceCode)
        parcel.writeString(registerCityCode)
        parcel.writeString(registerDistrictCode)
        // The four image lists are never null here, so each one is always written. On read, a null
        // from createStringArrayList still falls back to an empty list, keeping these fields
        // non-null.
        parcel.writeStringList(legalPersonProveImg)
        parcel.writeStringList(mainPrincipalsImg)
        parcel.writeStringList(managementSystemImg)
        parcel.writeStringList(personnelStructureImg)
        // These two fields come after the lists because they are declared after them, and the
        // reader mirrors that tail.
        parcel.writeString(legalPersonCardNo)
        parcel.writeString(depositBankPhone)
    }

    // Zero means no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    // A named Creator class; the companion CREATOR holds the single instance used for reading.
    class OrganizationDetailInfoCreator : Parcelable.Creator<OrganizationDetailInfo> {
        override fun createFromParcel(parcel: Parcel): OrganizationDetailInfo {
            // This class's own loader serves every readValue call. It must be able to load the
            // Int, Boolean and LegalPersonCardImg values written above.
            val loader = OrganizationDetailInfo::class.java.classLoader
            return OrganizationDetailInfo(
                organizationId = parcel.readString(),
                organizationType = parcel.readValue(loader) as Int?,
                organizationName = parcel.readString(),
                organizationIcon = parcel.readString(),
                organizationEmail = parcel.readString(),
                unifiedCreditCode = parcel.readString(),
                authStatus = parcel.readValue(loader) as Int?,
                hasCertified = parcel.readValue(loader) as Boolean?,
                sourceOsId = parcel.readString(),
                accountPhone = parcel.readString(),
                captchaCode = parcel.readString(),
                encryptType = parcel.readString(),
                accountPassword = parcel.readString(),
                businessScope = parcel.readString(),
                certificateValidityTerm = parcel.readString(),
                businessLicenseImg = parcel.readString(),
                legalPersonName = parcel.readString(),
                legalPersonPhone = parcel.readString(),
                legalPersonCardImg = parcel.readValue(loader) as LegalPersonCardImg?,
                contactPersonName = parcel.readString(),
                contactPersonPhone = parcel.readString(),
                depositBankName = parcel.readString(),
                depositBankNumber = parcel.readString(),
                registerAddress = parcel.readString(),
                registerProvinceCode = parcel.readString(),
                registerCityCode = parcel.readString(),
                registerDistrictCode = parcel.readString(),
                legalPersonProveImg = parcel.createStringArrayList() ?: mutableListOf(),
                mainPrincipalsImg = parcel.createStringArrayList() ?: mutableListOf(),
                managementSystemImg = parcel.createStringArrayList() ?: mutableListOf(),
                personnelStructureImg = parcel.createStringArrayList() ?: mutableListOf(),
                legalPersonCardNo = parcel.readString(),
                depositBankPhone = parcel.readString(),
            )
        }

        /**
         * Supplies null-filled arrays when arrays of this type are unparcelled.
         */
        override fun newArray(size: Int): Array<OrganizationDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationDetailInfo> = OrganizationDetailInfoCreator()
    }
}
