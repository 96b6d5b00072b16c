// Stand-in for cn.jpush.im.android.api.model.Message (JMessage IM SDK): an in-memory message.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Message {

    private final ConversationType targetType;
    private final String targetID;
    private final String fromAppKey;
    private final MessageContent content;

    public Message(ConversationType targetType, String targetID, String fromAppKey, MessageContent content) {
        this.targetType = targetType;
        this.targetID = targetID;
        this.fromAppKey = fromAppKey;
        this.content = content;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public String getTargetID() {
        return targetID;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }

    public MessageContent getContent() {
        return content;
    }
}
