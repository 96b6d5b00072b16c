/*
 * Handles the medalShare web command. execute posts shareMedal to the main thread, which sends the
 * medal code to the medal-share endpoint and receives the reply on the main thread through the
 * ioMain schedulers. It then opens MedalShareActivity with the returned bean stored under
 * "medalInfo".
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.util.ActivityLauncher
import com.lanvonor.szxd.z_new_szxd.bean.MedalShareBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers

/**
 * @ description 点击分享奖牌，跳转到奖牌分享详情页面
 */
class MedalShareCommand: ICommandService {
    companion object {
        fun shareMedal(parameters: Map<String, Any>, context: Context) {
            val params = LinkedHashMap<String, String>()
            // Calling toString on a missing userMedalCode yields the text "null", which is still
            // sent as the code.
            params["code"] = parameters["userMedalCode"].toString()
            AppModule.instance.newService.medalShare(params)
                .compose(RxSchedulers.ioMain())
                .subscribe(object : ApiObserver<MedalShareBean>() {
                    // Failures are ignored, so no screen opens and no message is shown.
                    override fun onError(e: ApiException?) {
                    }

                    override fun onSuccess(data: MedalShareBean?) {
                        // A null result opens nothing.
                        data?.let {
                            val bundle = Bundle()
                            bundle.putParcelable("medalInfo", it)
                            ActivityLauncher.launch(bundle,context,MedalShareActivity::class.java)
                        }
                    }
                })
        }
    }

    override fun commandName(): String {
        return "medalShare"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callbacks: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            shareMedal(parameters, context)
        }

    }

}
