/*
 * Answers numberCloth by turning the page's parameter map into a typed bean. From it, on the main
 * thread, it builds a number-cloth bean and a certificate parameter and opens
 * SMNumberClothShareActivity with them.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.util.JsonUtils
import com.lanvonor.szxd.z_new_szxd.bean.shm.SMFinishRaceWebReceiverParamBean
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.SMNumberClothBean
import com.lanvonor.szxd.z_new_szxd.ui.shm.SMNumberClothShareActivity
import com.synonor.common.webview.impl.ICommandService
import com.synonor.common.webview.impl.IWebviewCallback
import com.synonor.router.model.match.CertificateParam

@Keep
class ShangMaCommand : ICommandService {


    override fun commandName(): String {
       return "numberCloth"
    }

    override fun execute(
        parameters: Map<String, Any>,
        context: Context,
        callback: IWebviewCallback
    ) {
        Handler(Looper.getMainLooper()).post {

            // Serializing the map to JSON and parsing it back lets JsonUtils fill the
            // SMFinishRaceWebReceiverParamBean fields by key, instead of each one being read by
            // hand.
            val bean = JsonUtils.fromJson(JsonUtils.toJson(parameters),SMFinishRaceWebReceiverParamBean::class.java)
            // code and scoreId from the bean go into both the cloth bean and the certificate
            // parameter.
            SMNumberClothShareActivity.start(context,
                SMNumberClothBean(bean.code, bean.name, bean.competitionName, bean.competitionType, bean.competitionId, scoreId = bean.scoreId),
                CertificateParam(bean.itemId, bean.code, bean.scoreId, bean.userRegistrationRecordId)
            )

        }


    }
}
