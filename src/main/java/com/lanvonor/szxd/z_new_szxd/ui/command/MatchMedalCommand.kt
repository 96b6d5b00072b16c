/*
 * Opens FinishCertificateActivity with type 4 for the web action named electronic. On the main
 * thread, the raw parameter map is turned into a SMFinishRaceWebReceiverParamBean, and its fields
 * are copied into a CertificateParam.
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
class MatchMedalCommand: ICommandService {

    override fun commandName(): String = "electronic"

    /**
     * 电子证书和电子勋章
     */
    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callback: IWebviewCallback
    ) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // The map is serialized to JSON text, held in gson, and parsed back, so loosely typed
            // values land in the bean's typed fields.
            val gson = JsonUtils.toJson(parameters)
            val jsonParam = JsonUtils.fromJson(
                gson,
                SMFinishRaceWebReceiverParamBean::class.java
            )
            FinishCertificateActivity.start(
                context = context,
                type = 4,
                param = CertificateParam(
                    itemId = jsonParam.itemId,
                    entryNumber = jsonParam.code,
                    scoreId = jsonParam.scoreId,
                    recordId = jsonParam.userRegistrationRecordId
                ),
                titleName = jsonParam.titleName.toString()
            )
        }
    }
}
