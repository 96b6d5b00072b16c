package com.lanvonor.szxd.z_new_szxd.ui.login.bean

/**
 * @description: 修改密码接口提交Bean
 **/
data class ModifyPasswordCommitBean(

    val identityToken: String, //身份标识
    var password: String //新密码

)
