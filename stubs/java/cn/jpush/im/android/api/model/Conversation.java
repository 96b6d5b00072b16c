// Stand-in for cn.jpush.im.android.api.model.Conversation (JMessage IM SDK): an in-memory conversation.
package cn.jpush.im.android.api.model;

public class Conversation {

    private final String targetId;
    private int unReadMsgCnt;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTitle() {
        return targetId;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }
}
