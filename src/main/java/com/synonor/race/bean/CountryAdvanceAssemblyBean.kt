package com.synonor.race.bean

import androidx.annotation.Keep

/**
 * @Description: 高级组装的参数
 */
@Keep
class CountryAdvanceAssemblyBean(
    var nationality: String? = null,
    var native: String? = null,
    var cardNumber: String? = null,
    var birthday: String? = null,
    var cardFrontImg: String? = null,
    var cardReverseImg: String? = null,
    var residentialImg: String? = null,
    var residentialFrontImg: String? = null,
    var residentialReverseImg: String? = null,
    var passportPersonalImg: String? = null,
    var passportVisaImg: String? = null,
    var residentialSupportImg: String? = null,
    var cardType: String? = null
)
