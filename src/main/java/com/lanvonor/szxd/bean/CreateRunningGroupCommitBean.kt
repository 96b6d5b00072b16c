/*
 * Holds the nullable, mutable form data for creating a running group: its details, header's
 * identity and bank data, place, coordinates and logo.
 */
package com.lanvonor.szxd.bean

/**
 * Every parameter has a default, so Kotlin also emits a no-argument JVM constructor and fields can
 * be set one at a time.
 */
class CreateRunningGroupCommitBean(
    var name: String? = null,
    var introduction: String? = null,
    var location: String? = null,

    var headerName: String? = null,
    var headerPhone: String? = null,
    var headerIdCardNo: String? = null,
    var headerBankCardNo: String? = null,
    var headerBankName: String? = null,
    var headerBankBranch: String? = null,

    var country: String? = null,
    var province: String? = null,
    var city: String? = null,
    var county: String? = null,
    var longitude:Double?=null,
    var latitude:Double?=null,
    var logo: String? = null,
) {

}
