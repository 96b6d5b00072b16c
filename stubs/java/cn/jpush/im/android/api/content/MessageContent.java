// Stand-in for cn.jpush.im.android.api.content.MessageContent (JMessage IM SDK): base of message contents.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
