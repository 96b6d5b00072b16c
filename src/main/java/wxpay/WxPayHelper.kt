/*
 * Turns server prepay info into a PayReq, taking the app id from AppConfig, and sends it through
 * the application's shared payment API.
 */
package wxpay

import com.lanvonor.szxd.app.SApplication
import com.lanvonor.szxd.z_new_szxd.bean.h5.WxPrePayInfo
import com.lanvonor.szxd.z_new_szxd.utils.AppConfig
import com.tencent.mm.opensdk.modelpay.PayReq

object WxPayHelper {

    fun pay(info: WxPrePayInfo?) {
        // Null info sends nothing; a null API object likewise skips the send.
        if (info != null) {
            val api = SApplication.getOrCreateWxApi()
            val payReq = PayReq()
            payReq.appId = AppConfig.getAppId()
            payReq.sign = info.sign
            payReq.prepayId = info.prepayid
            payReq.packageValue = info.`package`
            payReq.nonceStr = info.noncestr
            payReq.partnerId = info.partnerid
            payReq.timeStamp = info.timestamp
            api?.sendReq(payReq)
        }
    }

}
