/*
 * Relays each Huawei push callback to the JPush Huawei plugin, so JPush sees the same messages,
 * token updates and send results that HMS delivers. Every override calls the HMS base first, then
 * forwards the same arguments unchanged.
 */
package com.synonor.jiguang

import cn.jpush.android.service.PluginHuaweiPlatformsService
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HuWeiPushMessageService : HmsMessageService() {
    /**
     * One plugin instance lives as long as the service and receives every forwarded call.
     */
    private val pushService = PluginHuaweiPlatformsService()
    override fun onDeletedMessages() {
        super.onDeletedMessages()
        pushService.onDeletedMessages()
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        pushService.onMessageReceived(message)
    }

    override fun onMessageSent(msgId: String?) {
        super.onMessageSent(msgId)
        pushService.onMessageSent(msgId)
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        pushService.onNewToken(token)
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        super.onSendError(msgId, exception)
        pushService.onSendError(msgId, exception)
    }

}
