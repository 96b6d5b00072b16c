/*
 * Holds a user phone and an identity token, both non-null strings.
 */
package com.lanvonor.szxd.z_new_szxd.ui.login.bean

data class ModifyPasswordAuthenticationResultBean(val userPhone: String, val identityToken: String)
