/*
 * Bridge command that opens the finish-certificate screen from web page parameters. The map is
 * converted to JSON and back into SMFinishRaceWebReceiverParamBean so its fields can be read as
 * typed values. itemId, code, scoreId and userRegistrationRecordId then go into a
 * CertificateParam, and the screen starts with the fixed value 3 and the page's title.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.util.JsonUtils
import com.lanvonor.szxd.z_new_szxd.bean.shm.SMFinishRaceWebReceiverParamBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.FinishCertificateActivity
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.router.model.match.CertificateParam

@Keep
class FinishCertificateCommand : ICommandService {
    override fun commandName(): String {
        return "certificate"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callback: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            val json = JsonUtils.fromJson(
                JsonUtils.toJson(parameters),
                SMFinishRaceWebReceiverParamBean::class.java
            )
            // Because titleName goes through toString, a null title reaches the screen as the text
            // "null".
            FinishCertificateActivity.start(
                context, 3,
                CertificateParam(
                    json.itemId, json.code, json.scoreId,
                    json.userRegistrationRecordId
                ), json.titleName.toString()
            )
        }
    }

}
