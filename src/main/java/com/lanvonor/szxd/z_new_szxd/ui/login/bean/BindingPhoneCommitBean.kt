package com.lanvonor.szxd.z_new_szxd.ui.login.bean

/**
 * @description: 监测第三方绑定的中间实体
 **/
data class BindingPhoneCommitBean(

    var accessToken: String? = null,
    var refreshToken: String? = null,
    var userId: String? = null,
    var userPhone: String? = null,
    var vCode: String? = null
)
