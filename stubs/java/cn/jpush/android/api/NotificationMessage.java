// Stand-in for cn.jpush.android.api.NotificationMessage (JPush SDK): the notification a receiver is told about.
package cn.jpush.android.api;

/**
 * JPush's class carries many more fields than these four.
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
