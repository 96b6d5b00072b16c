/*
 * Receives the outcome of a Hyphenate chat login started from a LoginActivity and logs each
 * callback under that activity's TAG. On success it loads every group and then every conversation
 * into the SDK's local state.
 */
package com.lanvonor.szxd.aboveMine

import com.synonor.account.activity.LoginActivity
import com.lanvonor.szxd.utils.LogUtils
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

/**
 * 环信登录回调
 */
class SzxdRegisterActivityEMLoginClosure(private val activity: LoginActivity) : EMCallBack {

    /**
     * 登录成功后加载群组和会话
     */
    override fun onSuccess() {
        LogUtils.d(activity.TAG, "EMLogin-login: onSuccess")
        EMClient.getInstance().groupManager().loadAllGroups()
        EMClient.getInstance().chatManager().loadAllConversations()
    }

    /**
     * 登录进度回调
     */
    override fun onProgress(progress: Int, status: String) {
        LogUtils.d(activity.TAG, "EMLogin-login: onProgress")
    }

    /**
     * 登录失败时在主线程打印日志
     */
    override fun onError(code: Int, message: String) {
        // Unlike onSuccess and onProgress, this callback posts its logging through runOnUiThread,
        // so both error lines are written on the UI thread.
        activity.runOnUiThread {
            LogUtils.d(activity.TAG, "login: onError: $code")
            LogUtils.d(activity.TAG, "EMLogin-登录失败：$message")
        }
    }
}
