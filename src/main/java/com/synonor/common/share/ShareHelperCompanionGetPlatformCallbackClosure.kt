/*
 * Adapts ShareSDK platform events to the optional ShareCallback, passing the platform name (empty
 * when the platform or its name is null) and the action code. Errors are also logged and followed
 * by a toast, posted through ShareHelper.runOnMainThread.
 */
package com.synonor.common.share

import android.util.Log
import util.ToastUtils
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

class ShareHelperCompanionGetPlatformCallbackClosure(private val callback: ShareHelper.ShareCallback?) :
    PlatformActionListener {
    override fun onCancel(platform: Platform?, i: Int) {
        callback?.onCancel(platform?.name.orEmpty(), i)
    }

    override fun onComplete(platform: Platform?, i: Int, map: HashMap<String, Any>?) {
        callback?.onSuccess(platform?.name.orEmpty(), i)
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        Log.e("Share", throwable?.message.toString())
        callback?.onError(platform?.name.orEmpty(), i, throwable?.message)
        ShareHelper.runOnMainThread(Runnable { ToastUtils.show("分享失败！") })
    }
}
