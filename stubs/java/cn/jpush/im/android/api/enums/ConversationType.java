// Stand-in for cn.jpush.im.android.api.enums.ConversationType (JMessage IM SDK).
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single,
    group,
    chatroom
}
