/*
 * Carries one registration record as a Parcelable: account and user contacts, identity card, race
 * and item, order, audit and draw states, and nested registration form entries.
 */
package com.synonor.order.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SearchRegisterInfoBean(
    var accountPhone: String? = null,
    var auditStatus: Int? = null,
    var cardNumber: String? = null,
    var cardType: Int? = null,
    var drawStatus: Int? = null,
    var drawType: Int? = null,
    var dressSize: String? = null,
    var entryNumber: String? = null,
    var itemCategoryName: String? = null,
    var itemId: String? = null,
    var itemName: String? = null,
    var nationality: String? = null,
    var needDrawUpload: Int? = null,
    var orderId: String? = null,
    var orderStatus: Int? = null,
    var raceId: String? = null,
    var raceName: String? = null,
    var userGender: Int? = null,
    var userName: String? = null,
    var userPhone: String? = null,
    var accountEmail: String? = null,
    var registrationFromInfo: List<RegistrationFromInfoBean>? = null,
) : Parcelable
