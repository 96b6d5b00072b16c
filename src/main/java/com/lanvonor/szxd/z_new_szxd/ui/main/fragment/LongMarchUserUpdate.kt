/*
 * Merges a freshly fetched user detail into the locally stored user and saves it; a null detail
 * leaves storage untouched.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean

internal object LongMarchUserUpdate : (LongMarchUserBean?) -> Unit {

    override fun invoke(accountDetail: LongMarchUserBean?) {
        if (accountDetail != null) {
            val user = LoginManager.loadLongMarchUser()
            // Only non-null incoming fields overwrite stored ones, and if the stored user has no
            // accountInfo nothing is copied, though the user is still saved.
            accountDetail.accountInfo?.height?.let {
                user.accountInfo?.height = it
            }
            accountDetail.accountInfo?.weight?.let {
                user.accountInfo?.weight = it
            }
            accountDetail.accountInfo?.accountIcon?.let {
                user.accountInfo?.accountIcon = it.toString()
            }
            accountDetail.accountInfo?.accountNick?.let {
                user.accountInfo?.accountNick = it.toString()
            }
            LoginManager.saveUser(user)
        }
    }


}
