/*
 * Carries one sub-order between Android components as a Parcelable. Its fields cover user and card
 * details, the item and its prices, two blocks of mailing address fields, several status codes and
 * the contestant fields. All 50 fields are nullable vars, and every one, strings included, is
 * written with writeValue and read back with readValue and a cast. Each value therefore travels
 * with a type tag and null is kept. The write list and the creator's read list must stay in
 * identical order, because no field names go on the wire.
 */
package com.synonor.router.model.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 子订单：下单时的参赛人与邮寄信息，订单详情里的子订单状态
 */
@Keep
data class SubOrderDetail(
    var subOrderId: String? = null,
    var userName: String? = null,
    var userDesc: String? = null,
    var userType: String? = null,
    var userAge: Int? = null,
    var cardNumber: String? = null,
    var cardType: Int? = null,
    var userId: String? = null,
    var userChild: Int? = null,
    var registrationId: Int? = null,
    var questionnaireId: Int? = null,
    var remark: String? = null,
    var accountId: String? = null,
    var createRegistrationId: String? = null,
    var createQuestionnaireId: String? = null,
    var teamId: Int? = null,
    var writeQuestionnaire: Int? = null,
    var writeRegistration: Int? = null,
    var purchaseVolume: Int? = null,
    var itemId: String? = null,
    var itemPrice: Double? = null,
    var detailPostName: String? = null,
    var detailPostPhone: String? = null,
    var detailPostProvince: String? = null,
    var detailPostCity: String? = null,
    var detailPostCounty: String? = null,
    var detailPostAddress: String? = null,
    var actualPrice: Double? = null,
    var orderStatus: Int? = null,
    var auditStatus: Int? = null,
    var drawStatus: Int? = null,
    var receivingStatus: Int? = null,
    var refundEnable: Boolean? = null,
    var orderRemarks: String? = null,
    var userCardNo: String? = null,
    var contestantsUserName: String? = null,
    var contestantsUserPhone: String? = null,
    var contestantsAccountId: String? = null,
    var contestantsRegistrationId: String? = null,
    var contestantsQuestionnaireId: String? = null,
    var contestantsQuestionnaireName: String? = null,
    var postName: String? = null,
    var postPhone: String? = null,
    var postProvince: String? = null,
    var postCity: String? = null,
    var postDistrict: String? = null,
    var postAddress: String? = null,
    var postProvinceCode: String? = null,
    var postCityCode: String? = null,
    var postDistrictCode: String? = null
) : Parcelable {
    // Zero means no file descriptors are written.
    override fun describeContents(): Int = 0

    // Writes a sequence of 50 tagged values. The creator's casts throw ClassCastException if a
    // field is inserted or moved on only one side, for example when a String lands where userAge
    // expects an Int.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Using writeValue even for strings costs one type tag per field, but it lets every field
        // be read with the same readValue call and a cast.
        dest.writeValue(subOrderId)
        dest.writeValue(userName)
        dest.writeValue(userDesc)
        dest.writeValue(userType)
        // The Int fields come back as Int only because writeValue records them as integers.
        // Changing a field's Kotlin type changes its tag, so the cast in the creator must change
        // to match.
        dest.writeValue(userAge)
        dest.writeValue(cardNumber)
        dest.writeValue(cardType)
        dest.writeValue(userId)
        dest.writeValue(userChild)
        dest.writeValue(registrationId)
        dest.writeValue(questionnaireId)
        dest.writeValue(remark)
        dest.writeValue(accountId)
        dest.writeValue(createRegistrationId)
        dest.writeValue(createQuestionnaireId)
        dest.writeValue(teamId)
        dest.writeValue(writeQuestionnaire)
        dest.writeValue(writeRegistration)
        dest.writeValue(purchaseVolume)
        // itemId is a String here, so the creator casts it with as String? and not as Int?.
        dest.writeValue(itemId)
        // Prices are Double?, so a null price stays null instead of becoming 0.0.
        dest.writeValue(itemPrice)
        // The detailPost block ends with a county field, while the later post block uses district
        // and adds three code fields. The two blocks are not interchangeable by position.
        dest.writeValue(detailPostName)
        dest.writeValue(detailPostPhone)
        dest.writeValue(detailPostProvince)
        dest.writeValue(detailPostCity)
        dest.writeValue(detailPostCounty)
        dest.writeValue(detailPostAddress)
        dest.writeValue(actualPrice)
        // The four status codes travel as raw Int values and are read back unchanged.
        dest.writeValue(orderStatus)
        dest.writeValue(auditStatus)
        dest.writeValue(drawStatus)
        dest.writeValue(receivingStatus)
        // refundEnable is a nullable Boolean, so unset, true and false all survive the trip.
        dest.writeValue(refundEnable)
        dest.writeValue(orderRemarks)
        dest.writeValue(userCardNo)
        // The contestant fields are all strings, including their ids.
        dest.writeValue(contestantsUserName)
        dest.writeValue(contestantsUserPhone)
        dest.writeValue(contestantsAccountId)
        dest.writeValue(contestantsRegistrationId)
        dest.writeValue(contestantsQuestionnaireId)
        dest.writeValue(contestantsQuestionnaireName)
        // The post address block and its three code fields are written last and read last.
        dest.writeValue(postName)
        dest.writeValue(postPhone)
        dest.writeValue(postProvince)
        dest.writeValue(postCity)
        dest.writeValue(postDistrict)
        dest.writeValue(postAddress)
        dest.writeValue(postProvinceCode)
        dest.writeValue(postCityCode)
        dest.writeValue(postDistrictCode)
    }

    // Naming the companion CREATOR makes Kotlin give SubOrderDetail a static CREATOR field
    // pointing at it, which is where Android looks up a Parcelable's creator.
    companion object CREATOR : Parcelable.Creator<SubOrderDetail> {
        override fun createFromParcel(source: Parcel): SubOrderDetail {
            // This class's own loader serves every readValue call; strings, Ints, Doubles and
            // Booleans need nothing more.
            val loader = SubOrderDetail::class.java.classLoader
            // Named arguments bind each value to the right property, but the readValue calls still
            // run top to bottom. Their order must therefore match writeToParcel exactly.
            return SubOrderDetail(
                subOrderId = source.readValue(loader) as String?,
                userName = source.readValue(loader) as String?,
                userDesc = source.readValue(loader) as String?,
                userType = source.readValue(loader) as String?,
                userAge = source.readValue(loader) as Int?,
                cardNumber = source.readValue(loader) as String?,
                cardType = source.readValue(loader) as Int?,
                userId = source.readValue(loader) as String?,
                userChild = source.readValue(loader) as Int?,
                registrationId = source.readValue(loader) as Int?,
                questionnaireId = source.readValue(loader) as Int?,
                remark = source.readValue(loader) as String?,
                accountId = source.readValue(loader) as String?,
                createRegistrationId = source.readValue(loader) as String?,
                createQuestionnaireId = source.readValue(loader) as String?,
                teamId = source.readValue(loader) as Int?,
                writeQuestionnaire = source.readValue(loader) as Int?,
                writeRegistration = source.readValue(loader) as Int?,
                purchaseVolume = source.readValue(loader) as Int?,
                itemId = source.readValue(loader) as String?,
                itemPrice = source.readValue(loader) as Double?,
                detailPostName = source.readValue(loader) as String?,
                detailPostPhone = source.readValue(loader) as String?,
                detailPostProvince = source.readValue(loader) as String?,
                detailPostCity = source.readValue(loader) as String?,
                detailPostCounty = source.readValue(loader) as String?,
                detailPostAddress = source.readValue(loader) as String?,
                actualPrice = source.readValue(loader) as Double?,
                orderStatus = source.readValue(loader) as Int?,
                auditStatus = source.readValue(loader) as Int?,
                drawStatus = source.readValue(loader) as Int?,
                receivingStatus = source.readValue(loader) as Int?,
                refundEnable = source.readValue(loader) as Boolean?,
                orderRemarks = source.readValue(loader) as String?,
                userCardNo = source.readValue(loader) as String?,
                contestantsUserName = source.readValue(loader) as String?,
                contestantsUserPhone = source.readValue(loader) as String?,
                contestantsAccountId = source.readValue(loader) as String?,
                contestantsRegistrationId = source.readValue(loader) as String?,
                contestantsQuestionnaireId = source.readValue(loader) as String?,
                contestantsQuestionnaireName = source.readValue(loader) as String?,
                postName = source.readValue(loader) as String?,
                postPhone = source.readValue(loader) as String?,
                postProvince = source.readValue(loader) as String?,
                postCity = source.readValue(loader) as String?,
                postDistrict = source.readValue(loader) as String?,
                postAddress = source.readValue(loader) as String?,
                postProvinceCode = source.readValue(loader) as String?,
                postCityCode = source.readValue(loader) as String?,
                postDistrictCode = source.readValue(loader) as String?
            )
        }

        /**
         * Supplies null-filled arrays when arrays of this type are unparcelled.
         */
        override fun newArray(size: Int): Array<SubOrderDetail?> = arrayOfNulls(size)
    }
}
