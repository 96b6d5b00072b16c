/*
 * Observes an API call: on success it copies the icon into the stored login user and saves that
 * user, and on error it toasts the exception's message.
 */
package com.synonor.socializing.activity

import util.ToastUtils
import com.synonor.common.utils.LoginManager
import api.ApiException
import api.ApiObserver

class SaveSpaceIconObserver(private val spaceIcon: String) : ApiObserver<Any>() {
    override fun onSuccess(result: Any?) {
        val user = LoginManager.loadLongMarchUser()
        // A null accountInfo skips this assignment, but the user is still saved and the success
        // toast still shows.
        user.accountInfo?.accountSpaceIcon = spaceIcon
        LoginManager.saveUser(user)
        ToastUtils.show("保存成功")
    }

    override fun onError(e: ApiException?) {
        ToastUtils.show(e?.errorMessage)
    }
}
