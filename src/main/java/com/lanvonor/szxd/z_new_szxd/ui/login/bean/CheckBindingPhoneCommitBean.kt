package com.lanvonor.szxd.z_new_szxd.ui.login.bean

/**
 * @description: 校验验证码是否正确，实体类
 **/
data class CheckBindingPhoneCommitBean(

        val captcha: String,//验证码
        val identityToken: String,//认证标志
        val phone: String,//手机号码
        val type: String,//验证码类型
        val userId: Long//用户ID
)
