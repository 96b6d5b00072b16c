/*
 * Carries a nullable list of phone number strings; @Keep stops shrinking from stripping or
 * renaming it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports

import androidx.annotation.Keep

@Keep
data class WhiteListPhoneBean(
    var phoneList: List<String>?=null)
