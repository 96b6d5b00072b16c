/*
 * Receives ShareSDK authorization results. Cancel and error only show a toast. Completion reads
 * the platform's stored user details and passes them, as ThirdLoginData, to LoginHelper2.callback.
 */
package com.synonor.account.loginHelper

import android.os.Handler
import android.os.Looper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.synonor.account.login.third.ThirdLoginData
import util.ToastUtils

class ThirdPartyLoginListener(private val loginType: Int?) : PlatformActionListener {

    override fun onCancel(platform: Platform, i: Int) {
        // Posted to the main looper so the toast shows on the UI thread whatever thread ShareSDK
        // calls from.
        Handler(Looper.getMainLooper()).post { showCancelToast() }
    }

    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
        val unionID = platform.db.get("unionid")
        val openID = platform.db.userId
        val name = platform.db.userName
        val icon = platform.db.userIcon
        val gender = platform.db.userGender
        // ShareSDK's "f" becomes "1" and "m" becomes "0"; a null or any other gender becomes "2".
        val realGender = if (gender == "f") {
            "1"
        } else if (gender == "m") {
            "0"
        } else {
            "2"
        }
        // Invoked directly on the calling thread, not posted; if no callback is set, the data is
        // lost.
        LoginHelper2.callback?.invoke(
            ThirdLoginData(loginType, openID, unionID, name, icon, realGender)
        )
    }

    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        throwable.printStackTrace()
        Handler(Looper.getMainLooper()).post { showAuthFailedToast() }
    }

    /** 微信授权取消  */
    private fun showCancelToast() {
        ToastUtils.show("取消微信授权")
    }

    /** 微信授权失败  */
    private fun showAuthFailedToast() {
        ToastUtils.show("微信授权失败")
    }
}
