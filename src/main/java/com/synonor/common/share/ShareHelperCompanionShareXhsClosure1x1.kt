/*
 * Adapts the Xhs share SDK callback to the optional ShareCallback, always reporting the fixed
 * platform name string and showing a toast for each outcome. A success is reported with code 0.
 */
package com.synonor.common.share

import util.ToastUtils
import com.xingin.xhssharesdk.callback.XhsShareCallback

class ShareHelperCompanionShareXhsClosure1x1(private val callback: ShareHelper.ShareCallback?) : XhsShareCallback {
    override fun onSuccess(sessionId: String?) {
        ToastUtils.show("分享成功！")
        callback?.onSuccess("小红书", 0)
    }

    override fun onError(sessionId: String, errorCode: Int, errorMessage: String, throwable: Throwable?) {
    }

    override fun onError2(
        sessionId: String,
        errorCode: Int,
        newErrorCode: Int,
        errorMessage: String,
        throwable: Throwable?
    ) {
        // A match on either code goes to the cancel path; any other value is passed on as an
        // error, still carrying the original errorCode.
        if (errorCode == -20400003 || newErrorCode == -20400003) {
            ToastUtils.show("取消分享！")
            callback?.onCancel("小红书", errorCode)
        } else {
            ToastUtils.show("分享失败！")
            callback?.onError("小红书", errorCode, errorMessage)
        }
    }
}
