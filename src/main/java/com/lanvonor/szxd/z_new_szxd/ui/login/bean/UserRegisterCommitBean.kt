/*
 * Registration input: a required phone, plus two nullable verification-code fields, vcode and
 * vCode.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class UserRegisterCommitBean(

        val userPhone: String,  // 手机号
        var vcode: String?, // 手机验证码
        var vCode: String?  // 手机验证码
)
