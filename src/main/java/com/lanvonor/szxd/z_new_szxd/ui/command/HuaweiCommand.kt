/*
 * Bridge command that takes a device binding result, closes the web view and shows a success or
 * failure toast on the main thread.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import util.ToastUtils
import org.greenrobot.eventbus.EventBus
import com.synonor.common.webview.impl.Command
import com.synonor.webview.CallbackToWebviewInterface
import event.EventMessage

@Keep
class HuaweiCommand: Command {
    override fun commandName(): String {
        return "KeepRunHuaweiBind"
    }

    override fun execute(
        parameters: Map<String, Any>,
        callback: CallbackToWebviewInterface
    ) {
        Handler(Looper.getMainLooper()).post{
            // Any value other than Boolean true, including a missing key, means failure; only
            // success posts the EventBus message with code 2.
            val success = parameters.get("success") as? Boolean ?: false
            val content = if(success) {
                EventBus.getDefault()
                    .post(EventMessage<Any>().apply { code = 2 })
                "绑定成功！"
            }else "绑定失败！"
            callback.finishWebview()
            ToastUtils.show(content)
        }
    }
}
