// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei HMS Push): a message handed to the push callbacks.
package com.huawei.hms.push;

public class RemoteMessage {
}
