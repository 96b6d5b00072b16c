// Stand-in for cn.jpush.im.android.api.model.Conversation (JMessage IM SDK): an in-memory conversation that keeps
// the messages created in it.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conversation {

    private final ConversationType type;
    private final String targetId;
    private final String appKey;
    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private int unReadMsgCnt;

    public Conversation(ConversationType type, String targetId, String appKey) {
        this.type = type;
        this.targetId = targetId;
        this.appKey = appKey;
    }

    public String getTitle() {
        // Always the target id in this stub. JMessage gives the target user's display name or the
        // group's name.
        return targetId;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    /** The conversation's messages, oldest first. */
    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    /** A text message to this conversation's target, kept in the conversation. */
    public Message createSendTextMessage(String text) {
        Message message = new Message(type, targetId, appKey, new TextContent(text));
        messages.add(message);
        return message;
    }
}
