// Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush SDK): the broadcast receiver the app
// subclasses. A NOTIFICATION_OPENED broadcast, as JPush sends it on a notification tap, reaches
// onNotifyMessageOpened with the message read from the broadcast's extras.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra("cn.jpush.android.MSG_ID");
            message.notificationTitle = intent.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            message.notificationContent = intent.getStringExtra("cn.jpush.android.ALERT");
            message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
            onNotifyMessageOpened(context, message);
        }
    }

    /**
     * Only this callback exists here. JPush's receiver also has callbacks for custom messages,
     * arrived notifications and registration, which this class never calls.
     */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
