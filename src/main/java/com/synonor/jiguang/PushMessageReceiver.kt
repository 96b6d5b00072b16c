package com.synonor.jiguang

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import org.json.JSONObject

/**
 * 极光通知点击：把通知内容按 "JMessageExtra" 交给启动页，由启动页带到主页并打开 n_extras.path
 */
class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        val payload = JSONObject()
            .put("msg_id", message.msgId)
            .put("n_title", message.notificationTitle)
            .put("n_content", message.notificationContent)
            .put("n_extras", JSONObject(message.notificationExtras ?: "{}"))
        val intent = Intent(context, SplashActivity::class.java)
            .putExtra("JMessageExtra", payload.toString())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
