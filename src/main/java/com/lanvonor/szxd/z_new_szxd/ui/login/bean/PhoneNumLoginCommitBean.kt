/*
 * Phone login request with a mutable captcha, password and phone, each null until set.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

class PhoneNumLoginCommitBean {
    var captcha: String? = null
    var loginPassword: String? = null
    var phone: String? = null
}
